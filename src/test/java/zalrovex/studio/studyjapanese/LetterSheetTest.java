/*
 * Tests the sheet a tapped LetterView opens. The sheet shows two sample words, each with its
 * translation, and colours the shown letter inside each word. Tapping it plays the voice and the
 * sample sounds through SoundPlayer's static SoundPool. Sounds are read off Robolectric's
 * ShadowSoundPool. played() reports each raw resource as loaded once, then reads and clears the
 * played record, so each call covers only plays since the last one. The pool and the loaded set
 * are both static, so load state carries from test to test. open() dismisses any older sheet so
 * that sheet() finds the new one.
 */
package zalrovex.studio.studyjapanese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSoundPool;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import zalrovex.studio.studyjapanese.dialog.LetterDetailDialog;
import zalrovex.studio.studyjapanese.i.SoundPlayer;

/** The sheet that a tapped letter opens: its words, voice, pen image and sample sounds. */
@RunWith(AppTestRunner.class)
public class LetterSheetTest {

    /**
     * Set by each test before any helper uses it.
     */
    private MainActivity activity;

    /** Taps the letter and returns its sheet; the sheet seen before is dismissed first. */
    private View open(int tab, int letterId) {
        // Any sheet still shown is dismissed and the looper idled first, since sheet() returns the
        // first dialog it finds and could otherwise hand back the old one.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof LetterDetailDialog) {
                ((LetterDetailDialog) f).dismiss();
                ShadowLooper.idleMainLooper();
            }
        }
        // The tab is selected first so the letter's view exists; page() fails if it does not.
        LettersTest.page(activity, tab, letterId);
        // The tap goes to the letter's inner view_container, not to the LetterView itself.
        LettersTest.letter(activity, letterId).findViewById(R.id.view_container).performClick();
        // Idling commits the dialog fragment so its view exists before it is looked up.
        ShadowLooper.idleMainLooper();
        return sheet();
    }

    private View sheet() {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof LetterDetailDialog) {
                return f.getView();
            }
        }
        // Reached only when no LetterDetailDialog is among the activity's fragments.
        throw new AssertionError("no sheet");
    }

    private static ShadowSoundPool pool() throws Exception {
        // The pool is a private static field, so it is read by reflection with a null target.
        Field field = SoundPlayer.class.getDeclaredField("soundPool");
        field.setAccessible(true);
        return shadowOf((SoundPool) field.get(null));
    }

    /** Sounds whose load the host has finished; like the pool, they outlive a test. */
    private static final Set<Integer> loaded = new HashSet<>();

    /** The host finishes loading `name`, once; true when it was played since the last look. */
    private boolean played(String name) throws Exception {
        int id = activity.getResources().getIdentifier(name, "raw", activity.getPackageName());
        // Set.add is true only the first time an id is seen, so each load is reported once across
        // all tests.
        if (loaded.add(id)) {
            pool().notifyResourceLoaded(id, true);
        }
        boolean played = pool().wasResourcePlayed(id);
        // Clearing makes the next call see only later plays. For example, the voice played on
        // opening is cleared here, so a second true for it needs a new play.
        pool().clearPlayed();
        return played;
    }

    private String string(String name) {
        return activity.getString(activity.getResources().getIdentifier(name, "string", activity.getPackageName()));
    }

    private void assertSheet(int tab, int letterId, String script, String romaji) throws Exception {
        View sheet = open(tab, letterId);
        // The letter as currently shown, in whichever script is active; it is the text the span is
        // expected to cover.
        String main = LettersTest.letter(activity, letterId).getMainText();
        assertTrue(played("voice_" + romaji));
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.ib_pen).getVisibility());
        // A loaded voice plays again at once, with no new load.
        sheet.findViewById(R.id.ib_pen).performClick();
        assertTrue(played("voice_" + romaji));
        // For script "hi", romaji "shi" and i = 1, the names are sample_hi_shi_1 and
        // sample_hi_shi_1_tran.
        for (int i = 1; i <= 2; i++) {
            String name = "sample_" + script + "_" + romaji + "_" + i;
            TextView word = sheet.findViewById(i == 1 ? R.id.tv_sample_1 : R.id.tv_sample_2);
            assertEquals(string(name), word.getText().toString());
            ForegroundColorSpan[] spans = ((Spanned) word.getText()).getSpans(0, word.length(), ForegroundColorSpan.class);
            // The first colour span must be pink; with no span at all, spans[0] throws.
            assertEquals(activity.getColor(R.color.md_pink_300), spans[0].getForegroundColor());
            // The span must start where the letter first occurs in the word.
            assertEquals(string(name).indexOf(main), ((Spanned) word.getText()).getSpanStart(spans[0]));
            TextView translation = sheet.findViewById(i == 1 ? R.id.tv_sample_1_tran : R.id.tv_sample_2_tran);
            assertEquals(string(name + "_tran"), translation.getText().toString());
            sheet.findViewById(i == 1 ? R.id.ib_sample_1 : R.id.ib_sample_2).performClick();
            assertTrue(played(name));
        }
    }

    @Test
    public void tappedLetterOpensItsSheetOnEachTabInBothScripts() throws Exception {
        activity = LettersTest.start();
        // lv_hi_si is checked under romaji "shi", so its resources use that spelling.
        assertSheet(0, R.id.lv_hi_si, "hi", "shi");
        assertSheet(1, R.id.lv_hi_ga, "hi", "ga");
        assertSheet(2, R.id.lv_hi_kya, "hi", "kya");
        // After the switch the same hiragana-named views show katakana, and their resources use
        // the "ka" prefix.
        LettersTest.tapFab(activity);
        assertSheet(0, R.id.lv_hi_si, "ka", "shi");
        assertSheet(1, R.id.lv_hi_ga, "ka", "ga");
        assertSheet(2, R.id.lv_hi_kya, "ka", "kya");
    }

    @Test
    public void letterWithoutSamplesShowsNoWordAndPlaysNothing() throws Exception {
        activity = LettersTest.start();
        View sheet = open(0, R.id.lv_hi_wi);
        assertTrue(played("voice_wi"));
        // A letter with no samples shows the no_word text in both word slots.
        assertEquals(activity.getString(R.string.no_word), ((TextView) sheet.findViewById(R.id.tv_sample_1)).getText().toString());
        assertEquals(activity.getString(R.string.no_word), ((TextView) sheet.findViewById(R.id.tv_sample_2)).getText().toString());
        sheet.findViewById(R.id.ib_sample_1).performClick();
        sheet.findViewById(R.id.ib_sample_2).performClick();
        // Nothing was played, not even the voice again.
        assertFalse(played("voice_wi"));

        // The empty yi cell has no pen image either: the pen button is hidden.
        sheet = open(0, R.id.lv_hi_yi);
        assertEquals(View.GONE, sheet.findViewById(R.id.ib_pen).getVisibility());
    }

    @Test
    public void soundsAskedForBeforeTheFirstHasLoadedEachPlay() throws Exception {
        activity = LettersTest.start();
        // The sample is tapped before any load has been reported, so both sounds are requested
        // before either has loaded.
        open(0, R.id.lv_hi_mu).findViewById(R.id.ib_sample_1).performClick();
        assertTrue(played("voice_mu"));
        // The test expects each request to be recorded as played once its load is reported.
        assertTrue(played("sample_hi_mu_1"));
    }

    @Test
    public void duAndDiUseTheirOwnNames() throws Exception {
        activity = LettersTest.start();
        // du shows "zu" as its romaji, and the voice first played on opening is voice_zu.
        assertEquals("zu", LettersTest.letter(activity, R.id.lv_hi_du).getEnglishText());
        View sheet = open(1, R.id.lv_hi_du);
        assertTrue(played("voice_zu"));
        // The samples are looked up under "du", not "zu".
        assertEquals(string("sample_hi_du_1"), ((TextView) sheet.findViewById(R.id.tv_sample_1)).getText().toString());
        assertEquals(string("sample_hi_du_2_tran"), ((TextView) sheet.findViewById(R.id.tv_sample_2_tran)).getText().toString());
        sheet.findViewById(R.id.ib_sample_2).performClick();
        assertTrue(played("sample_hi_du_2"));
        // After a sample tap the voice is looked up by the same name.
        sheet.findViewById(R.id.ib_pen).performClick();
        assertTrue(played("voice_du"));

        LettersTest.tapFab(activity);
        sheet = open(1, R.id.lv_hi_di);
        // Katakana di likewise uses its own "di" name for its samples.
        assertEquals(string("sample_ka_di_1"), ((TextView) sheet.findViewById(R.id.tv_sample_1)).getText().toString());
        sheet.findViewById(R.id.ib_sample_1).performClick();
        assertTrue(played("sample_ka_di_1"));
    }

    @Test
    public void sheetComesBackWhenTheActivityIsRecreated() throws Exception {
        ActivityController<MainActivity> controller = LettersTest.launch();
        activity = controller.get();
        LettersTest.tapFab(activity);
        open(0, R.id.lv_hi_ka);
        // The first sheet's voice is looked at here, so the voice below is the new sheet's.
        assertTrue(played("voice_ka"));
        // Idling after recreate lets the restored dialog rebuild its view before sheet() looks for
        // it.
        activity = controller.recreate().get();
        ShadowLooper.idleMainLooper();
        View sheet = sheet();
        // The restored sheet plays the voice again and keeps the katakana samples.
        assertTrue(played("voice_ka"));
        assertEquals(string("sample_ka_ka_1"), ((TextView) sheet.findViewById(R.id.tv_sample_1)).getText().toString());
        assertEquals(string("sample_ka_ka_1_tran"), ((TextView) sheet.findViewById(R.id.tv_sample_1_tran)).getText().toString());
        assertEquals(string("sample_ka_ka_2"), ((TextView) sheet.findViewById(R.id.tv_sample_2)).getText().toString());
        assertEquals(string("sample_ka_ka_2_tran"), ((TextView) sheet.findViewById(R.id.tv_sample_2_tran)).getText().toString());
    }
}
