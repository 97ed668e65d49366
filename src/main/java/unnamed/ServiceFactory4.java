package unnamed;

import android.content.Context;

public final class ServiceFactory4 {
    public static final MultiRoleAdapter2 FACTORY = new MultiRoleAdapter2(22);

    public final HttpClient client;

    public ServiceFactory4(
            Context context, 
            ClientConfig config, 
            String userAgent, 
            ClientCallbacks callbacks) {
        this.client = new HttpClient(context, config, userAgent, callbacks);
    }

    
    public final ServiceRequest newRequest(
            String url, RequestBody requestBody, JsonParser parser) {
        return new ServiceRequest(client, url, requestBody, parser);
    }
}
