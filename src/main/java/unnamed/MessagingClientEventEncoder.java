/*
 * Encodes a ClientEvent by adding its messagingClientEvent value to the encoder context under one
 * shared descriptor, which is built once at class load from a FieldConfig of 1.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class MessagingClientEventEncoder implements ObjectEncoder {
    public static final MessagingClientEventEncoder INSTANCE = new MessagingClientEventEncoder();
    public static final FieldDescriptor descriptor;

    static {
        HashMap properties = ProtoUtil.withEncoding(MessagingClientEvent.class, new FieldConfig(1));
        descriptor = new FieldDescriptor("messagingClientEvent", ProtoUtil.freeze(properties));
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        // The cast throws ClassCastException if obj is not a ClientEvent.
        ClientEvent event = (ClientEvent) obj;
        ((ObjectEncoderContext) context).add(descriptor, event.messagingClientEvent);
    }
}
