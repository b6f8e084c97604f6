/*
 * Hosts the three-page pager and the floating button that switches the letter type between 0 and
 * 1. Each tap saves the new type in PrefsStore and posts it as a sticky ValueHolder, which the
 * letter pages pick up. The button spins once per tap, and its icon is set again from the saved
 * type when the spin ends and when the view is built.
 */
package zalrovex.studio.studyjapanese.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import zalrovex.studio.studyjapanese.R;
import zalrovex.studio.studyjapanese.adapters.SectionsPagerAdapter;
import zalrovex.studio.studyjapanese.h.ValueHolder;
import zalrovex.studio.studyjapanese.fragments.FragmentLettersBinding;
import zalrovex.studio.studyjapanese.i.PrefsStore;

import org.greenrobot.eventbus.EventBus;

public class LettersFragment extends Fragment {

    private FragmentLettersBinding binding;
    /**
     * True while a spin is running, so repeated taps do not stack rotations. A tap during a spin
     * still toggles the type; only its own spin is skipped.
     */
    private boolean animating = false;

    private void setUpFabClick() {

        if (isAdded() && getActivity() != null) {

            binding.fab.setOnClickListener(this::onFabClick);
        }
    }

    private void onFabClick(View view) {

        // rotate icon on click FAB
        animateFabRotation(view);

        // Any stored value other than 0 counts as the second mode. For example, a stored 0 becomes
        // 1 and a stored 1 becomes 0.
        if (PrefsStore.getLetterType(getActivity()) == 0) {
            EventBus.getDefault().postSticky(new ValueHolder(1));
            PrefsStore.setLetterType(getActivity(), 1);
        }
        else {
            EventBus.getDefault().postSticky(new ValueHolder(0));
            PrefsStore.setLetterType(getActivity(), 0);
        }

        binding.fab.setColorFilter(Color.WHITE);
    }

    private void animateFabRotation(View v) {

        if (animating) {
            return;
        }

        animating = true;

        // The listener swaps the icon only after the 200 ms spin has finished. By then the
        // preference written below it has already changed.
        v.animate().setDuration(200).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                updateFabIcon();

                // Cleared only after the icon is updated, which allows the next spin to begin.
                animating = false;
            }
        }).rotationBy(360f);
    }

    private void refreshFabIcon() {
        updateFabIcon();
    }

    /**
     * Picks one icon for type 0 and the other for any other value. The isAdded check skips the
     * work once the fragment is detached.
     */
    private void updateFabIcon() {

        if (isAdded() && getActivity() != null) {

            // update FAB icon
            if (PrefsStore.getLetterType(getActivity()) == 0) {
                binding.fab.setImageResource(R.drawable.ic_letter_type_change);
            }
            else {
                binding.fab.setImageResource(R.drawable.ic_letter_type_change_2);
            }

            binding.fab.setColorFilter(Color.WHITE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        binding = FragmentLettersBinding.inflate(inflater, container, false);

        // setup view-pager. The pages live in this fragment's own manager: held by the activity's,
        // they outlived this view and came back blank after a visit to Settings.
        SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(getChildFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        sectionsPagerAdapter.addFragment(GojuonFragment.newInstance(), getString(R.string.tab_title_gojuon));
        sectionsPagerAdapter.addFragment(DakuonFragment.newInstance(), getString(R.string.tab_title_dakuon));
        // Page order here sets tab order: Gojuon, then Dakuon, then the yoon grid.
        sectionsPagerAdapter.addFragment(LetterGridFragment.newInstance(), getString(R.string.tab_title_yoon));

        // init
        binding.pager.setAdapter(sectionsPagerAdapter);
        // Tabs are built from the adapter's pages, so they must be set up after setAdapter.
        binding.tabs.setupWithViewPager(binding.pager);

        setUpFabClick();
        // Makes the icon match the saved type when the view is rebuilt, without waiting for a tap.
        refreshFabIcon();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }
}
