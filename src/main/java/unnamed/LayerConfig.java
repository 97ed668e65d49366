/*
 * Builds a tree of sticker-item groups from a JSON object. The empty constructor leaves every list
 * empty with three columns and style 1; the JSON constructor starts from the same defaults, reads
 * an extras map, scalar fields and seven arrays, then generates count StickerItem entries numbered
 * from 1, each taking its state from the four index lists. Generation is gated by checking the
 * names and titles lists against filterKey. Objects in a further array are parsed recursively with
 * the same filterKey and kept only when they produced items of their own.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class LayerConfig {
    public int defaultStyle;
    /**
     * Stays null unless the JSON holds the matching object; values are stored as strings.
     */
    public HashMap extras;
    public String baseTitle;
    public String suffix;
    public String prefix;
    public String pattern;
    public String rawValue;
    /**
     * Number of items to generate; 0, a negative value or a missing key generates none.
     */
    public int count;
    /**
     * Item numbers that get state 0, unless a higher-priority rule applies.
     */
    public final ArrayList firstIndices;
    /**
     * Item numbers forced to state 3, overriding every other rule.
     */
    public final ArrayList secondIndices;
    /**
     * When non-empty, the filter key must appear here for items to be generated.
     */
    public final ArrayList titles;
    /**
     * Filter keys listed here suppress item generation.
     */
    public final ArrayList names;
    public ArrayList items;
    /**
     * When it contains filterKey, fourthIndices numbers get state 1 first.
     */
    public final ArrayList tags;
    /**
     * Item numbers that get state 1 when neither fourthIndices nor firstIndices applies.
     */
    public final ArrayList thirdIndices;
    public final ArrayList fourthIndices;
    /**
     * Holds only nested configs that generated at least one item.
     */
    public final ArrayList children;
    public int columnCount;

    public LayerConfig() {
        super();
        this.columnCount = 3;
        this.defaultStyle = 1;
        this.firstIndices = new ArrayList();
        this.secondIndices = new ArrayList();
        this.titles = new ArrayList();
        this.names = new ArrayList();
        this.items = new ArrayList();
        this.tags = new ArrayList();
        this.thirdIndices = new ArrayList();
        this.fourthIndices = new ArrayList();
        this.children = new ArrayList();
    }

    public LayerConfig(String filterKey, JSONObject json) {
        super();
        this.columnCount = 3;
        this.defaultStyle = 1;
        this.firstIndices = new ArrayList();
        this.secondIndices = new ArrayList();
        this.titles = new ArrayList();
        this.names = new ArrayList();
        this.items = new ArrayList();
        this.tags = new ArrayList();
        this.thirdIndices = new ArrayList();
        this.fourthIndices = new ArrayList();
        this.children = new ArrayList();
        StringDecoder.decode("", "");
        // A null filterKey throws NullPointerException here, before anything is read.
        filterKey.getClass();
        // An empty object keeps every default: three columns, style 1 and empty lists.
        if(json.length() == 0) {
            return;
        }

        JSONObject extrasJson = json.optJSONObject(StringDecoder.decode("", ""));
        if(extrasJson != null) {
            HashMap map = new HashMap();
            Iterator<String> keys = extrasJson.keys();
            StringDecoder.decode("", "");
            keys.getClass();
            while(keys.hasNext()) {
                String key = keys.next();
                // optString turns any non-string value into its string form.
                map.put(key, extrasJson.optString(key));
            }

            this.extras = map;
        }

        // A missing column count keeps 3, matching the empty constructor.
        this.columnCount = json.optInt(StringDecoder.decode("", ""), 3);
        String value = json.optString(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        value.getClass();
        this.baseTitle = AtomicHelper.normalize(value);
        this.defaultStyle = json.optInt(StringDecoder.decode("", ""), 1);
        this.suffix = json.optString(StringDecoder.decode("", ""));
        value = json.optString(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        value.getClass();
        this.prefix = AtomicHelper.normalize(value);
        value = json.optString(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        value.getClass();
        this.pattern = AtomicHelper.normalize(value);
        this.rawValue = json.optString(StringDecoder.decode("", ""));
        this.count = json.optInt(StringDecoder.decode("", ""));
        JSONArray array = json.optJSONArray(StringDecoder.decode("", ""));
        if(array != null) {
            this.firstIndices.clear();
            int length = array.length();
            for(int index = 0; index < length; ++index) {
                // optInt yields 0 for entries that are not numbers.
                this.firstIndices.add(Integer.valueOf(array.optInt(index)));
            }
        }

        array = json.optJSONArray(StringDecoder.decode("", ""));
        if(array != null) {
            this.secondIndices.clear();
            int length = array.length();
            for(int index = 0; index < length; ++index) {
                this.secondIndices.add(Integer.valueOf(array.optInt(index)));
            }
        }

        array = json.optJSONArray(StringDecoder.decode("", ""));
        if(array != null) {
            this.thirdIndices.clear();
            int length = array.length();
            for(int index = 0; index < length; ++index) {
                this.thirdIndices.add(Integer.valueOf(array.optInt(index)));
            }
        }

        array = json.optJSONArray(StringDecoder.decode("", ""));
        if(array != null) {
            this.fourthIndices.clear();
            int length = array.length();
            for(int index = 0; index < length; ++index) {
                this.fourthIndices.add(Integer.valueOf(array.optInt(index)));
            }
        }

        array = json.optJSONArray(StringDecoder.decode("", ""));
        if(array != null) {
            int length = array.length();
            for(int index = 0; index < length; ++index) {
                String title = array.optString(index);
                StringDecoder.decode("", "");
                title.getClass();
                this.titles.add(title);
            }
        }

        array = json.optJSONArray(StringDecoder.decode("", ""));
        if(array != null) {
            int length = array.length();
            for(int index = 0; index < length; ++index) {
                String name = array.optString(index);
                StringDecoder.decode("", "");
                name.getClass();
                this.names.add(name);
            }
        }

        array = json.optJSONArray(StringDecoder.decode("", ""));
        if(array != null) {
            int length = array.length();
            for(int index = 0; index < length; ++index) {
                String tag = array.optString(index);
                StringDecoder.decode("", "");
                tag.getClass();
                this.tags.add(tag);
            }
        }

        if(this.count > 0) {
            String key;
            // An empty filterKey is replaced by a fallback key for the names and titles test only;
            // the tags check below still uses filterKey itself.
            if(TextUtils.isEmpty(filterKey)) {
                key = StringDecoder.decode("", "");
            }
            else {
                key = filterKey;
            }

            // Excluded when listed in names; when titles are given, the key must be listed there too
            boolean allowed = !this.names.isEmpty() ? !CollectionsKt.contains(this.names, key) : true;
            // E.g. names ["a"] with titles empty: key "b" generates items, key "a" does not; with
            // titles ["b"], key "c" generates nothing.
            if(!this.titles.isEmpty() ? allowed & CollectionsKt.contains(this.titles, key) : allowed) {
                // Items are rebuilt from scratch on each pass that generates them.
                this.items.clear();
                int total = this.count;
                // Numbers run from 1 to total inclusive; breaking before the increment when number
                // equals total keeps the counter from overflowing even for Integer.MAX_VALUE.
                if(1 <= total) {
                    int number = 1;
                    while(true) {
                        StickerItem sticker = new StickerItem();
                        sticker.columns = this.columnCount;
                        sticker.style = this.defaultStyle;
                        // Priority: fourthIndices with filterKey in tags gives 1, else
                        // firstIndices gives 0, else thirdIndices gives 1, else 2; e.g. number 4
                        // listed in both firstIndices and secondIndices ends as 3.
                        if(this.fourthIndices.contains(number) && this.tags.contains(filterKey)) {
                            sticker.state = 1;
                        }
                        else if(this.firstIndices.contains(number)) {
                            sticker.state = 0;
                        }
                        else if(this.thirdIndices.contains(number)) {
                            sticker.state = 1;
                        }
                        else {
                            sticker.state = 2;
                        }

                        if(this.secondIndices.contains(number)) {
                            sticker.state = 3;
                        }

                        // E.g. prefix "a", suffix "b" and number 2 give path "a2b".
                        sticker.path = this.prefix + number + this.suffix;
                        sticker.source = this.pattern + number;
                        if(!TextUtils.isEmpty(sticker.source)) {
                            // When the separator is absent, lastIndexOf returns -1 and
                            // substring(0) keeps the whole source.
                            int separator = StringsKt.lastIndexOf(sticker.source, StringDecoder.decode("", ""), StringsKt.getLastIndex(sticker.source), false);
                            String shortName = sticker.source.substring(separator + 1);
                            StringDecoder.decode("", "");
                            sticker.shortName = shortName;
                        }

                        // Both id and key become rawValue followed by the number, e.g. "r" and 3
                        // give "r3".
                        sticker.id = sticker.key = this.rawValue + "" + number;
                        this.items.add(sticker);
                        if(number == total) {
                            break;
                        }

                        ++number;
                    }
                }
            }
        }

        array = json.optJSONArray(StringDecoder.decode("", ""));
        if(array != null) {
            this.children.clear();
            int length = array.length();
            for(int index = 0; index < length; ++index) {
                JSONObject childJson = array.optJSONObject(index);
                if(childJson != null) {
                    // Each child applies its own names, titles and tags against the same
                    // filterKey.
                    LayerConfig child = new LayerConfig(filterKey, childJson);
                    // A child with no items of its own is dropped even if its own children have
                    // items.
                    if(!child.items.isEmpty()) {
                        this.children.add(child);
                    }
                }
            }
        }
    }
}
