/*
 * Shows a grid of 25 letter views, opens a detail dialog for the letter tapped, and restyles all
 * 25 when a ValueHolder event arrives. The binding is inflated in onCreateView, where one shared
 * click listener is attached, and is cleared in onDestroyView. Events arrive only between onStart
 * and onStop. Because the subscription is sticky, registering replays the last posted ValueHolder,
 * so a page built after the toggle still starts in the current mode.
 */
package zalrovex.studio.studyjapanese.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import zalrovex.studio.studyjapanese.dialog.LetterDetailDialog;
import zalrovex.studio.studyjapanese.h.ValueHolder;
import zalrovex.studio.studyjapanese.fragments.FragmentLettersDakuonBinding;
import zalrovex.studio.studyjapanese.views.LetterView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DakuonFragment extends Fragment {

    /**
     * Non-null only from onCreateView to onDestroyView, and onEvent writes through it.
     */
    private FragmentLettersDakuonBinding binding;

    public static DakuonFragment newInstance() {
        return new DakuonFragment();
    }

    /**
     * Must run after binding is inflated. It gives the same listener instance to each of the 25
     * letter views.
     */
    private void bindClickListeners() {

        binding.hiraganaGa.setOnClickListener(letterClickListener);
        binding.hiraganaGi.setOnClickListener(letterClickListener);
        binding.hiraganaGu.setOnClickListener(letterClickListener);
        binding.hiraganaGe.setOnClickListener(letterClickListener);
        binding.hiraganaGo.setOnClickListener(letterClickListener);

        binding.hiraganaZa.setOnClickListener(letterClickListener);
        binding.hiraganaZi.setOnClickListener(letterClickListener);
        binding.hiraganaZo.setOnClickListener(letterClickListener);
        binding.hiraganaZe.setOnClickListener(letterClickListener);
        binding.hiraganaZu.setOnClickListener(letterClickListener);

        binding.hiraganaDa.setOnClickListener(letterClickListener);
        binding.hiraganaDi.setOnClickListener(letterClickListener);
        binding.hiraganaDu.setOnClickListener(letterClickListener);
        binding.hiraganaDe.setOnClickListener(letterClickListener);
        binding.hiraganaDo.setOnClickListener(letterClickListener);

        binding.hiraganaBa.setOnClickListener(letterClickListener);
        binding.hiraganaBi.setOnClickListener(letterClickListener);
        binding.hiraganaBu.setOnClickListener(letterClickListener);
        binding.hiraganaBe.setOnClickListener(letterClickListener);
        binding.hiraganaBo.setOnClickListener(letterClickListener);

        binding.hiraganaPa.setOnClickListener(letterClickListener);
        binding.hiraganaPi.setOnClickListener(letterClickListener);
        binding.hiraganaPu.setOnClickListener(letterClickListener);
        binding.hiraganaPe.setOnClickListener(letterClickListener);
        binding.hiraganaPo.setOnClickListener(letterClickListener);
    }

    /**
     * Assigned when the fragment is constructed, so it already exists by the time onCreateView
     * calls bindClickListeners.
     */
    private final View.OnClickListener letterClickListener = this::onLetterClick;

    private void onLetterClick(View view) {

        // With no host activity there is no fragment manager to show the dialog on, so the tap is
        // ignored.
        if (getActivity() != null) {

            // The cast holds only while every view given this listener is a LetterView. Any other
            // view would throw ClassCastException.
            LetterView letterView = (LetterView) view;

            LetterDetailDialog dialog = new LetterDetailDialog(getContext(),
                    letterView.getMainText(),
                    letterView.getEnglishText(), letterView.getLetterType());
            // Shown on the activity's fragment manager, not this fragment's child manager, under
            // this fragment's tag.
            dialog.show(getActivity().getSupportFragmentManager(), getTag());
        }
    }

    /**
     * onStart calls super before register(this), and onStop calls unregister(this) before super,
     * so the two mirror each other's order.
     */
    @Override
    public void onStart() {
        super.onStart();
        // Registering after onCreateView matters, because the sticky replay calls onEvent at once
        // and onEvent reads binding.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // Unregistering here, before onDestroyView nulls binding, keeps events away while the
        // fragment has no view.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        binding = FragmentLettersDakuonBinding.inflate(inflater, container, false);

        bindClickListeners();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }

    /**
     * Runs on the main thread, where view changes belong. Sticky mode also delivers the last
     * ValueHolder posted before registration. The one value goes to every view; LettersFragment
     * posts only 0 or 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(ValueHolder holder){

        binding.hiraganaGa.setChangeLetter(holder.getValue());
        binding.hiraganaGi.setChangeLetter(holder.getValue());
        binding.hiraganaGu.setChangeLetter(holder.getValue());
        binding.hiraganaGe.setChangeLetter(holder.getValue());
        binding.hiraganaGo.setChangeLetter(holder.getValue());

        binding.hiraganaZa.setChangeLetter(holder.getValue());
        binding.hiraganaZi.setChangeLetter(holder.getValue());
        binding.hiraganaZo.setChangeLetter(holder.getValue());
        binding.hiraganaZe.setChangeLetter(holder.getValue());
        binding.hiraganaZu.setChangeLetter(holder.getValue());

        binding.hiraganaDa.setChangeLetter(holder.getValue());
        binding.hiraganaDi.setChangeLetter(holder.getValue());
        binding.hiraganaDu.setChangeLetter(holder.getValue());
        binding.hiraganaDe.setChangeLetter(holder.getValue());
        binding.hiraganaDo.setChangeLetter(holder.getValue());

        binding.hiraganaBa.setChangeLetter(holder.getValue());
        binding.hiraganaBi.setChangeLetter(holder.getValue());
        binding.hiraganaBu.setChangeLetter(holder.getValue());
        binding.hiraganaBe.setChangeLetter(holder.getValue());
        binding.hiraganaBo.setChangeLetter(holder.getValue());

        binding.hiraganaPa.setChangeLetter(holder.getValue());
        binding.hiraganaPi.setChangeLetter(holder.getValue());
        binding.hiraganaPu.setChangeLetter(holder.getValue());
        binding.hiraganaPe.setChangeLetter(holder.getValue());
        binding.hiraganaPo.setChangeLetter(holder.getValue());
    }
}
