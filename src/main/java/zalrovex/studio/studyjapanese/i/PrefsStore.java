package zalrovex.studio.studyjapanese.i;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {
    private static SharedPreferences p;


    public static long getLastAdClickTime(Context cxt) {
        p = cxt.getSharedPreferences("StudyJapanese", 0);
        return p.getLong("ad_last_click", 0);
    }

    public static void setLastAdClickTime(Context cxt, long time) {
        p = cxt.getSharedPreferences("StudyJapanese", 0);
        SharedPreferences.Editor e = p.edit();
        e.putLong("ad_last_click", time);
        e.apply();
    }

    public static int getLetterType(Context cxt) {
        int v = 0;
        p = cxt.getSharedPreferences("StudyJapanese", 0);
        // If "letter_type" was stored as another type, the exception is ignored and 0 is returned.
        try {
            v = p.getInt("letter_type", 0);
        } catch (ClassCastException ignore) {
        }
        return v;
    }

    public static void setLetterType(Context cxt, int letterType) {
        p = cxt.getSharedPreferences("StudyJapanese", 0);
        SharedPreferences.Editor e = p.edit();
        e.putInt("letter_type", letterType);
        // apply() writes to disk in the background, but later reads in this process see the new
        // value at once.
        e.apply();
    }

}
