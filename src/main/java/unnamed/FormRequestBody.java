package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class FormRequestBody extends HttpBody {
    public static final ContentType URL_ENCODED_TYPE;
    public final List names;
    public final List values;

    static {
        Pattern pattern = ContentType.TYPE_PATTERN;
        URL_ENCODED_TYPE = CommonUtils.parseMediaType("application/x-www-form-urlencoded");
    }

    public FormRequestBody(ArrayList encodedNames, ArrayList encodedValues) {
        encodedNames.getClass();
        encodedValues.getClass();
        names = CollectionUtils.toImmutableList(encodedNames);
        values = CollectionUtils.toImmutableList(encodedValues);
    }

    @Override
    public final long contentLength() {
        return writeBody(null, true);
    }

    @Override
    public final ContentType contentType() {
        return URL_ENCODED_TYPE;
    }

    @Override
    public final void writeTo(ByteSink sink) {
        writeBody(sink, false);
    }

    public final long writeBody(ByteSink sink, boolean writeToByteCount) {
        DataBuffer buffer;
        if (writeToByteCount) {
            buffer = new DataBuffer();
        } else {
            sink.getClass();
            buffer = sink.buffer();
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

        if (writeToByteCount) {
            long byteCount = buffer.size;
            buffer.clear();
            return byteCount;
        }
        return 0L;
    }
}
