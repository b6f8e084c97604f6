/*
 * A reusable layout widget that shows a letter as three texts (main, English and other) plus an
 * int letter type. The constructor inflates the layout into this view and looks up the child views
 * before reading the XML attributes, because reading the attributes sets text on those children.
 * Taps on the inner container are sent to listeners kept in fields, with this LetterView as the
 * source. setChangeLetter swaps the main and other texts when the type changes.
 */
package zalrovex.studio.studyjapanese.views;

import android.content.Context;
import android.content.res.Resources.Theme;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import zalrovex.studio.studyjapanese.AttrIds;
import zalrovex.studio.studyjapanese.R;

public class LetterView extends ConstraintLayout {

	private View container;
	private TextView mainTextView;
	private TextView englishTextView;
	private TextView otherTextView;

	private int letterType;

	OnClickListener clickListener;
	OnLongClickListener longClickListener;

	public LetterView(Context context, AttributeSet attrs) {
		super(context, attrs);

		initViews(context);

		readAttributes(context, attrs, 0);
	}

	private void initViews(Context context) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.view_letter, this, true);

		mainTextView = findViewById(R.id.tv_main);
		englishTextView = findViewById(R.id.tv_english);
		otherTextView = findViewById(R.id.tv_other);

		container = findViewById(R.id.view_container);
		// Listeners go on the inner container, not on this view, and the overrides below only
		// store them, so callers receive events through handleClick and handleLongClick.
		container.setOnClickListener(this::handleClick);
		container.setOnLongClickListener(this::handleLongClick);
	}

	private void handleClick(View v) {
		if (clickListener != null) {
			clickListener.onClick(this);
		}
	}

	private boolean handleLongClick(View v) {
		if (longClickListener != null) {
			longClickListener.onLongClick(this);
		}
		// Returns true even with no listener, so the long press is always consumed and no ordinary
		// click follows it.
		return true;
	}

	private void readAttributes(Context context, AttributeSet attrs, int defStyle) {
		// With no XML attributes, the texts keep their layout defaults and the letter type stays
		// 0.
		if (attrs == null) {
			return;
		}

		Theme theme = context.getTheme();
		TypedArray typedArray = theme.obtainStyledAttributes(attrs, AttrIds.attrIds, defStyle, 0);

		// The indexes are positions in AttrIds.attrIds, so this order must match that array.
		String mainText = typedArray.getString(2);
		String englishText = typedArray.getString(0);
		String otherText = typedArray.getString(3);

		int letterType = typedArray.getInt(1, 0);

		mainTextView.setText(mainText);
		englishTextView.setText(englishText);
		otherTextView.setText(otherText);
		this.letterType = letterType;

		// Recycle is called only after every value has been read, because a recycled TypedArray
		// must not be used again.
		typedArray.recycle();

	}

	public String getEnglishText() {
		return englishTextView.getText().toString();
	}

	public int getLetterType() {
		return letterType;
	}

	public String getMainText() {
		return mainTextView.getText().toString();
	}

	public String getOtherText() {
		return otherTextView.getText().toString();
	}

	// Swaps main and other text when the letter type changes
	public void setChangeLetter(int letter) {
		// The change is idempotent per type. If the type is 0 and this is called with 1, the texts
		// swap and the type becomes 1; calling with 1 again does nothing, and calling with 0 swaps
		// them back.
		if (letter != letterType) {
			String t = getMainText();
			setMainText(getOtherText());
			setOtherText(t);
			letterType = letter;
		}
	}

	public void setEnglishText(String textValue) {
		englishTextView.setText(textValue);
	}

	/**
	 * Changes only the stored type without swapping any text, unlike setChangeLetter.
	 */
	public void setLetterType(int letterType) {
		this.letterType = letterType;
	}

	public void setMainText(String textValue) {
		mainTextView.setText(textValue);
	}

	@Override
	public void setOnClickListener(OnClickListener listener) {
		clickListener = listener;
	}

	@Override
	public void setOnLongClickListener(OnLongClickListener listener) {
		longClickListener = listener;
	}

	public void setOtherText(String textValue) {
		otherTextView.setText(textValue);
	}

}
