/*
 * Six enum constants whose ordinal() and values() order follow their declaration.
 */
package unnamed;

public enum TemplateFlowPage {
    TemplateOpen,
    TemplateSingle,
    EditPage,
    SelectPage,
    EntryEdit,
    ResultPage;

    private TemplateFlowPage() {
    }
}
