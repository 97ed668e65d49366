/*
 * Holds an int value and a list of BatchEntry items as a generated message type, with one shared
 * default instance registered with GeneratedMessageBase when the class loads. Callers get a
 * builder from newBuilder, set the int with setValue and append entries with addItem. The
 * framework reaches the parser, default instance, builder, a fresh instance and schema info
 * through dynamicMethod, chosen by the ordinal of its int argument.
 */
package unnamed;

public final class BatchMessage extends GeneratedMessageBase
{
     private int value;
    
     private MessageList items;
    
     private static volatile MessageParser PARSER = null;
    

    private static final BatchMessage DEFAULT_INSTANCE = new BatchMessage();
    
    static {
        GeneratedMessageBase.registerDefaultInstance(BatchMessage.class, BatchMessage.DEFAULT_INSTANCE);
    }
    
    public BatchMessage() {
        this.items = ArrayMessageList.EMPTY;
    }

    public static BatchMessageBuilder newBuilder() {
        return (BatchMessageBuilder)BatchMessage.DEFAULT_INSTANCE.newBuilderInstance();
    }
    
    public final void setValue(final int value) {
        this.value = value;
    }

    public final void addItem(final BatchEntry e) {
        MessageList items;
        // A list that is not mutable is swapped for withCapacity(size + size) before the add, so 4
        // items ask for capacity 8.
        if (!((AbstractMessageList)(items = this.items)).isMutable) {
            final int size = items.size();
            this.items = items.withCapacity(size + size);
        }
        this.items.add(e);
    }

    @Override
    public final Object dynamicMethod(final int n, final GeneratedMessageBase generatedMessageBase) {
        switch (ProtoUtil.ordinal(n)) {
            case 6: {
                MessageParser messageParser;
                // Double-checked locking on the volatile field builds the parser at most once,
                // even when threads ask together.
                if ((messageParser = BatchMessage.PARSER) == null) {
                    synchronized (BatchMessage.class) {
                        if ((messageParser = BatchMessage.PARSER) == null) {
                            BatchMessage.PARSER = (messageParser = new GeneratedFactory(BatchMessage.DEFAULT_INSTANCE));
                        }
                    }
                }
                return messageParser;
            }
            case 5: {
                return BatchMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new BatchMessageBuilder(BatchMessage.DEFAULT_INSTANCE);
            }
            case 3: {
                return new BatchMessage();
            }
            case 2: {
                return new RawMessageInfo(BatchMessage.DEFAULT_INSTANCE, "", new Object[] { "", "", BatchEntry.class });
            }
            case 0: {
                return (byte)1;
            }
            default: {
                // Any ordinal not handled above ends in a NullPointerException from throw null.
                throw null;
            }
        }
    }
}
