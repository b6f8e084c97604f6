/*
 * Launches MainActivity as the other tests do and checks its first screen. It expects the tab
 * titles, joined with ", ", to read "Gojuon, Dakuon, Yoon", and the first Gojuon letter to show あ
 * with romaji a. A summary line that also gives the title and the ad container's child count is
 * printed but not checked.
 */
package zalrovex.studio.studyjapanese;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;

import zalrovex.studio.studyjapanese.views.LetterView;

/** Starts the app as a launcher does and reports what its first screen shows. */
@RunWith(AppTestRunner.class)
public class StartTest {

    @Test
    public void startShowsLettersScreen() {
        MainActivity activity = LettersTest.start();
        TabLayout tabs = activity.findViewById(R.id.tabs);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Only titles after the first get a ", " before them, so three tabs give "A, B, C".
            titles.append(i == 0 ? "" : ", ").append(tabs.getTabAt(i).getText());
        }
        LetterView a = activity.findViewById(R.id.lv_hi_a);
        // Output only; neither the title nor the ad child count is asserted.
        System.out.println("Screen: " + activity.getTitle() + "; tabs: " + titles
                + "; first letter on Gojuon: " + a.getMainText() + " " + a.getEnglishText()
                + "; ad container children: " + ((ViewGroup) activity.findViewById(R.id.ad_view)).getChildCount());
        assertEquals("Gojuon, Dakuon, Yoon", titles.toString());
        assertEquals("あ", a.getMainText());
        assertEquals("a", a.getEnglishText());
    }
}
