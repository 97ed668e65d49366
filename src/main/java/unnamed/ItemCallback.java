package unnamed;

import androidx.media3.common.Format;
import androidx.media3.extractor.text.SubtitleParser;

public interface ItemCallback {

    SubtitleParser.Factory DEFAULT = SubtitleParser.Factory.UNSUPPORTED;

    boolean canHandle(Format drmFormat);

    SubtitleParser createHolder(Format drmFormat);

    int getItemType(Format drmFormat);
}
