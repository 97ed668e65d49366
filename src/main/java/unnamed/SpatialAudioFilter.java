/*
 * A predicate on audio formats that applies a channel-count limit. It accepts every format when
 * limiting is off, as well as mono, stereo or unknown layouts, and some Dolby and AC-4 formats
 * when no spatializer is usable. Any other multichannel format is accepted only if an available,
 * enabled Spatializer on API 32 or higher reports that its layout can be spatialized with the
 * configured audio attributes. Before that check, channel counts are normalized per codec and then
 * mapped to a channel mask.
 */
package unnamed;

import android.media.AudioFormat;
import android.media.Spatializer;
import android.os.Build;

import java.util.Objects;

public final class SpatialAudioFilter implements ItemPredicate {

    public final AudioTrackSelector config;
    public final SelectionOptions options;

    public SpatialAudioFilter(AudioTrackSelector config, SelectionOptions options) {
        this.config = config;
        this.options = options;
    }

    @Override
    public final boolean apply(Object obj) {
        DrmFormat format = (DrmFormat) obj;
        AudioTrackSelector config = this.config;
        config.getClass();
        // A null channelLimitDisabled counts as not disabled, so only an explicit true bypasses
        // the limit.
        if(!this.options.limitChannels || (config.channelLimitDisabled != null && config.channelLimitDisabled)) {
            return true;
        }
        // A channel count of -1 is treated as unknown and accepted. For example, 2 passes here,
        // while 6 continues to the checks below.
        if(format.channelCount == -1 || format.channelCount <= 2) {
            return true;
        }
        String mimeType = format.mimeType;
        if(mimeType != null) {
            // These four codecs pass when the spatializer is absent, unsupported or below API 32.
            // Otherwise control falls out of the switch and continues.
            switch(mimeType) {
                case "audio/eac3-joc":
                case "audio/ac3":
                case "audio/eac3":
                case "audio/ac4":
                    if(Build.VERSION.SDK_INT < 32 || config.spatializer == null || !config.spatializer.supported) {
                        return true;
                    }
            }
        }
        // Any remaining multichannel format needs a spatializer that is both available and enabled
        // right now, not just supported.
        if(Build.VERSION.SDK_INT < 32 || config.spatializer == null || !config.spatializer.supported
                || !((Spatializer)config.spatializer.target).isAvailable() || !((Spatializer)config.spatializer.target).isEnabled()) {
            return false;
        }
        RequestMode mode = config.spatializer;
        AudioAttributesWrapper audioAttributes = config.audioAttributes;
        mode.getClass();
        // Per-codec normalization: eac3-joc 16 becomes 12, iamf unknown (-1) becomes 6, and ac4 18
        // or 21 becomes 24. For example, an ac4 track with 21 channels is checked with the
        // 24-channel mask.
        int channelCountAdjusted = format.channelCount;
        if(Objects.equals(mimeType, "audio/eac3-joc")) {
            if (channelCountAdjusted == 16) {
                channelCountAdjusted = 12;
            }
        } else if (Objects.equals(mimeType, "audio/iamf")) {
            if (channelCountAdjusted == -1) {
                channelCountAdjusted = 6;
            }
        } else if (Objects.equals(mimeType, "audio/ac4")){
            if (channelCountAdjusted == 18 || channelCountAdjusted == 21) {
                channelCountAdjusted = 24;
            }
        }
        String initString = Initializer.INIT_STRING;
        int i = Build.VERSION.SDK_INT;
        // Channel count to AudioFormat channel mask; 0 means no usable layout.
        int channelMask = switch(channelCountAdjusted) {
            case 1 -> 4;
            case 2 -> 12;
            case 3 -> 28;
            case 4 -> 204;
            case 5 -> 220;
            case 6 -> 252;
            case 7 -> 1276;
            case 8 -> 6396;
            // Below API 32, a 10-channel layout falls back to the 8-channel mask.
            case 10 -> {
                if (i >= 32)
                    yield 737532;
                else
                    yield 6396;
            }
            case 12 -> 743676;
            case 13 -> {
                if (i >= 32)
                    yield 30136348;
                else
                    yield 0;
            }
            case 14 -> {
                if (i >= 32)
                    yield 202070268;
                else
                    yield 0;
            }
            case 16 -> {
                if (i >= 32)
                    yield 205215996;
                else
                    yield 0;
            }
            case 24 -> {
                if (i >= 32)
                    yield 67108860;
                else
                    yield 0;
            }
            default -> 0;
        };
        // A zero mask, as with 9 or 11 channels, rejects the format without consulting the
        // spatializer.
        boolean spatialized = false;
        if (channelMask != 0) {
            // Encoding 2 is AudioFormat.ENCODING_PCM_16BIT. The sample rate is set only when it is
            // known, so -1 leaves the builder's default.
            AudioFormat.Builder builder = new AudioFormat.Builder().setEncoding(2).setChannelMask(channelMask);
            if (format.sampleRate != -1) {
                builder.setSampleRate(format.sampleRate);
            }
            spatialized = ((Spatializer)mode.target).canBeSpatialized(audioAttributes.getPlatformAttributes(), builder.build());
        }
        return spatialized;
    }
}
