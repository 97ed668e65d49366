/*
 * Supplies media3 extractors; by default the URI-aware variant ignores the URI and headers and
 * returns createExtractors().
 */
package unnamed;

import android.net.Uri;

import androidx.media3.extractor.Extractor;

import java.util.Map;

public interface ExtractorsFactory {
    Extractor[] createExtractors();

    default Extractor[] getExtractorsForUri(Uri uri, Map responseHeaders) {
        return createExtractors();
    }
}
