/*
 * Shared helpers and tests for MainActivity's Letters screen. launch and start set up the activity
 * and idle the main looper, and the other test classes use them too. page selects a ViewPager tab,
 * then walks up from a letter to the pager's direct child. tapFab clicks the script switch and
 * advances the looper's clock by one second. The tests count the LetterViews on each tab and
 * compare hiragana and katakana texts and the switch icon. They also check that the letter type is
 * kept in PrefsStore and read again after a restart, and that coming back from Settings restores
 * every tab.
 */
package zalrovex.studio.studyjapanese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import zalrovex.studio.studyjapanese.fragment.SettingsFragment;
import zalrovex.studio.studyjapanese.i.PrefsStore;
import zalrovex.studio.studyjapanese.views.LetterView;

/** The Letters screen: its three tabs, the hiragana/katakana switch and the way back from Settings. */
@RunWith(AppTestRunner.class)
public class LettersTest {

    static ActivityController<MainActivity> launch() {
        // setup drives the activity through creation to visible; idling then runs whatever was
        // posted to the main looper.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }

    static MainActivity start() {
        return launch().get();
    }

    /** Selects tab `index` and returns its page: the pager's child that holds `letterId`. */
    static View page(MainActivity activity, int index, int letterId) {
        ViewPager pager = activity.findViewById(R.id.pager);
        pager.setCurrentItem(index);
        // Idling lets the pager create the selected page before the letter is looked up.
        ShadowLooper.idleMainLooper();
        View letter = activity.findViewById(letterId);
        assertNotNull("tab " + index + " shows no letters", letter);
        // Climbs parents until the one whose parent is the pager, which is that tab's page.
        while (letter.getParent() != pager) {
            letter = (View) letter.getParent();
        }
        return letter;
    }

    static LetterView letter(MainActivity activity, int id) {
        return activity.findViewById(id);
    }

    private static int countLetters(View view) {
        // A LetterView counts as one without looking inside it; any other non-group view counts as
        // zero.
        if (view instanceof LetterView) {
            return 1;
        }
        int count = 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                count += countLetters(((ViewGroup) view).getChildAt(i));
            }
        }
        return count;
    }

    private static void assertTabs(MainActivity activity, String a, String ga, String kya) {
        // Expected counts are 50 letters on tab 0, 25 on tab 1 and 33 on tab 2.
        assertEquals(50, countLetters(page(activity, 0, R.id.lv_hi_a)));
        assertEquals(a, letter(activity, R.id.lv_hi_a).getMainText());
        assertEquals(25, countLetters(page(activity, 1, R.id.lv_hi_ga)));
        assertEquals(ga, letter(activity, R.id.lv_hi_ga).getMainText());
        assertEquals(33, countLetters(page(activity, 2, R.id.lv_hi_kya)));
        assertEquals(kya, letter(activity, R.id.lv_hi_kya).getMainText());
        // The romaji stays "kya" in both scripts.
        assertEquals("kya", letter(activity, R.id.lv_hi_kya).getEnglishText());
    }

    static void tapFab(MainActivity activity) {
        activity.findViewById(R.id.floating_action_button).performClick();
        // Moves the main looper's clock ahead one second, so tasks posted with delays up to that
        // run before the caller checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static int fabIcon(MainActivity activity) {
        FloatingActionButton fab = activity.findViewById(R.id.floating_action_button);
        // The icon is compared by the resource id the drawable was created from.
        return shadowOf(fab.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void tabsShowTheirLetters() {
        assertTabs(start(), "あ", "が", "きゃ");
    }

    @Test
    public void switchSwapsEveryTabAndPersistsAcrossRestart() {
        ActivityController<MainActivity> controller = launch();
        MainActivity activity = controller.get();
        page(activity, 0, R.id.lv_hi_a);
        assertEquals(R.drawable.ic_letter_type_change, fabIcon(activity));
        tapFab(activity);
        // One tap sets the stored type to 1 and shows the second icon; the tap at the end sets it
        // back to 0.
        assertEquals(1, PrefsStore.getLetterType(activity));
        assertEquals(R.drawable.ic_letter_type_change_2, fabIcon(activity));
        assertTabs(activity, "ア", "ガ", "キャ");
        page(activity, 0, R.id.lv_hi_a);
        assertEquals("ヱ", letter(activity, R.id.lv_hi_we).getMainText());
        assertEquals("ヲ", letter(activity, R.id.lv_hi_wo).getMainText());
        // The tapped letter's sheet follows the switch too.
        letter(activity, R.id.lv_hi_wo).findViewById(R.id.view_container).performClick();
        ShadowLooper.idleMainLooper();
        // Takes the first fragment whose view has a first sample slot, which here is the sheet
        // just opened.
        TextView sample = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getView() != null && f.getView().findViewById(R.id.tv_sample_1) != null)
                .findFirst().get().getView().findViewById(R.id.tv_sample_1);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.sample_ka_wo_1),
                sample.getText().toString());

        // A restart is a new process: the bus starts empty and the stored type is posted anew.
        controller.pause().stop().destroy();
        // With no sticky event left, the katakana seen after start() must come from the stored
        // type.
        EventBus.getDefault().removeAllStickyEvents();
        activity = start();
        assertTabs(activity, "ア", "ガ", "キャ");

        tapFab(activity);
        assertEquals(0, PrefsStore.getLetterType(activity));
        assertEquals(R.drawable.ic_letter_type_change, fabIcon(activity));
        assertTabs(activity, "あ", "が", "きゃ");
    }

    @Test
    public void settingsOpensAndLettersComeBackWhole() {
        MainActivity activity = start();
        BottomNavigationView nav = activity.findViewById(R.id.nav_view);
        nav.setSelectedItemId(R.id.navigation_settings);
        ShadowLooper.idleMainLooper();
        // The nav host's primary fragment must be SettingsFragment after selecting the Settings
        // item.
        assertEquals(SettingsFragment.class, activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment).getChildFragmentManager()
                .getPrimaryNavigationFragment().getClass());
        nav.setSelectedItemId(R.id.navigation_letters);
        ShadowLooper.idleMainLooper();
        assertTabs(activity, "あ", "が", "きゃ");
    }

    @Test
    public void letterRules() {
        MainActivity activity = start();
        LetterView ka = letter(activity, R.id.lv_hi_ka);
        ka.setChangeLetter(1);
        // A second call with the same type changes nothing: the main text stays katakana and the
        // other text hiragana.
        ka.setChangeLetter(1);
        assertEquals("カ", ka.getMainText());
        assertEquals("か", ka.getOtherText());

        activity.getSharedPreferences("StudyJapanese", Context.MODE_PRIVATE).edit()
                .putString("letter_type", "1").commit();
        // A string stored under letter_type reads back as type 0.
        assertEquals(0, PrefsStore.getLetterType(activity));
    }
}
