/*
 * View binding for the letters fragment layout, whose root is a CoordinatorLayout holding a
 * floating action button, a ViewPager and a TabLayout. inflate creates the layout and passes it to
 * bind, which resolves the three views in a fixed order. bind either returns a binding holding all
 * three views or throws an exception naming the first missing id.
 */
package zalrovex.studio.studyjapanese.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import zalrovex.studio.studyjapanese.R;

public final class FragmentLettersBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final TabLayout tabs;

    private FragmentLettersBinding(@NonNull CoordinatorLayout rootView, @NonNull FloatingActionButton fab,
                                   @NonNull ViewPager pager, @NonNull TabLayout tabs) {
        this.rootView = rootView;
        this.fab = fab;
        this.pager = pager;
        this.tabs = tabs;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLettersBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; when attachment is requested, addView below
        // does it.
        View root = inflater.inflate(R.layout.fragment_letters, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLettersBinding bind(@NonNull View rootView) {

        int id;
        // The checks run fab, then pager, then tabs, so if both pager and tabs are missing, the
        // exception reports pager.
        missingId:
        {
            id = R.id.floating_action_button;
            FloatingActionButton fab = rootView.findViewById(R.id.floating_action_button);
            if (fab == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager pager = rootView.findViewById(R.id.pager);
            if (pager == null) {
                break missingId;
            }

            id = R.id.tabs;
            TabLayout tabs = rootView.findViewById(R.id.tabs);
            if (tabs == null) {
                break missingId;
            }

            // The root cast throws ClassCastException unless the layout root is a
            // CoordinatorLayout.
            return new FragmentLettersBinding((CoordinatorLayout) rootView, fab, pager, tabs);
        }
        // getResourceName turns the failing id into its package-qualified resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
