/*
 * Builds a fresh message from the prototype instance, reads it from a stream through the schema
 * found for its class, and then freezes it. Failures are normalised into ProtoParseException: a
 * wrapped parse error is unwrapped, and an I/O error is wrapped in a new one. Other runtime errors
 * pass through unchanged.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class ProtoParser implements MessageParser {

    public final LiteMessage instance;

    static {
        ExtensionLookup lookup = ExtensionLookup.DEFAULT;
        int value = ProtoConstants.value;
    }

    public ProtoParser(LiteMessage instance) {
        this.instance = instance;
    }

    public final LiteMessage parseFrom(InputStream input, ExtensionLookup registry) throws ProtoParseException {
        // Input is read through a decoder with a 4096-byte buffer.
        InputDecoder ops = InputDecoder.newInstance(input, 4096);
        int i = LiteMessage.staticFlag;
        LiteMessage message2 = this.instance.newInstance();
        try {
            MessageSchema schema = SchemaRegistry.INSTANCE.schemaFor(message2.getClass());
            // Reuses the reader already attached to the decoder, creating one only when none
            // exists.
            DecoderReader reader = (DecoderReader) ops.wrapper;
            if (reader == null) {
                reader = new DecoderReader(ops);
            }
            schema.mergeFrom(message2, reader, registry);
            schema.makeImmutable(message2);
        } catch (ProtoParseException e) {
            // Exceptions marked as thrown from the stream are rewrapped, and any others propagate
            // unchanged.
            if (e.thrownFromStream) {
                throw new ProtoParseException(e.getMessage(), e);
            } else {
                throw e;
            }
        } catch (UninitializedException e2) {
            throw e2.asParseException();
        } catch (IOException e3) {
            if (e3.getCause() instanceof ProtoParseException) {
                throw ((ProtoParseException) e3.getCause());
            }
            throw new ProtoParseException(e3.getMessage(), e3);
        } catch (RuntimeException e4) {
            if (e4.getCause() instanceof ProtoParseException) {
                throw ((ProtoParseException) e4.getCause());
            }
            throw e4;
        }
        // Requires that the last tag read was 0, then rejects a message that isInitialized reports
        // as incomplete.
        ops.checkLastTag(0);
        if (!LiteMessage.isInitialized(message2, true)) {
            throw new UninitializedException().asParseException();
        }
        return message2;
    }
}
