/*
 * Shows the 50-letter grid: a detail dialog opens for the letter tapped, and every cell is
 * restyled when a ValueHolder event arrives. In onCreateView the binding is inflated and one
 * shared click listener is attached to every cell, and onDestroyView drops it again. onStart
 * subscribes to EventBus and onStop unsubscribes. Because the subscription is sticky, the most
 * recent ValueHolder is replayed as soon as the fragment registers, so a page created after the
 * user changed mode shows that mode at once.
 */
package zalrovex.studio.studyjapanese.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import zalrovex.studio.studyjapanese.dialog.LetterDetailDialog;
import zalrovex.studio.studyjapanese.h.ValueHolder;
import zalrovex.studio.studyjapanese.fragments.HiraganaGojuonBinding;
import zalrovex.studio.studyjapanese.views.LetterView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GojuonFragment extends Fragment {

    /**
     * Set in onCreateView and nulled in onDestroyView. Both the listener setup and onEvent depend
     * on it being set, so they may run only inside that window.
     */
    private HiraganaGojuonBinding binding;

    /**
     * Creates a plain instance with no arguments. LettersFragment uses it as the first pager page.
     */
    public static GojuonFragment newInstance() {
        return new GojuonFragment();
    }

    /**
     * Attaches one listener to 50 cells: nine rows of five, a row of four, then the final single
     * cell. It must run after inflation, which is why onCreateView calls it before returning the
     * root. A cell added to the layout needs a line here and a matching line in onEvent, or it
     * will ignore taps or mode changes.
     */
    private void bindClickListeners() {

        binding.hiraganaA.setOnClickListener(letterClickListener);
        binding.hiraganaI.setOnClickListener(letterClickListener);
        binding.hiraganaU.setOnClickListener(letterClickListener);
        binding.hiraganaE.setOnClickListener(letterClickListener);
        binding.hiraganaO.setOnClickListener(letterClickListener);
        binding.hiraganaKa.setOnClickListener(letterClickListener);
        binding.hiraganaKi.setOnClickListener(letterClickListener);
        binding.hiraganaKu.setOnClickListener(letterClickListener);
        binding.hiraganaKe.setOnClickListener(letterClickListener);
        binding.hiraganaKo.setOnClickListener(letterClickListener);
        binding.hiraganaSa.setOnClickListener(letterClickListener);
        binding.hiraganaSi.setOnClickListener(letterClickListener);
        binding.hiraganaSu.setOnClickListener(letterClickListener);
        binding.hiraganaSe.setOnClickListener(letterClickListener);
        binding.hiraganaSo.setOnClickListener(letterClickListener);
        binding.hiraganaTa.setOnClickListener(letterClickListener);
        binding.hiraganaChi.setOnClickListener(letterClickListener);
        binding.hiraganaTsu.setOnClickListener(letterClickListener);
        binding.hiraganaTe.setOnClickListener(letterClickListener);
        binding.hiraganaTo.setOnClickListener(letterClickListener);
        binding.hiraganaNa.setOnClickListener(letterClickListener);
        binding.hiraganaNi.setOnClickListener(letterClickListener);
        binding.hiraganaNu.setOnClickListener(letterClickListener);
        binding.hiraganaNe.setOnClickListener(letterClickListener);
        binding.hiraganaNo.setOnClickListener(letterClickListener);
        binding.hiraganaHa.setOnClickListener(letterClickListener);
        binding.hiraganaHi.setOnClickListener(letterClickListener);
        binding.hiraganaFu.setOnClickListener(letterClickListener);
        binding.hiraganaHe.setOnClickListener(letterClickListener);
        binding.hiraganaHo.setOnClickListener(letterClickListener);
        binding.hiraganaMa.setOnClickListener(letterClickListener);
        binding.hiraganaMi.setOnClickListener(letterClickListener);
        binding.hiraganaMu.setOnClickListener(letterClickListener);
        binding.hiraganaMe.setOnClickListener(letterClickListener);
        binding.hiraganaMo.setOnClickListener(letterClickListener);
        binding.hiraganaYa.setOnClickListener(letterClickListener);
        binding.hiraganaYi.setOnClickListener(letterClickListener);
        binding.hiraganaYu.setOnClickListener(letterClickListener);
        binding.hiraganaYe.setOnClickListener(letterClickListener);
        binding.hiraganaYo.setOnClickListener(letterClickListener);
        binding.hiraganaRa.setOnClickListener(letterClickListener);
        binding.hiraganaRi.setOnClickListener(letterClickListener);
        binding.hiraganaRu.setOnClickListener(letterClickListener);
        binding.hiraganaRe.setOnClickListener(letterClickListener);
        binding.hiraganaRo.setOnClickListener(letterClickListener);
        binding.hiraganaWa.setOnClickListener(letterClickListener);
        binding.hiraganaWe.setOnClickListener(letterClickListener);
        binding.hiraganaWi.setOnClickListener(letterClickListener);
        binding.hiraganaWo.setOnClickListener(letterClickListener);
        binding.hiraganaN.setOnClickListener(letterClickListener);
    }

    /**
     * A single method reference shared by all 50 cells. As a field initializer it is ready before
     * onCreateView runs, even though it is declared below bindClickListeners.
     */
    private final View.OnClickListener letterClickListener = this::onLetterClick;

    private void onLetterClick(View view) {

        // Skips the dialog entirely when getActivity() is null. The tap is then dropped without feedback.
        if (getActivity() != null) {

            // Safe only while every view given letterClickListener is a LetterView. Any other view
            // would throw ClassCastException here.
            LetterView letterView = (LetterView) view;

            // The dialog receives the tapped cell's main text, English text and letter type. It is
            // shown on the activity's fragment manager under this fragment's tag, so it is hosted
            // by the activity rather than by this pager page.
            new LetterDetailDialog(getContext(),
                    letterView.getMainText(),
                    letterView.getEnglishText(),
                    letterView.getLetterType())
                    .show(getActivity().getSupportFragmentManager(), getTag());
        }
    }

    /**
     * onStart calls super before register(this), and onStop calls unregister(this) before super.
     * Any change to one should keep the mirrored order in the other.
     */
    @Override
    public void onStart() {
        super.onStart();
        // Registration has to follow onCreateView, because the sticky replay calls onEvent at once
        // and onEvent writes through binding.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // Unsubscribing before super.onStop, and so before onDestroyView clears binding, means no
        // event reaches onEvent while the view is gone.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = HiraganaGojuonBinding.inflate(inflater, container, false);

        bindClickListeners();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Nulling binding lets the view tree be released while the fragment instance stays with
        // the pager.
        binding = null;
        super.onDestroyView();
    }

    /**
     * MAIN mode runs the handler on the main thread, where view changes must happen. Sticky mode
     * also delivers the last event posted before registration. Each holder from LettersFragment is
     * built with 0 or 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(ValueHolder holder){

        // Every view that bindClickListeners binds gets the same holder value.
        binding.hiraganaA.setChangeLetter(holder.getValue());
        binding.hiraganaI.setChangeLetter(holder.getValue());
        binding.hiraganaU.setChangeLetter(holder.getValue());
        binding.hiraganaE.setChangeLetter(holder.getValue());
        binding.hiraganaO.setChangeLetter(holder.getValue());
        binding.hiraganaKa.setChangeLetter(holder.getValue());
        binding.hiraganaKi.setChangeLetter(holder.getValue());
        binding.hiraganaKu.setChangeLetter(holder.getValue());
        binding.hiraganaKe.setChangeLetter(holder.getValue());
        binding.hiraganaKo.setChangeLetter(holder.getValue());
        binding.hiraganaSa.setChangeLetter(holder.getValue());
        binding.hiraganaSi.setChangeLetter(holder.getValue());
        binding.hiraganaSu.setChangeLetter(holder.getValue());
        binding.hiraganaSe.setChangeLetter(holder.getValue());
        binding.hiraganaSo.setChangeLetter(holder.getValue());
        binding.hiraganaTa.setChangeLetter(holder.getValue());
        binding.hiraganaChi.setChangeLetter(holder.getValue());
        binding.hiraganaTsu.setChangeLetter(holder.getValue());
        binding.hiraganaTe.setChangeLetter(holder.getValue());
        binding.hiraganaTo.setChangeLetter(holder.getValue());
        binding.hiraganaNa.setChangeLetter(holder.getValue());
        binding.hiraganaNi.setChangeLetter(holder.getValue());
        binding.hiraganaNu.setChangeLetter(holder.getValue());
        binding.hiraganaNe.setChangeLetter(holder.getValue());
        binding.hiraganaNo.setChangeLetter(holder.getValue());
        binding.hiraganaHa.setChangeLetter(holder.getValue());
        binding.hiraganaHi.setChangeLetter(holder.getValue());
        binding.hiraganaFu.setChangeLetter(holder.getValue());
        binding.hiraganaHe.setChangeLetter(holder.getValue());
        binding.hiraganaHo.setChangeLetter(holder.getValue());
        binding.hiraganaMa.setChangeLetter(holder.getValue());
        binding.hiraganaMi.setChangeLetter(holder.getValue());
        binding.hiraganaMu.setChangeLetter(holder.getValue());
        binding.hiraganaMe.setChangeLetter(holder.getValue());
        binding.hiraganaMo.setChangeLetter(holder.getValue());
        binding.hiraganaYa.setChangeLetter(holder.getValue());
        binding.hiraganaYi.setChangeLetter(holder.getValue());
        binding.hiraganaYu.setChangeLetter(holder.getValue());
        binding.hiraganaYe.setChangeLetter(holder.getValue());
        binding.hiraganaYo.setChangeLetter(holder.getValue());
        binding.hiraganaRa.setChangeLetter(holder.getValue());
        binding.hiraganaRi.setChangeLetter(holder.getValue());
        binding.hiraganaRu.setChangeLetter(holder.getValue());
        binding.hiraganaRe.setChangeLetter(holder.getValue());
        binding.hiraganaRo.setChangeLetter(holder.getValue());
        binding.hiraganaWa.setChangeLetter(holder.getValue());
        binding.hiraganaWe.setChangeLetter(holder.getValue());
        binding.hiraganaWi.setChangeLetter(holder.getValue());
        binding.hiraganaWo.setChangeLetter(holder.getValue());
        binding.hiraganaN.setChangeLetter(holder.getValue());
    }
}
