/*
 * Shows a bottom sheet for one kana: a pen image that plays the letter's voice, and two sample
 * words, each with a picture, highlighted text, a translation and a sound. Every resource is found
 * at run time by building a name from a "hi" or "ka" prefix, the romaji and a suffix, then calling
 * getIdentifier, which returns 0 when nothing matches. The constructor stores romaji, main text
 * and kana type in the arguments, and onCreate reads them back. onCreateView inflates the layout,
 * binds the views, fills them and attaches listeners, and onStart plays the voice.
 */
package zalrovex.studio.studyjapanese.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import zalrovex.studio.studyjapanese.R;
import zalrovex.studio.studyjapanese.i.SoundPlayer;

/**
 * The four-argument constructor is used when the dialog is shown from code; the framework uses the
 * empty one when it recreates the fragment.
 */
public class LetterDetailDialog extends BottomSheetDialogFragment {

    /**
     * Filled by bindViews and null until onCreateView runs, so loadSampleResources and
     * setupListeners must come after it.
     */
    private ImageButton penButton, sample1Button, sample2Button;
    private TextView sample1Text, sample1Translation, sample2Text, sample2Translation;
    /**
     * Replaced in onCreate by getContext(); supplies the package name for every lookup and is
     * passed to SoundPlayer.
     */
    private Context context;
    /**
     * A value of 0 selects the "hi" prefix; any other value selects "ka".
     */
    private int kanaType = 0;
    private String romaji, mainText;

    public LetterDetailDialog() {
        // Required empty constructor
    }

    /**
     * mainText is the character shown, used for highlighting and for the づ and ぢ cases; romaji
     * forms the resource names.
     */
    public LetterDetailDialog(Context context, String mainText, String romaji, int kanaType) {
        this.context = context;
        this.romaji = romaji;
        this.kanaType = kanaType;
        this.mainText = mainText;
        // Kept in the arguments, so a recreated dialog reads them back in onCreate.
        Bundle args = new Bundle();
        args.putString("letter", romaji);
        args.putString("mainText", mainText);
        args.putInt("kanaType", kanaType);
        setArguments(args);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void loadSampleResources() {
        String kanaPrefix = (kanaType == 0) ? "hi" : "ka";

        // Set pen image
        int id = getResources().getIdentifier("pen_" + kanaPrefix + "_" + romaji, "drawable", context.getPackageName());
        // For example, kanaType 0 with romaji "ka" looks up pen_hi_ka; a result of 0 means no such
        // drawable, so the pen button is hidden.
        if (id == 0) {
            penButton.setVisibility(View.GONE);
        } else {
            penButton.setImageDrawable(getResources().getDrawable(id));
        }

        // Set sample and their ids
        int sample_1 = getResources().getIdentifier("sample_" + kanaPrefix + "_" + romaji + "_1", "drawable", context.getPackageName());
        // The names follow sample_<prefix>_<romaji>_<n>, and translations add _tran: prefix "ka"
        // with romaji "ka" gives sample_ka_ka_2 and sample_ka_ka_2_tran.
        int sample_2 = getResources().getIdentifier("sample_" + kanaPrefix + "_" + romaji + "_2", "drawable", context.getPackageName());
        int text_1 = getResources().getIdentifier("sample_" + kanaPrefix + "_" + romaji + "_1", "string", context.getPackageName());
        int text_1_tran = getResources().getIdentifier("sample_" + kanaPrefix + "_" + romaji + "_1_tran", "string", context.getPackageName());
        int text_2 = getResources().getIdentifier("sample_" + kanaPrefix + "_" + romaji + "_2", "string", context.getPackageName());
        int text_2_tran = getResources().getIdentifier("sample_" + kanaPrefix + "_" + romaji + "_2_tran", "string", context.getPackageName());

        // For づ/ヅ and ぢ/ヂ, every id is looked up again with the fixed romaji "du" or "di",
        // whatever romaji was passed. A switch on a null String throws, so mainText must be set.
        switch (mainText) {
            case "づ":
            case "ヅ":
                sample_1 = getResources().getIdentifier("sample_" + kanaPrefix + "_du_1", "drawable", context.getPackageName());
                sample_2 = getResources().getIdentifier("sample_" + kanaPrefix + "_du_2", "drawable", context.getPackageName());
                text_1 = getResources().getIdentifier("sample_" + kanaPrefix + "_du_1", "string", context.getPackageName());
                text_1_tran = getResources().getIdentifier("sample_" + kanaPrefix + "_du_1_tran", "string", context.getPackageName());
                text_2 = getResources().getIdentifier("sample_" + kanaPrefix + "_du_2", "string", context.getPackageName());
                text_2_tran = getResources().getIdentifier("sample_" + kanaPrefix + "_du_2_tran", "string", context.getPackageName());
                break;
            case "ぢ":
            case "ヂ":
                sample_1 = getResources().getIdentifier("sample_" + kanaPrefix + "_di_1", "drawable", context.getPackageName());
                sample_2 = getResources().getIdentifier("sample_" + kanaPrefix + "_di_2", "drawable", context.getPackageName());
                text_1 = getResources().getIdentifier("sample_" + kanaPrefix + "_di_1", "string", context.getPackageName());
                text_1_tran = getResources().getIdentifier("sample_" + kanaPrefix + "_di_1_tran", "string", context.getPackageName());
                text_2 = getResources().getIdentifier("sample_" + kanaPrefix + "_di_2", "string", context.getPackageName());
                text_2_tran = getResources().getIdentifier("sample_" + kanaPrefix + "_di_2_tran", "string", context.getPackageName());
                break;
        }

        // Sample 1
        if (sample_1 != 0) {
            // When the picture is missing, the button keeps the drawable it already had.
            sample1Button.setImageDrawable(getResources().getDrawable(sample_1));
        }
        // When the word is missing, the no_word placeholder is shown, and onSample1Click checks
        // for it to stay silent. When the word is found, mainText is highlighted inside it.
        sample1Text.setText( (text_1!=0) ? highlightMainText(getString(text_1)) : getString(R.string.no_word));
        if (text_1_tran!=0) {
            // The resource id itself is passed, so TextView's int overload loads the string. A
            // missing translation leaves the view unchanged.
            sample1Translation.setText(text_1_tran);
        }
        // Sample 2
        if (sample_2!=0) {
            sample2Button.setImageDrawable(getResources().getDrawable(sample_2));
        }
        // Same rule as sample 1: the word is highlighted, or the no_word placeholder is shown.
        if (text_2!=0) {
            sample2Text.setText(highlightMainText(getString(text_2)));
        } else sample2Text.setText(getString(R.string.no_word));
        if (text_2_tran!=0) {
            sample2Translation.setText(getString(text_2_tran));
        }

    }

    /**
     * Must run before loadSampleResources and setupListeners, which use all seven fields.
     */
    private void bindViews(View v) {
        penButton = v.findViewById(R.id.ib_pen);
        sample1Text = v.findViewById(R.id.tv_sample_1);
        sample1Translation = v.findViewById(R.id.tv_sample_1_tran);
        sample2Text = v.findViewById(R.id.tv_sample_2);
        sample2Translation = v.findViewById(R.id.tv_sample_2_tran);
        sample1Button = v.findViewById(R.id.ib_sample_1);
        sample2Button = v.findViewById(R.id.ib_sample_2);
    }

    /**
     * Plays raw voice_<romaji>, which has no kana prefix. The id goes to SoundPlayer as is, even
     * when the lookup returned 0.
     */
    private void playVoice(View v) {
        int id = this.getResources().getIdentifier("voice_" + romaji, "raw", context.getPackageName());
        SoundPlayer.playSound(context, id);
    }

    /**
     * Plays only when the text differs from the no_word placeholder set by loadSampleResources.
     */
    private void onSample1Click(View view) {
        if (!sample1Text.getText().equals(this.getString(R.string.no_word))) {
            playSample(1);
        }
    }

    private void onSample2Click(View view) {
        if (!sample2Text.getText().equals(this.getString(R.string.no_word))) {
            playSample(2);
        }
    }

    /**
     * Looks up raw sample_<prefix>_<romaji>_<index>. For example, kanaType 1, romaji "ka" and
     * index 2 give sample_ka_ka_2. For づ/ヅ and ぢ/ヂ, the romaji field itself is set to "du" or
     * "di", so the names match those used in loadSampleResources.
     */
    private void playSample(int index) {
        String kanaPrefix = (kanaType == 0) ? "hi" : "ka";
        if (mainText.equals ("づ") || mainText.equals ("ヅ")){
            romaji = "du";
        }
        if (mainText.equals ("ぢ") || mainText.equals ("ヂ")){
           romaji = "di";
        }
        int id = getResources().getIdentifier("sample_" + kanaPrefix + "_" + romaji + "_" + index, "raw", context.getPackageName());
        SoundPlayer.playSound(context, id);
    }

    /**
     * Colors the first occurrence of mainText: for "abc" with mainText "b", the span covers 1 to
     * 2. When mainText is absent, indexOf gives -1 and setSpan throws. The catch then returns the
     * text uncolored.
     */
    private SpannableString highlightMainText (String string){
        SpannableString ss = new SpannableString(string);
        try {
            ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.md_pink_300)), string.indexOf(mainText), string.indexOf(mainText) + mainText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception ignored){}
        return ss;
    }

    private void setupListeners() {
        // Tapping outside the sheet closes it.
        getDialog().setCanceledOnTouchOutside(true);
        penButton.setOnClickListener(this::playVoice);
        sample1Button.setOnClickListener(this::onSample1Click);
        sample2Button.setOnClickListener(this::onSample2Click);
    }

    @Override
    public void onStart() {
        // Plays the voice every time the dialog starts, using the same lookup as playVoice.
        super.onStart();
        int id = getResources().getIdentifier("voice_" + romaji, "raw", context.getPackageName());
        SoundPlayer.playSound(context, id);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to come before the dialog is created, which is why it is called in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.MyBottomSheetDialogTheme);
        // The arguments, when present, restore what the constructor was given; a recreated dialog
        // uses its own context.
        context = getContext();
        if (getArguments() != null) {
            romaji = getArguments().getString("letter");
            mainText = getArguments().getString("mainText");
            kanaType = getArguments().getInt("kanaType");
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // The view is not attached here, because the dialog fragment places it itself.
        View view = inflater.inflate(R.layout.dialog_letter_detail, container, false);
        bindViews(view);
        // Needs the views bound above; listeners are attached only after the content is filled.
        loadSampleResources();
        setupListeners();
        return view;
    }
}
