package unnamed;

import kotlin.jvm.functions.Function0;
import okhttp3.OkHttpClient;

/** FileDownloader's lazy parts: kind 29 = its HTTP client; kind 0 = its download service on the default server. */
public final class ProviderLambda implements Function0<Object> {
    public final int kind;

    public ProviderLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 29) {
            return new OkHttpClient();
        }
        return FileDownloader.getClient().create(DownloadService.class);
    }
}
