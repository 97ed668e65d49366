/*
 * Extends StoreItem with template-specific fields, read from JSON after the base constructor fills
 * the common ones. Missing keys fall back to the item's id for the two id-like strings, to empty
 * for the ratio, and to one canvas. The lock checks combine itemType with the set of names already
 * unlocked in AppDataAccess.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A collage template of the store (one entry of the template list the store serves; favourites are these items with
 * {@link #favorite} set). Read from its JSON object by TemplateRepository; the JSON keys are hidden strings.
 * <p>
 * {@link UnlockItem#itemType} says how the template is unlocked: 0 free, 1 by a rewarded ad (the only kind
 * VideoUnlockFragment plays an ad for), 2 Pro only, 3 by following on Instagram (TemplateDetailFragment then opens
 * InstagramFragment).
 */
public final class FavoriteItem extends StoreItem {
    /** The id the favourites table stores as package_id. */
    public String itemId = "";
    /** The id analytics events name. */
    public String templateId = "";
    /** The folder (under the app's template directory) the downloaded template is unpacked into. */
    public String folderName = "";
    /** The canvas aspect ratio's name (AspectRatio). */
    public String ratio = "";
    /** How many canvases (pages) the template lays side by side. */
    public int canvases = 1;
    /** The template's elements (photo cells, texts, stickers); empty while they are not known. */
    public final List<Object> elements = new ArrayList<>();
    /**
     * Whether the user has marked the template; FavoriteUpdateJob copies it into saved when
     * storing the mark.
     */
    public boolean favorite;
    /** Saved in the favourites table. */
    public boolean saved;
    /**
     * Drives the card's mask overlay in FavoriteAdapter.
     */
    public boolean selected;

    public FavoriteItem() {
    }

    /** Id, name, thumbnail, path, unlock type, lowest version and locales are read as every store item's. */
    public FavoriteItem(JSONObject json) {
        super(json);
        // itemId starts as the base id, so the favourites table is keyed by it.
        this.itemId = this.id;
        this.templateId = json.optString(StringDecoder.decode("", ""), this.id);
        this.folderName = json.optString(StringDecoder.decode("", ""), this.id);
        this.ratio = json.optString(StringDecoder.decode("", ""));
        // At least one canvas: a missing, zero or negative value becomes 1. For example, -2
        // becomes 1.
        this.canvases = Math.max(1, json.optInt(StringDecoder.decode("", ""), 1));
        JSONArray elementArray = json.optJSONArray(StringDecoder.decode("", ""));
        // Without the array, elements stays empty; entries are kept as raw JSON values.
        if (elementArray != null) {
            for (int i = 0; i < elementArray.length(); i++) {
                elements.add(elementArray.opt(i));
            }
        }
    }

    public final int canvasCount() {
        return canvases;
    }

    /** The number of columns the canvases span (one per canvas). */
    public final int getColumnCount() {
        return canvases;
    }

    /** Only Pro users may use the template. */
    public final boolean isLocked() {
        return itemType == 2;
    }

    /** The template is unlocked by a rewarded ad, and not yet unlocked. */
    public final boolean isUnlocked() {
        // Matched by name rather than id, so templates sharing a name unlock together.
        return itemType == 1 && !AppDataAccess.getInstance().unlockedItems.contains(name);
    }

    /** The template is unlocked by following the app on Instagram, and not yet unlocked. */
    public final boolean isInstagram() {
        return itemType == 3 && !AppDataAccess.getInstance().unlockedItems.contains(name);
    }
}
