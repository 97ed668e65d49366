/*
 * Immutable value holding one FAQ row's type, texts, drawable ids and spacing, which FaqAdapter
 * reads when binding.
 */
package unnamed;

/**
 * One row of the FAQ list: type 0 is a section title, type 1 a question whose answer (and optional
 * picture) shows when the row is expanded. bgRes is the row background, marginTop its top margin
 * in dp.
 */
public final class FaqItem {
    public final int itemType;
    public final String title;
    public final String desc;
    public final int bgRes;
    public final int marginTop;
    public final int imageRes;

    public FaqItem(int itemType, String title, String desc, int bgRes, int marginTop, int imageRes) {
        this.itemType = itemType;
        this.title = title;
        this.desc = desc;
        this.bgRes = bgRes;
        this.marginTop = marginTop;
        this.imageRes = imageRes;
    }

    /** A question whose answer comes with a picture. */
    public FaqItem(int itemType, int imageRes, int bgRes, String title, String desc) {
        // Reorders the arguments into the main constructor and fixes the top margin at 16 dp, so
        // picture questions always get that spacing.
        this(itemType, title, desc, bgRes, 16, imageRes);
    }
}
