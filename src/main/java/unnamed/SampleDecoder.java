/*
 * Decodes subtitle samples: implementors emit cues to a Consumer, and decode gathers all cues with
 * OutputOptions.allCues into a list wrapped as a CuesWithTimingSubtitle.
 */
package unnamed;

import androidx.media3.common.util.Consumer;
import androidx.media3.extractor.text.CuesWithTimingSubtitle;
import androidx.media3.extractor.text.Subtitle;
import androidx.media3.extractor.text.SubtitleParser.OutputOptions;
import com.google.common.collect.ImmutableList;

public interface SampleDecoder {
    default void reset() {}

    void decodeInto(byte[] data, int offset, int size, OutputOptions format, Consumer consumer);

    default Subtitle decode(byte[] data, int offset, int size) {
        ImmutableList.Builder builder = ImmutableList.builder();
        // Cues must reach the consumer before decodeInto returns, because the list is built right
        // after.
        Consumer consumer = builder::add;
        decodeInto(data, offset, size, OutputOptions.allCues(), consumer);
        return new CuesWithTimingSubtitle(builder.build());
    }
}
