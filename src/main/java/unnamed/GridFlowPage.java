/*
 * Names five stages of the grid flow; the enum carries no data or behaviour.
 */
package unnamed;

public enum GridFlowPage {
    GridOpen,
    EditPage,
    SelectPage,
    EntryEdit,
    ResultPage;

    private GridFlowPage() {
    }
}
