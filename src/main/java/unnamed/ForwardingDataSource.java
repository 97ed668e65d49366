package unnamed;

import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

public final class ForwardingDataSource implements ByteSource {

    public long bytesRead;
    public final ByteSource upstream;
    public Uri uri;
    public Map responseHeaders;

    public ForwardingDataSource(ByteSource dataSource) {
        this.upstream = dataSource;
        uri = Uri.EMPTY;
        responseHeaders = Collections.EMPTY_MAP;
    }

    @Override
    public Map getResponseHeaders() {
        return upstream.getResponseHeaders();
    }

    @Override
    public Uri getUri() {
        return upstream.getUri();
    }

    @Override
    public void addTransferListener(TransferObserver transferListener) {
        upstream.addTransferListener(transferListener);
    }

    @Override
    public void close() throws ResourceReadException, ContentReadException, FileReadException, AssetReadException, CacheReadException {
        upstream.close();
    }

    @Override
    public long open(SourceSpec dataSpec) throws UnsupportedEncodingException, SourceOpenException, StreamFormatException {
        this.uri = dataSpec.uri;
        responseHeaders = Collections.EMPTY_MAP;
        try {
            return upstream.open(dataSpec);
        } finally {
            Uri responseUri = upstream.getUri();
            if (responseUri != null) {
                uri = responseUri;
            }
            responseHeaders = upstream.getResponseHeaders();
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength)
            throws ResourceReadException, ContentReadException, FileReadException, AssetReadException, CacheReadException, PacketReadException {
        int bytesRead = upstream.read(buffer, offset, readLength);
        if (bytesRead != -1) {
            this.bytesRead += (long) bytesRead;
        }
        return bytesRead;
    }
}
