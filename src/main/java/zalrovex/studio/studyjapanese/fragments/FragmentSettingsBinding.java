/*
 * Wraps the inflated settings layout, whose root must be a FrameLayout; no child views are bound.
 * inflate builds the view and hands it to bind, which checks for null and casts.
 */
package zalrovex.studio.studyjapanese.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import zalrovex.studio.studyjapanese.R;

public final class FragmentSettingsBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentSettingsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a FrameLayout.
    return new FragmentSettingsBinding((FrameLayout) rootView);
  }
}
