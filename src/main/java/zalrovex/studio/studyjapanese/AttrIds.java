package zalrovex.studio.studyjapanese;

/**
 * Keep the ids ascending, because array positions serve as the styleable indices.
 */
public final class AttrIds {
    // Attribute resource ids of a styleable
    public static final int[] attrIds = { R.attr.englishText,
            R.attr.letterType,
            R.attr.mainText,
            R.attr.otherText
    };
}
