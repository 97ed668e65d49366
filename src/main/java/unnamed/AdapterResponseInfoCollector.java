package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdapterResponseInfoCollector {
    public final String adapterName;
    public ResponseCollectorHost host = null;
    public AdapterResponse firstResponse = null;
    public AdapterResponseEntry activeInfo = null;

    public final Map entriesByKey = Collections.synchronizedMap(new HashMap());
    public final List entries = Collections.synchronizedList(new ArrayList());

    public AdapterResponseInfoCollector(String adapterName) {
        this.adapterName = adapterName;
    }

    /**
     * Makes the entry of this response (or else the current active one) active
     * and clears the results recorded for all entries after it.
     */
    public final void clearEntriesAfter(AdapterResponse info) {
        final String key = keyOf(info);
        final AdapterResponseEntry entry = (AdapterResponseEntry) entriesByKey.get(key);
        int entryIndex = entries.indexOf(entry);
        if (entryIndex < 0 || entryIndex >= entriesByKey.size()) {
            entryIndex = entries.indexOf(activeInfo);
        }
        if (entryIndex < 0 || entryIndex >= entriesByKey.size()) {
            return;
        }
        activeInfo = (AdapterResponseEntry) entries.get(entryIndex);
        int i = entryIndex + 1;
        int size = entries.size();
        while (i < size) {
            final AdapterResponseEntry item = (AdapterResponseEntry) entries.get(i);
            item.latencyMillis = 0L;
            item.error = null;
            i++;
        }
    }

    /**
     * A flag selects which identifier of the response keys its entry.
     */
    public static String keyOf(AdapterResponse info) {
        return (Boolean) Config2.instance.flags.get(Flags.USE_ALTERNATE_KEY) ? info.alternateKey : info.key;
    }

    public final synchronized void addEntryAt(AdapterResponse info, int index) {
        final String key = keyOf(info);
        if (entriesByKey.containsKey(key)) {
            return;
        }

        final Bundle params = new Bundle();

        JSONObject adData = info.data;
        Iterator<String> iterator = adData.keys();
        while (iterator.hasNext()) {
            final String nestedKey = iterator.next();
            try {
                params.putString(nestedKey, adData.getString(nestedKey));
            } catch (JSONException e) {
            }
        }

        final AdapterResponseEntry responseInfo = new AdapterResponseEntry(
                info.adapterName,
                0L,
                null,
                params,
                info.sourceName,
                info.sourceId,
                info.sourceInstanceName,
                info.sourceInstanceId);

        try {
            entries.add(index, responseInfo);
        } catch (IndexOutOfBoundsException e) {
            AppServices.instance.exceptionReporter.report("AdapterResponseInfoCollector.addAdapterResponseInfoEntryAtLocation", e);
        }
        entriesByKey.put(key, responseInfo);
    }

    public final void updateEntry(AdapterResponse info, long time, ResponseError error, boolean show) {
        final String key = keyOf(info);
        if (!entriesByKey.containsKey(key)) {
            return;
        }
        if (firstResponse == null) {
            firstResponse = info;
        }
        final AdapterResponseEntry entry = (AdapterResponseEntry) entriesByKey.get(key);
        entry.latencyMillis = time;
        entry.error = error;
        if ((Boolean) Config2.instance.flags.get(Flags.ACTIVATE_ON_UPDATE) && show) {
            activeInfo = entry;
        }
    }
}
