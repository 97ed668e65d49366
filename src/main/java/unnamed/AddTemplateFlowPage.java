package unnamed;

public enum AddTemplateFlowPage {
    TemplateSingle,
    EditPage,
    SelectPage,
    EntryEdit,
    ResultPage;

    private AddTemplateFlowPage() {
    }
}
