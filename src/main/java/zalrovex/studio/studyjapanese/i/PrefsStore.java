/*
 * Reads and writes two app settings in the "StudyJapanese" private preferences file: the time of
 * the last ad click and the letter type. Each method fetches the file itself and overwrites the
 * shared static handle, so no setup call is needed first.
 */
package zalrovex.studio.studyjapanese.i;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {
    private static SharedPreferences preferences;


    public static long getLastAdClickTime(Context cxt) {
        preferences = cxt.getSharedPreferences("StudyJapanese", Context.MODE_PRIVATE);
        // Returns 0 when no click time has been saved yet.
        return preferences.getLong("ad_last_click", 0);
    }

    public static void setLastAdClickTime(Context cxt, long time) {
        preferences = cxt.getSharedPreferences("StudyJapanese", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong("ad_last_click", time);
        // apply() updates memory at once and writes to disk in the background, so a read right
        // after this call already sees the new time.
        editor.apply();
    }

    public static int getLetterType(Context cxt) {
        int letterType = 0;
        preferences = cxt.getSharedPreferences("StudyJapanese", Context.MODE_PRIVATE);
        // If the key was stored as a different type, getInt throws ClassCastException; it is
        // caught so the method falls back to 0 and does not fail.
        try {
            letterType = preferences.getInt("letter_type", 0);
        } catch (ClassCastException ignore) {
        }
        return letterType;
    }

    public static void setLetterType(Context cxt, int letterType) {
        preferences = cxt.getSharedPreferences("StudyJapanese", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("letter_type", letterType);
        editor.apply();
    }

}
