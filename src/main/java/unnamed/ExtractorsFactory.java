package unnamed;

import android.net.Uri;

import java.util.Map;

public interface ExtractorsFactory {
    StreamExtractor[] createExtractors();

    default StreamExtractor[] getExtractorsForUri(Uri uri, Map responseHeaders) {
        return createExtractors();
    }
}
