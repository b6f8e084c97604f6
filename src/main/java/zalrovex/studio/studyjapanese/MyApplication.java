/*
 * Runs once at process start: it initializes Firebase Analytics and Crashlytics, starts the Mobile
 * Ads SDK, registers four device ids as ad test devices, and plants a Timber tree.
 */
package zalrovex.studio.studyjapanese;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseAnalytics.getInstance(this);
        FirebaseCrashlytics.getInstance();

        // Initialize the Mobile Ads SDK
        MobileAds.initialize(this, initializationStatus -> {
        });

        // Add test device
        RequestConfiguration.Builder builder = new RequestConfiguration.Builder();
        List<String> testDevices = new ArrayList<>();
        testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
        testDevices.add("801BE29C9AEF42B2F895D1DE3196B667");
        testDevices.add("CBB8D51C89D6DD3DCE030DAC1BED28CB");
        testDevices.add("ABC2B3D7078268397CE7F5376C50ADB8");
        // Requests from these devices are served as test ads through the global request
        // configuration set below.
        builder.setTestDeviceIds(testDevices);
        RequestConfiguration requestConfiguration = builder.build();
        MobileAds.setRequestConfiguration(requestConfiguration);

        // ReleaseTree's log body is empty, so messages that reach this tree are discarded.
        Timber.plant(new ReleaseTree());
    }

    /**
     * A tree whose log method ignores the priority, tag, message and throwable.
     */
    static class ReleaseTree extends Timber.Tree {
        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
        }
    }

}
