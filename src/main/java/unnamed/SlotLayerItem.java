package unnamed;

import okhttp3.Interceptor;
import okhttp3.Response;

public interface SlotLayerItem {
    Response build(Interceptor.Chain chain);
}
