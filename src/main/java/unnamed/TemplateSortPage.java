/*
 * Six enum constants whose ordinal() and values() order follow their declaration.
 */
package unnamed;

public enum TemplateSortPage {
    SortClick,
    TemplateSingle,
    EditPage,
    SelectPage,
    EntryEdit,
    ResultPage;

    private TemplateSortPage() {
    }
}
