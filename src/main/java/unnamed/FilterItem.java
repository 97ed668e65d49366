/*
 * A store item plus the fields the filter panel needs to show and load a filter. A filter is one
 * of two sorts, and only resId and lookupPath decide which: a built-in lookup table kept as an
 * asset, or a store effect loaded by path. isGaEffect, getLookupPath and buildPath all branch on
 * that pair, so both must be set consistently when an item is built.
 */
package unnamed;

import org.json.JSONObject;

/** A filter of the store (filter tabs of TemplateRepository). */
public final class FilterItem extends StoreItem {
    /** The filter's label, and its level (the unlock page restores a filter item with them). */
    public String label = "";
    public int level;

    public FilterItem() {
    }

    public FilterItem(JSONObject json) {
        super(json);
    }

    /*
     * The filter panel's side (FilterEditorFragment and its loaders).
     * tabId -1: a filter not of the store (its effect file is outerPath); resId: thumbnail drawable of a built-in
     * filter (-1 for store filters; 0 for the no-filter row); localPath: a store filter's lookup file once on disk;
     * lookupPath: a built-in filter's lookup table (an asset);
     * targetSize: how the lookup file is read (ItemIdCounter.loadBitmap's type); encryptType: how the effect file is stored
     * (FilterProperty.encryptType).
     */
    public int tabId;
    public String outerPath = "";
    public String localPath = "";
    /**
     * The default of -1 marks a store filter; the built-in constructor overwrites it.
     */
    public int resId = -1;
    public String lookupPath = "";
    public int targetSize;
    public int encryptType;

    /** A built-in lookup filter of the panel's first tab: free, its thumbnail a drawable. */
    public FilterItem(String name, int resId, String lookupPath) {
        this.name = name;
        this.resId = resId;
        this.lookupPath = lookupPath;
        // itemType 0 makes isLocked() false, so filters built this way are always free.
        this.itemType = 0;
    }

    /** A store filter is a GA effect (its file is loaded by the engine); a built-in one is a lookup table. */
    public final boolean isGaEffect() {
        // Example: resId -1 with an empty lookupPath gives true. resId 0 (the no-filter row) gives
        // false, and so does resId -1 with a lookupPath set.
        return resId == -1 && (lookupPath == null || lookupPath.length() == 0);
    }

    /** Locked unless free (itemType 0): Pro or a rewarded ad opens it. */
    public final boolean isLocked() {
        // Any nonzero itemType counts as locked.
        return itemType != 0;
    }

    /** The lookup table's file: a built-in filter's asset, else the store filter's downloaded file. */
    public final String getLookupPath() {
        // Example: resId 0 with a lookupPath gives the asset path from buildPath. resId -1 gives
        // localPath, which stays at its empty default unless it has been set.
        return resId != -1 ? buildPath() : localPath;
    }

    /** A built-in filter's lookup table as an asset path (ItemIdCounter.loadBitmap reads it). */
    public final String buildPath() {
        // Plain concatenation; nothing checks that lookupPath is non-empty.
        return ItemIdCounter.ASSET_PREFIX + lookupPath;
    }
}
