/*
 * Sets up the main screen. onCreate inflates the layout, ties the bottom navigation to the nav
 * host, posts the stored letter type as a sticky event, and then may add a banner ad. The banner
 * is built only when no ad click was recorded in the last 24 hours. The lifecycle callbacks
 * forward to the banner only if it exists.
 */
package zalrovex.studio.studyjapanese;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import org.greenrobot.eventbus.EventBus;

import java.util.Date;

import zalrovex.studio.studyjapanese.fragments.ActivityMainBinding;
import zalrovex.studio.studyjapanese.h.ValueHolder;
import zalrovex.studio.studyjapanese.i.PrefsStore;

public class MainActivity extends AppCompatActivity {
    private ActivityMainBinding binding;
    private AdView adView;

    private void setupAdBanner() {
        // Get width of ad view
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Converts the screen width from pixels to density-independent units for the adaptive
        // size, and the int cast truncates: 1080 px at density 2.75 gives 392.7, which becomes
        // 392.
        int adWidth = (int) (widthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        // Check current time and last ad click time
        Date date = new Date();
        long currentMillis = date.getTime();
        long difference = currentMillis - PrefsStore.getLastAdClickTime(this);
        // 86,400,000 ms is 24 hours. A click 10 hours ago gives 36,000,000, so no banner is built.
        // A negative difference, where the stored time is ahead of the clock, still shows one.
        if (difference > 86400000 || difference < 0) {
            adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.ad_banner_id));
            adView.setAdSize(adSize);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);

            adView.setAdListener(new AdListener() {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    // Hiding the container and saving the click time make later launches skip the
                    // banner until a day has passed.
                    binding.adContainer.setVisibility(View.GONE);
                    PrefsStore.setLastAdClickTime(MainActivity.this, new Date().getTime());
                }
            });

            binding.adContainer.addView(adView);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        View root = binding.getRoot();
        setContentView(root);

        // This lookup must follow setContentView, because the nav host fragment is found among the
        // activity's inflated views.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        navController.addOnDestinationChangedListener(
                (controller, destination, arguments) -> {
                });
        NavigationUI.setupWithNavController(binding.navView, navController);

        // The event is sticky, so subscribers that register later still receive the current letter
        // type.
        EventBus.getDefault().postSticky(new ValueHolder(PrefsStore.getLetterType(this)));

        setupAdBanner();
    }

    @Override
    public void onDestroy() {
        // adView stays null when setupAdBanner skipped the banner, so every lifecycle callback
        // checks it first.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
