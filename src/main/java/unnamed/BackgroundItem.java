/*
 * Plain data holder whose string fields start empty rather than null, so comparisons such as
 * uniqueName.equals never meet a null receiver.
 */
package unnamed;

/** One background picture of a background pack (built by TemplateConfig). */
public final class BackgroundItem extends UnlockItem {
    /** 0 free, 1 locked, 2 other, 3 overlay. */
    public int type;
    public String displayName = "";
    public String fileName = "";
    public String uniqueName = "";
    public int maxLevel = 3;
    public int step = 1;
}
