/*
 * View binding for the main activity layout. inflate creates the layout and hands it to bind,
 * which looks up the ad container and the bottom navigation view by id and fails at once if either
 * is absent. MainActivity keeps the resulting object, using adContainer for the banner and navView
 * for navigation.
 */
package zalrovex.studio.studyjapanese.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import zalrovex.studio.studyjapanese.R;

public final class ActivityMainBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final BottomNavigationView navView;

    private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer,
            @NonNull LinearLayout rootLayout, @NonNull BottomNavigationView navView) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.navView = navView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching, so the parent only supplies layout params.
        // When attachToParent is true, the root is added manually, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {

        int id;
        // Each lookup stores its id before searching, so a break out of this block leaves id
        // naming the first view that was not found.
        missingId:
        {
            id = R.id.ad_view;
            FrameLayout adContainer = rootView.findViewById(R.id.ad_view);
            if (adContainer == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.nav_view;
            BottomNavigationView navView = rootView.findViewById(R.id.nav_view);
            if (navView == null) {
                break missingId;
            }

            return new ActivityMainBinding((LinearLayout) rootView, adContainer, rootLayout,
                    navView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
