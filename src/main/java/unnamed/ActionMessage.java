/*
 * Holds an action mode, stored as its raw number, and a count, and shares one default instance
 * that newBuilder and dynamicMethod build on. dynamicMethod answers the base class's numbered
 * requests for new instances, builders, the default instance and a parser made once.
 */
package unnamed;

public final class ActionMessage extends GeneratedMessageBase {
    private static volatile MessageParser PARSER;
    private static final ActionMessage DEFAULT_INSTANCE;
    private int mode;
    private int count;

    static {
        ActionMessage actionMessage;
        DEFAULT_INSTANCE = actionMessage = new ActionMessage();
        GeneratedMessageBase.registerDefaultInstance(ActionMessage.class, actionMessage);
    }

    public final ActionMode getMode() {
        ActionMode actionMode = ActionMode.forNumber(this.mode);
        // A stored number with no ActionMode constant yields UNRECOGNIZED rather than null, so
        // callers never get null from this getter.
        return actionMode == null ? ActionMode.UNRECOGNIZED : actionMode;
    }

    public final int getCount() {
        return this.count;
    }

    public static ActionMessageBuilder newBuilder() {
        return (ActionMessageBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public static ActionMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void setMode(ActionMode actionMode) {
        this.mode = actionMode.getNumber();
    }

    public final void setCount(int n) {
        this.count = n;
    }

    @Override
    public final Object dynamicMethod(int n, GeneratedMessageBase generatedMessageBase) {
        // Only ordinals 0 and 2 to 6 are handled; any other value, 1 included, reaches the default
        // branch and throws.
        switch (ProtoUtil.ordinal(n)) {
            default: {
                throw null;
            }
            case 0: {
                return (byte)1;
            }
            case 2: {
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            }
            case 3: {
                return new ActionMessage();
            }
            case 4: {
                return new ActionMessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // The parser is created once, on first request.
                MessageParser object = PARSER;
                if (object == null) {
                    synchronized (ActionMessage.class) {
                        object = PARSER;
                        // The second read inside the lock stops two threads that both saw null
                        // from each building its own parser.
                        if (object == null) {
                            object = new GeneratedFactory(DEFAULT_INSTANCE);
                            PARSER = object;
                        }
                    }
                }
                return object;
            }
        }
    }
}
