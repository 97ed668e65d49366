/*
 * Each call builds a fresh DownloadService implementation from the client FileDownloader.getClient
 * returns; nothing is cached here.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** FileDownloader's lazy download service on the default server (kind 0; its HTTP client is ObjectProvider kind 29). */
public final class ProviderLambda implements Function0<Object> {
    public final int kind;

    public ProviderLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return FileDownloader.getClient().create(DownloadService.class);
    }
}
