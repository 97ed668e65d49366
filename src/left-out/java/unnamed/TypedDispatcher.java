// Left out of TypedDispatcher (R8-merged): its library roles - media3 extractor factory (renamed extractors), Datatransport JSON payload transformer, Firebase A/B-testing component creator (AbtRegistrar; firebase-abt is not a dependency), a change-event handler and a token parser of unidentified internals; they reach classes those libraries don't publish.

public final class TypedDispatcher implements ActionHandler, ExtractorFactory, PayloadTransformer, ComponentCreator {

    @Override
    public StreamExtractor[] createInstances() {
        switch (this.kind) {
            case 4:
                return new StreamExtractor[]{new HeaderExtractor()};
            case 5:
                return new StreamExtractor[]{new FrameExtractor()};
            case 6:
                return new StreamExtractor[]{new PacketExtractor()};
            default:
                return new StreamExtractor[]{new DefaultExtractor()};
        }
    }

    @Override
    public Object apply(Object record) {
        JsonRecord jsonRecord = (JsonRecord) record;
        return JsonSerializer.INSTANCE.toJson(jsonRecord).getBytes(Charset.forName("UTF-8"));
    }

    public List parseTokens(String value, boolean firstOption, boolean secondOption) throws TokenParseException {
        return TokenParser.parse(value, firstOption, secondOption);
    }

    @Override
    public Object createAbtComponent(ComponentContext container) {
        return AbtRegistrar.a(container);
    }

    @Override
    public void invoke(Object event) {
        ((ChangeEvent) event).getClass();
    }
