/*
 * Four constants naming the steps of this flow; ordinals follow the order they are declared in.
 */
package unnamed;

/** Pages of the "add to a blank canvas" flow, for analytics. */
public enum AddBlankFlowPage {
    EditPage,
    SelectPage,
    EntryEdit,
    ResultPage
}
