/*
 * Message builder constructed around the GeneratedMessageLite instance it is given.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class FrameWrapper extends GeneratedMessageLite.Builder {
    public FrameWrapper(GeneratedMessageLite base) {
        super(base);
    }
}
