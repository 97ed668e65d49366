package unnamed;

import android.util.Pair;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruPageCache extends LinkedHashMap<String, CachedPage> {
    public final PageCacheConfig config;

    public LruPageCache(PageCacheConfig config) {
        super();
        this.config = config;
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry<String, CachedPage> eldest) {
        boolean z;

        // Synchronize on the config object
        synchronized (this.config) {
            int size = size();
            if (size <= this.config.maxSize) {
                return false;
            }

            // Add eldest to 'evicted' list
            this.config.evicted.add(new Pair<>(eldest.getKey(), eldest.getValue().value));
            
            // Check if we should evict (size > config.maxSize)
            z = size() > this.config.maxSize;
        }

        return z;
    }
}
