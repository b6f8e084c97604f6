package zalrovex.studio.studyjapanese.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import zalrovex.studio.studyjapanese.fragments.FragmentSettingsBinding;

/**
 * Shows fragment_settings. binding is set in onCreateView and nulled in onDestroyView, so it is
 * usable only between the two.
 */
public class SettingsFragment extends Fragment {

    FragmentSettingsBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        binding = FragmentSettingsBinding.inflate(inflater, container, false);

        initViews();

        return binding.getRoot();
    }

    private void initViews() {

    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }
}
