package unnamed;

import org.json.JSONObject;

/**
 * An entry of a store section tab (sticker, background or frame pack): the store item and the pack its entry describes
 * (LayerConfig, read from the same entry for the locale the store matches items against: a sticker pack's stickers).
 */
public final class SectionItem extends StoreItem {
    public final LayerConfig pack;

    public SectionItem(String locale, JSONObject json) {
        super(json);
        this.pack = new LayerConfig(locale, json);
    }
}
