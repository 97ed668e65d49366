/*
 * Protocol-buffer style message holding three millisecond timestamps, where field presence is
 * tracked in bitField0_. dynamicMethod serves the default instance, builders, new instances,
 * schema info and a parser created on first request.
 */
package unnamed;

public final class TimingRecord extends GeneratedMessageBase {
    private static final TimingRecord DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField0_;
    /**
     * -1 rather than 0 is the unset default for all three timestamps.
     */
    private long firstEventTimestampMs_ = -1L;
    private long lastEventTimestampMs_ = -1L;
    private long sinceModuleStartElapsedTimeMs_ = -1L;

    static {
        GeneratedMessageBase.registerDefaultInstance(TimingRecord.class, DEFAULT_INSTANCE = new TimingRecord());
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessageBase arg1) {
        // ProtoUtil.ordinal maps the request code to a case; unlisted ordinals, including 1, reach
        // throw null and raise NullPointerException.
        switch (ProtoUtil.ordinal(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new TimingRecord();
            case 4:
                return new TimingRecordBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = TimingRecord.PARSER;
                // Double-checked locking on the class: PARSER is volatile, so a thread that sees
                // it non-null also sees a fully built parser, and only one parser is ever stored.
                if (parser == null) {
                    synchronized (TimingRecord.class) {
                        parser = TimingRecord.PARSER;
                        if (parser == null) {
                            parser = new GeneratedFactory(TimingRecord.DEFAULT_INSTANCE);
                            TimingRecord.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
