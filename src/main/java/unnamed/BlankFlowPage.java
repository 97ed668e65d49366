/*
 * Lists five page constants; the enum carries no data or behaviour.
 */
package unnamed;

public enum BlankFlowPage {
    BlankOpen,
    EditPage,
    SelectPage,
    EntryEdit,
    ResultPage;

    private BlankFlowPage() {
    }
}
