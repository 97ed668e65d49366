package unnamed;

public interface SampleDecoder {
    default void reset() {}

    void decodeInto(byte[] data, int offset, int size, DecodeOptions format, ResultConsumer consumer);

    default DecodedSubtitle decode(byte[] data, int offset, int size) {
        ListBuilder builder = ListBuilders.newBuilder();
        ActionDispatcher consumer = new ActionDispatcher(19, builder);
        decodeInto(data, 0, size, DecodeOptions.DEFAULT, consumer);
        return new ListSubtitle(builder.build());
    }
}
