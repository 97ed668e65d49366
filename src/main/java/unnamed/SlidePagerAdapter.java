package unnamed;

/**
 * The type of AddSlideDialog.adapter (its pager's adapter). Nothing in the app sets or reads the field, and the
 * pager's pages are known nowhere, so the class carries no members.
 */
public final class SlidePagerAdapter {
}
