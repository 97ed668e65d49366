package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class TemplateConfig {
    public String suffix;
    public String prefix;
    public String keyPrefix;
    public String nameBase;
    public int pageCount;
    public int maxLevel;
    public int step;
    public ArrayList primaryIds;
    public ArrayList secondaryIds;
    public ArrayList overlayIds;
    public ArrayList lockedIds;
    public ArrayList labels;
    public ArrayList excludedLabels;
    public ArrayList tags;
    public ArrayList items;
    public HashMap extras;
    public int minVersion;

    public TemplateConfig(String key, JSONObject json) {
        StringDecoder.decode("", "");
        key.getClass();
        this.maxLevel = 3;
        this.step = 1;
        this.primaryIds = new ArrayList();
        this.secondaryIds = new ArrayList();
        this.overlayIds = new ArrayList();
        this.lockedIds = new ArrayList();
        this.labels = new ArrayList();
        this.excludedLabels = new ArrayList();
        this.tags = new ArrayList();
        this.items = new ArrayList();
        if (json.length() == 0) {
            return;
        }
        this.minVersion = json.optInt(StringDecoder.decode("", ""), 0);
        JSONObject extrasJson = json.optJSONObject(StringDecoder.decode("", ""));
        if (extrasJson != null) {
            HashMap map = new HashMap();
            Iterator<String> iterator = extrasJson.keys();
            StringDecoder.decode("", "");
            iterator.getClass();
            while (iterator.hasNext()) {
                String extraKey = iterator.next();
                map.put(extraKey, extrasJson.optString(extraKey));
            }
            this.extras = map;
        }
        this.maxLevel = json.optInt(StringDecoder.decode("", ""), 3);
        this.step = json.optInt(StringDecoder.decode("", ""), 1);
        this.suffix = json.optString(StringDecoder.decode("", ""));
        String rawPrefix = json.optString(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        rawPrefix.getClass();
        this.prefix = AtomicHelper.normalize(rawPrefix);
        String rawKeyPrefix = json.optString(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        rawKeyPrefix.getClass();
        this.keyPrefix = AtomicHelper.normalize(rawKeyPrefix);
        this.nameBase = json.optString(StringDecoder.decode("", ""));
        this.pageCount = json.optInt(StringDecoder.decode("", ""));
        JSONArray primaryArray = json.optJSONArray(StringDecoder.decode("", ""));
        if (primaryArray != null) {
            this.primaryIds.clear();
            int length = primaryArray.length();
            int index = 0;
            while (index < length) {
                this.primaryIds.add(Integer.valueOf(primaryArray.optInt(index)));
                index++;
            }
        }
        JSONArray overlayArray = json.optJSONArray(StringDecoder.decode("", ""));
        if (overlayArray != null) {
            this.overlayIds.clear();
            int length = overlayArray.length();
            int index = 0;
            while (index < length) {
                this.overlayIds.add(Integer.valueOf(overlayArray.optInt(index)));
                index++;
            }
        }
        JSONArray secondaryArray = json.optJSONArray(StringDecoder.decode("", ""));
        if (secondaryArray != null) {
            this.secondaryIds.clear();
            int length = secondaryArray.length();
            int index = 0;
            while (index < length) {
                this.secondaryIds.add(Integer.valueOf(secondaryArray.optInt(index)));
                index++;
            }
        }
        JSONArray lockedArray = json.optJSONArray(StringDecoder.decode("", ""));
        if (lockedArray != null) {
            this.lockedIds.clear();
            int length = lockedArray.length();
            int index = 0;
            while (index < length) {
                this.lockedIds.add(Integer.valueOf(lockedArray.optInt(index)));
                index++;
            }
        }
        JSONArray labelArray = json.optJSONArray(StringDecoder.decode("", ""));
        if (labelArray != null) {
            int length = labelArray.length();
            int index = 0;
            while (index < length) {
                ArrayList list = this.labels;
                String value = labelArray.optString(index);
                StringDecoder.decode("", "");
                value.getClass();
                list.add(value);
                ++index;
            }
        }
        JSONArray excludedArray = json.optJSONArray(StringDecoder.decode("", ""));
        if (excludedArray != null) {
            int length = excludedArray.length();
            int index = 0;
            while (index < length) {
                ArrayList list = this.excludedLabels;
                String value = excludedArray.optString(index);
                StringDecoder.decode("", "");
                value.getClass();
                list.add(value);
                ++index;
            }
        }
        JSONArray tagArray = json.optJSONArray(StringDecoder.decode("", ""));
        if (tagArray != null) {
            int length = tagArray.length();
            int index = 0;
            while (index < length) {
                ArrayList list = this.tags;
                String value = tagArray.optString(index);
                StringDecoder.decode("", "");
                value.getClass();
                list.add(value);
                ++index;
            }
        }
        if (this.pageCount > 0) {
            ArrayList labelList = this.labels;
            ArrayList excluded = this.excludedLabels;
            String lookupKey;
            if (TextUtils.isEmpty(key)) {
                lookupKey = StringDecoder.decode("", "");
            } else {
                lookupKey = key;
            }
            boolean allowed;
            if (!excluded.isEmpty()) {
                allowed = !CollectionsKt.contains(excluded, lookupKey);
            } else {
                allowed = true;
            }
            if (!labelList.isEmpty()) {
                allowed &= CollectionsKt.contains(labelList, lookupKey);
            }
            if (allowed) {
                this.items.clear();
                int count = this.pageCount;

                int i = 1;
                if (i <= count) {
                    while (true) {
                        BackgroundItem item = new BackgroundItem();
                        item.maxLevel = this.maxLevel;
                        item.step = this.step;
                        if (this.lockedIds.contains(i) && this.tags.contains(key)) {
                            item.type = 1;
                        } else if (this.primaryIds.contains(i)) {
                            item.type = 0;
                        } else if (this.secondaryIds.contains(i)) {
                            item.type = 1;
                        } else {
                            item.type = 2;
                        }
                        if (this.overlayIds.contains(i)) {
                            item.type = 3;
                        }
                        item.displayName = this.prefix + i + this.suffix;
                        item.path = this.keyPrefix + i;
                        if (!TextUtils.isEmpty(item.path)) {
                            int slashIndex = StringsKt.lastIndexOf(item.path, StringDecoder.decode("", ""), StringsKt.getLastIndex(item.path), false);
                            String fileName = item.path.substring(slashIndex + 1);
                            StringDecoder.decode("", "");
                            item.fileName = fileName;
                        }
                        item.uniqueName = this.nameBase + "_" + i;
                        this.items.add(item);
                        if (i == count) {
                            break;
                        }
                        ++i;
                    }
                }
            }
        }
    }

    public TemplateConfig() {
    }

    public final List getItems() {
        return items;
    }
}
