/*
 * Shows a grid of 33 letter views, and each tap opens a LetterDetailDialog with that view's main
 * text, English text and letter type. While started, the fragment is registered on the default
 * EventBus. Because the subscription is sticky, the latest ValueHolder is delivered on
 * registration, and so is each later one. Each value is passed to all 33 views through
 * setChangeLetter. The binding lives from onCreateView to onDestroyView, and registration from
 * onStart to onStop falls inside that span, so onEvent always finds a live binding.
 */
package zalrovex.studio.studyjapanese.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import zalrovex.studio.studyjapanese.dialog.LetterDetailDialog;
import zalrovex.studio.studyjapanese.h.ValueHolder;
import zalrovex.studio.studyjapanese.fragments.FragmentLettersYoonBinding;
import zalrovex.studio.studyjapanese.views.LetterView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LetterGridFragment extends Fragment {
    /**
     * Null outside the onCreateView to onDestroyView span.
     */
    private FragmentLettersYoonBinding binding;

    // Click listener for letter views
    private final View.OnClickListener clickListener = this::onLetterClick;

    public LetterGridFragment() {}

    /**
     * Creates a new instance of the fragment.
     */
    public static LetterGridFragment newInstance() {
        // Takes no arguments; all grid content comes from the layout binding.
        return new LetterGridFragment();
    }

    /**
     * Binds click listeners for all letter views.
     */
    private void bindClickListeners() {
        // Covers the same 33 views that onEvent updates, so a letter added to the layout needs a
        // line in both lists.
        binding.hiraganaKya.setOnClickListener(clickListener);
        binding.hiraganaKyu.setOnClickListener(clickListener);
        binding.hiraganaKyo.setOnClickListener(clickListener);
        binding.hiraganaGya.setOnClickListener(clickListener);
        binding.hiraganaGyu.setOnClickListener(clickListener);
        binding.hiraganaGyo.setOnClickListener(clickListener);
        binding.hiraganaSha.setOnClickListener(clickListener);
        binding.hiraganaShu.setOnClickListener(clickListener);
        binding.hiraganaSho.setOnClickListener(clickListener);
        binding.hiraganaJa.setOnClickListener(clickListener);
        binding.hiraganaJu.setOnClickListener(clickListener);
        binding.hiraganaJo.setOnClickListener(clickListener);
        binding.hiraganaCha.setOnClickListener(clickListener);
        binding.hiraganaChu.setOnClickListener(clickListener);
        binding.hiraganaCho.setOnClickListener(clickListener);
        binding.hiraganaNya.setOnClickListener(clickListener);
        binding.hiraganaNyu.setOnClickListener(clickListener);
        binding.hiraganaNyo.setOnClickListener(clickListener);
        binding.hiraganaHya.setOnClickListener(clickListener);
        binding.hiraganaHyu.setOnClickListener(clickListener);
        binding.hiraganaHyo.setOnClickListener(clickListener);
        binding.hiraganaBya.setOnClickListener(clickListener);
        binding.hiraganaByu.setOnClickListener(clickListener);
        binding.hiraganaByo.setOnClickListener(clickListener);
        binding.hiraganaPya.setOnClickListener(clickListener);
        binding.hiraganaPyu.setOnClickListener(clickListener);
        binding.hiraganaPyo.setOnClickListener(clickListener);
        binding.hiraganaMya.setOnClickListener(clickListener);
        binding.hiraganaMyu.setOnClickListener(clickListener);
        binding.hiraganaMyo.setOnClickListener(clickListener);
        binding.hiraganaRya.setOnClickListener(clickListener);
        binding.hiraganaRyu.setOnClickListener(clickListener);
        binding.hiraganaRyo.setOnClickListener(clickListener);
    }

    /**
     * Handles letter click and shows dialog.
     */
    private void onLetterClick(View v) {
        // Skipped while detached, because the dialog is shown through the activity's fragment
        // manager.
        if (getActivity() != null) {
            // Every view given clickListener is cast to LetterView; any other view type would
            // throw ClassCastException.
            LetterView letterView = (LetterView) v;
            // The English text becomes the dialog's romaji, which it uses to build resource names,
            // and the letter type becomes its kanaType.
            LetterDetailDialog dialog = new LetterDetailDialog(
                    getContext(),
                    letterView.getMainText(),
                    letterView.getEnglishText(),
                    letterView.getLetterType()
            );
            // The dialog is shown under this fragment's own tag.
            dialog.show(getActivity().getSupportFragmentManager(), getTag());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering delivers the most recent sticky ValueHolder at once, so the letters match
        // the current value each time the fragment starts.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // Unregistered before super.onStop, mirroring onStart, so no event reaches the fragment
        // while it is stopped or after its binding is cleared.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // The binding must exist before onStart registers, since onEvent dereferences it without a
        // null check.
        binding = FragmentLettersYoonBinding.inflate(inflater, container, false);
        bindClickListeners();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Cleared so the fragment holds no reference to the destroyed view tree.
        binding = null;
        super.onDestroyView();
    }

    /**
     * Handles changing the letters when ValueHolder changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(ValueHolder holder) {
        // Delivered on the main thread, so the views can be changed directly; every view receives
        // the same holder value.
        binding.hiraganaKya.setChangeLetter(holder.getValue());
        binding.hiraganaKyu.setChangeLetter(holder.getValue());
        binding.hiraganaKyo.setChangeLetter(holder.getValue());
        binding.hiraganaGya.setChangeLetter(holder.getValue());
        binding.hiraganaGyu.setChangeLetter(holder.getValue());
        binding.hiraganaGyo.setChangeLetter(holder.getValue());
        binding.hiraganaSha.setChangeLetter(holder.getValue());
        binding.hiraganaShu.setChangeLetter(holder.getValue());
        binding.hiraganaSho.setChangeLetter(holder.getValue());
        binding.hiraganaJa.setChangeLetter(holder.getValue());
        binding.hiraganaJu.setChangeLetter(holder.getValue());
        binding.hiraganaJo.setChangeLetter(holder.getValue());
        binding.hiraganaCha.setChangeLetter(holder.getValue());
        binding.hiraganaChu.setChangeLetter(holder.getValue());
        binding.hiraganaCho.setChangeLetter(holder.getValue());
        binding.hiraganaNya.setChangeLetter(holder.getValue());
        binding.hiraganaNyu.setChangeLetter(holder.getValue());
        binding.hiraganaNyo.setChangeLetter(holder.getValue());
        binding.hiraganaHya.setChangeLetter(holder.getValue());
        binding.hiraganaHyu.setChangeLetter(holder.getValue());
        binding.hiraganaHyo.setChangeLetter(holder.getValue());
        binding.hiraganaBya.setChangeLetter(holder.getValue());
        binding.hiraganaByu.setChangeLetter(holder.getValue());
        binding.hiraganaByo.setChangeLetter(holder.getValue());
        binding.hiraganaPya.setChangeLetter(holder.getValue());
        binding.hiraganaPyu.setChangeLetter(holder.getValue());
        binding.hiraganaPyo.setChangeLetter(holder.getValue());
        binding.hiraganaMya.setChangeLetter(holder.getValue());
        binding.hiraganaMyu.setChangeLetter(holder.getValue());
        binding.hiraganaMyo.setChangeLetter(holder.getValue());
        binding.hiraganaRya.setChangeLetter(holder.getValue());
        binding.hiraganaRyu.setChangeLetter(holder.getValue());
        binding.hiraganaRyo.setChangeLetter(holder.getValue());
    }

}
