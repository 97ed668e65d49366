/*
 * Four constants naming the steps of this flow; ordinals follow the order they are declared in.
 */
package unnamed;

/** Pages of the "add to a grid" flow, for analytics. */
public enum AddGridFlowPage {
    EditPage,
    SelectPage,
    EntryEdit,
    ResultPage
}
