/*
 * Builds an application/x-www-form-urlencoded OkHttp body from parallel lists of names and values.
 * writeBody serves both contentLength and writeTo. contentLength writes into a scratch Buffer and
 * returns its size, while writeTo writes straight into the sink's buffer, so both paths produce
 * the same bytes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Collections;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;

public final class FormRequestBody extends RequestBody {
    public static final MediaType URL_ENCODED_TYPE;
    public final List names;
    public final List values;

    static {
        URL_ENCODED_TYPE = MediaType.get("application/x-www-form-urlencoded");
    }

    /**
     * Both lists are copied and made unmodifiable, so later changes by the caller do not alter the
     * body. values must be at least as long as names, because it is indexed up to names.size().
     */
    public FormRequestBody(ArrayList encodedNames, ArrayList encodedValues) {
        encodedNames.getClass();
        encodedValues.getClass();
        names = Collections.unmodifiableList(new ArrayList(encodedNames));
        values = Collections.unmodifiableList(new ArrayList(encodedValues));
    }

    @Override
    public final long contentLength() {
        return writeBody(null, true);
    }

    @Override
    public final MediaType contentType() {
        return URL_ENCODED_TYPE;
    }

    @Override
    public final void writeTo(BufferedSink sink) {
        writeBody(sink, false);
    }

    /**
     * Writes name=value pairs joined by & (bytes 38 and 61), with the strings left as given.
     * Example: names [a, b] and values [1, 2] give "a=1&b=2", which is 7 bytes.
     */
    public final long writeBody(BufferedSink sink, boolean writeToByteCount) {
        Buffer buffer;
        if (writeToByteCount) {
            buffer = new Buffer();
        } else {
            sink.getClass();
            buffer = sink.getBuffer();
        }
        int listSize = names.size();

        for (int i = 0; i < listSize; i++) {
            if (i > 0) {
                buffer.writeByte(38);
            }
            buffer.writeUtf8((String) names.get(i));
            buffer.writeByte(61);
            buffer.writeUtf8((String) values.get(i));
        }

        // In counting mode this returns the size and clears the scratch buffer; in write mode it
        // returns 0.
        if (writeToByteCount) {
            long byteCount = buffer.size();
            buffer.clear();
            return byteCount;
        }
        return 0L;
    }
}
