/*
 * Immutable pair of a drawable resource id and the benefit text, read once per row by
 * BenefitAdapter.
 */
package unnamed;

/** One line of the paywall's scrolling list of Pro benefits: an icon and its text. */
public final class BenefitItem {
    public final int iconRes;
    public final String text;

    public BenefitItem(int iconRes, String text) {
        this.iconRes = iconRes;
        this.text = text;
    }
}
