/*
 * Builder for a lite protobuf message that hands the given message to the library's base builder.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class SettingsMessageBuilder extends GeneratedMessageLite.Builder {

    public SettingsMessageBuilder(GeneratedMessageLite bias) {
        super(bias);
    }
}
