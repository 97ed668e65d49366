/*
 * Thin static wrappers over AudioAttributes.Builder: create one, set its content type and usage
 * (each returns the same builder for chaining), then build.
 */
package unnamed;

import android.media.AudioAttributes;

/** Builds the audio attributes of a notification sound. */
public final class AudioAttributesBuilder {
    public static AudioAttributes.Builder create() {
        return new AudioAttributes.Builder();
    }

    public static AudioAttributes.Builder setContentType(AudioAttributes.Builder builder, int contentType) {
        return builder.setContentType(contentType);
    }

    public static AudioAttributes.Builder setUsage(AudioAttributes.Builder builder, int usage) {
        return builder.setUsage(usage);
    }

    public static AudioAttributes build(AudioAttributes.Builder builder) {
        return builder.build();
    }
}
