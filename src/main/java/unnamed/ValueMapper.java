package unnamed;

public final class ValueMapper implements TransformContext {

    public static final ValueMapper BOOLEAN_TO_NULL = new ValueMapper(0);
    public static final ValueMapper THROWABLE_TO_NULL = new ValueMapper(1);
    public static final ValueMapper THROWABLE_TO_NULL_ALT = new ValueMapper(2);
    public static final ValueMapper ERROR_CODE_MAPPER = new ValueMapper(3);
    public static final ValueMapper MESSAGE_FORMATTER = new ValueMapper(4);
    public static final ValueMapper SIMPLE_CLASS_NAME = new ValueMapper(5);
    public static final ValueMapper ID_SUFFIX_MAPPER = new ValueMapper(6);
    public static final ValueMapper ITEM_FIELD_MAPPER = new ValueMapper(7);

    public final int type;

    public ValueMapper(int type) { this.type = type; }

    @Override
    public final Object apply(Object input) {
        switch (this.type) {
            case 0: {
                return null;
            }
            case 1: {
                return null;
            }
            case 2: {
                return null;
            }
            case 3: {
                return ErrorResults.forCode(5);
            }
            case 4: {
                NamedValue namedValue = (NamedValue) input;

                int defaultCode = StatusCodes.DEFAULT_CODE;
                String name = namedValue.name;
                String value = namedValue.value;
                int nameLength = String.valueOf(name).length();
                return Formatter.concat(name, ": ", value, new StringBuilder(nameLength + 2 + String.valueOf(value).length()));

            }
            case 5: {
                Extractor extractor = (Extractor) input;
                return extractor.getClass().getSimpleName();
            }
            case 6: {
                return ProcessorList.copyOf(StorageUtils.map(((EntrySource) input).details().entries, ValueMapper.ITEM_FIELD_MAPPER));
            }
            default: {
                LabeledEntry entry = (LabeledEntry) input;
                EntryTypes defaultType = EntryTypes.DEFAULT;
                return entry.label;
            }
        }
    }
}
