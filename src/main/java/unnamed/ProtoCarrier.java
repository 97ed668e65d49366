/*
 * Protobuf-lite style message with one repeated field of CarrierEntry items, registered with
 * LiteMessage at class load as its shared default instance. dispatch answers the runtime's
 * numbered requests: initialization status, schema info, a new instance, a builder, the default
 * instance and a lazily created parser. addAllItems first swaps an immutable list, such as the
 * shared empty list a new message starts with, for a mutable copy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ProtoCarrier extends LiteMessage {
    private static final ProtoCarrier defaultInstance;
    private static volatile MessageParser parser;
    private MessageList items;

    public final List getItems() {
        return this.items;
    }

    @Override
    public final Object dispatch(int n) {
        // Subtracting 1 maps request 1 to case 0; request 2 and anything above 7 reach the default
        // case and throw.
        switch (n - 1) {
            case 0: {
                // Always reports the message as initialized.
                return (byte) 1;
            }
            case 2: {
                Object[] objects = {"", CarrierEntry.class};
                return new MessageFieldInfo(ProtoCarrier.defaultInstance, "", objects);
            }
            case 3: {
                return new ProtoCarrier();
            }
            case 4: {
                return new CarrierBuilder(ProtoCarrier.defaultInstance);
            }
            case 5: {
                return ProtoCarrier.defaultInstance;
            }
            case 6: {
                // Double-checked locking on the volatile field makes concurrent callers share one
                // parser.
                MessageParser parser = ProtoCarrier.parser;
                if (parser == null) {
                    synchronized (ProtoCarrier.class) {
                        parser = ProtoCarrier.parser;
                        if (parser == null) {
                            parser = new DefaultMessageParser(ProtoCarrier.defaultInstance);
                            ProtoCarrier.parser = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw null;
            }
        }
    }

    public static CarrierBuilder newBuilder() {
        return (CarrierBuilder) ProtoCarrier.defaultInstance.createBuilder();
    }

    public static ProtoCarrier getDefaultInstance() {
        return ProtoCarrier.defaultInstance;
    }

    public final void addAllItems(final ArrayList list) {
        final MessageList items = this.items;
        // Copying before adding keeps the shared empty list, and any other immutable list,
        // unmodified.
        if (!((AbstractMessageList) items).isMutable) {
            this.items = Errors.mutableCopyOf(items);
        }
        MessageListUtils.addAll(list, this.items);
    }

    public ProtoCarrier() {
        this.items = ArrayMessageList.EMPTY;
    }

    static {
        // The default instance is assigned inside the registration call, so it exists before any
        // dispatch request.
        LiteMessage.registerDefaultInstance(ProtoCarrier.class, defaultInstance = new ProtoCarrier());
    }
}
