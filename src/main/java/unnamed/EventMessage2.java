/*
 * A message type with two scalar fields, type and count, and a value slot that holds either a
 * PayloadBlob or an EventPayload. The static setters write straight into an instance and record
 * presence: bitField0 marks the scalars, and valueCase marks which payload is held. dynamicMethod
 * answers numbered requests for the default instance, a new instance, a builder or the schema
 * table. The static block registers the default instance, and newBuilder depends on it.
 */
package unnamed;

public final class EventMessage2 extends LiteMessage {

    /**
     * Presence bits: 1 means type is set and 2 means count is set; value tracks its presence
     * through valueCase instead.
     */
    private int bitField0;

    // discriminator for 'value':
    //   0 = not set, 3 = payload blob (PayloadBlob), 4 = event payload (EventPayload)
    private int valueCase;

    private int type;
    private Object value;                   // PayloadBlob or EventPayload, keyed off valueCase
    private int count;                      // enum number (CountKind)

    /**
     * Stores origin minus one, so origin 3 is kept as 2, and marks bit 1.
     */
    public static void setType(EventMessage2 mutator, int origin) {
        mutator.type = origin - 1;
        mutator.bitField0 |= 1;
    }

    public static EventMessageBuilder newBuilder() {
        return (EventMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Keeps only the enum's number, not the enum object, and marks bit 2.
     */
    public static void setCount(EventMessage2 mutator, CountKind source) {
        mutator.count = source.number;
        mutator.bitField0 |= 2;
    }

    /**
     * value and valueCase are written together, so setting an event payload replaces any blob held
     * before, and the reverse holds too.
     */
    public static void setEventPayload(EventMessage2 mutator, EventPayload source) {
        mutator.value = source;
        mutator.valueCase = 4;
    }

    public static void setPayloadBlob(EventMessage2 mutator, PayloadBlob source) {
        mutator.value = source;
        mutator.valueCase = 3;
    }

    /**
     * When valueCase is 0 or 3, this returns the shared default EventPayload rather than casting
     * the stored object.
     */
    public EventPayload getEventPayload() {
        if (valueCase == 4) {
            return (EventPayload) value;
        }
        return EventPayload.getDefaultInstance();
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Request numbers are shifted down by one: request 1 maps to case 0 and returns 1, and
        // request 4 maps to case 3 and returns a fresh instance. Request 2 and any unlisted number
        // throw a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Pairs the default instance with a descriptor string and an object table that
                // holds the verifiers for type and count and the classes used for value.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{
                        "", "", "", "", EnumVerifiers.typeVerifier, PayloadRecord.class,
                        PayloadBlob.class, EventPayload.class, "", EnumVerifiers.countVerifier});
            case 3:
                return new EventMessage2();
            case 4:
                return new EventMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 1:
            default:
                throw null;
        }
    }

    private static final EventMessage2 DEFAULT_INSTANCE;

    static {
        // Assigns DEFAULT_INSTANCE before registering it, so the field and the registry refer to
        // the same object.
        EventMessage2 newMessage = new EventMessage2();
        DEFAULT_INSTANCE = newMessage;
        registerDefaultInstance(EventMessage2.class, newMessage);
    }
}
