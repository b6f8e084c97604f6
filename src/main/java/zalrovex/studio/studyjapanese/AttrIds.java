package zalrovex.studio.studyjapanese;

/**
 * Keep the ids ascending, because array positions serve as the styleable indices.
 */
public final class AttrIds {
    // Attribute resource ids of a styleable
    public static final int[] attrIds = { 2130903343,
            2130903545,
            2130903568,
            2130903635
    };
}
