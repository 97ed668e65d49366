/*
 * Ignores JSON results: the shared INSTANCE casts the received object to JSONObject and does
 * nothing else.
 */
package unnamed;

import org.json.JSONObject;

public final class EmptyJsonCallback implements BundleConsumer {
    public static final EmptyJsonCallback INSTANCE = new EmptyJsonCallback();

    @Override // unnamed.BundleConsumer
    public final void onJsonReceived(Object obj) {
        JSONObject result = (JSONObject) obj;
    }
}
