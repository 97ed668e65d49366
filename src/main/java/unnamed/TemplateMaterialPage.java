/*
 * Six enum constants whose ordinal() and values() order follow their declaration.
 */
package unnamed;

public enum TemplateMaterialPage {
    TemplateClick,
    TemplateSingle,
    EditPage,
    SelectPage,
    EntryEdit,
    ResultPage;

    private TemplateMaterialPage() {
    }
}
