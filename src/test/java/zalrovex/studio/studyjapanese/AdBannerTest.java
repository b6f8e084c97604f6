/*
 * Tests that MainActivity puts an AdView in its ad container only when the stored last ad click is
 * over a day old or in the future, that a click hides the container and stores the time, and that
 * startup sets up Firebase and a Timber tree. Each test launches through the LettersTest helpers.
 * The click time kept in PrefsStore outlives a launch, so a click in one launch empties the
 * container of the next.
 */
package zalrovex.studio.studyjapanese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.google.firebase.FirebaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import timber.log.Timber;
import zalrovex.studio.studyjapanese.i.PrefsStore;

/** The ad banner and the services that start with the app. */
@RunWith(AppTestRunner.class)
public class AdBannerTest {

    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86400000.
     */
    private static final long DAY = 86400000L;

    /** Starts the app with the given last ad click, runs it through pause, resume and destroy, and
     * tells whether it showed a banner. */
    private static boolean bannerAfterClickAt(long clickTime) {
        // The time is stored before launching, because the container is checked right after the
        // launch.
        PrefsStore.setLastAdClickTime(RuntimeEnvironment.getApplication(), clickTime);
        ActivityController<MainActivity> controller = LettersTest.launch();
        ViewGroup container = controller.get().findViewById(R.id.ad_view);
        // Only one child that is an AdView counts as a banner, so an empty container gives false.
        boolean banner = container.getChildCount() == 1 && container.getChildAt(0) instanceof AdView;
        // The activity is torn down here so the next call in the same test starts a fresh one.
        controller.pause().resume().pause().stop().destroy();
        return banner;
    }

    @Test
    public void bannerOnlyWhenLastClickIsOverADayOldOrInTheFuture() {
        long now = System.currentTimeMillis();
        // A day and a minute ago gives a banner, an hour ago gives none, and a day ahead gives one
        // again.
        assertTrue(bannerAfterClickAt(now - DAY - 60000));
        assertEquals(false, bannerAfterClickAt(now - 3600000));
        assertTrue(bannerAfterClickAt(now + DAY));
    }

    @Test
    public void adClickHidesContainerAndStoresTime() {
        ActivityController<MainActivity> controller = LettersTest.launch();
        MainActivity activity = controller.get();
        ViewGroup container = activity.findViewById(R.id.ad_view);
        long before = System.currentTimeMillis();
        ((AdView) container.getChildAt(0)).getAdListener().onAdClicked();
        assertEquals(View.GONE, container.getVisibility());
        long stored = PrefsStore.getLastAdClickTime(activity);
        // The stored time must fall between the moment before the click and now.
        assertTrue(stored >= before && stored <= System.currentTimeMillis());
        controller.pause().stop().destroy();

        ViewGroup next = LettersTest.start().findViewById(R.id.ad_view);
        // The new launch reads a click only moments old, so no banner is added.
        assertEquals(0, next.getChildCount());
    }

    @Test
    public void servicesStartAndTimberRefusesNull() {
        LettersTest.start();
        // FirebaseApp.getInstance throws if no default app was set up, so reaching the next line
        // means startup initialised it.
        assertNotNull(FirebaseApp.getInstance());
        // The first planted tree must be the release tree.
        assertTrue(Timber.forest().get(0) instanceof MyApplication.ReleaseTree);
        try {
            Timber.plant((Timber.Tree) null);
            throw new AssertionError("null was planted");
        } catch (NullPointerException e) {
            // Timber rejects a null tree with this exact message, so the planted tree can't be
            // null.
            assertEquals("tree == null", e.getMessage());
        }
    }
}
