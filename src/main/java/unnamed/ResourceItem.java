/*
 * Every field is final and is set once by the constructor in parameter order, so an item never
 * changes after it is built; a changed value needs a new item.
 */
package unnamed;

import java.util.List;

/**
 * One remote resource ResourceManager keeps per type (a campaign such as "post to win Pro" is
 * type 2): its id and version (together its key and folder), the address it is fetched from, its
 * display name, the dates it runs between, the lowest app version that may show it and the network
 * types it may be fetched over.
 */
public final class ResourceItem {
    public final String id;
    public final String url;
    public final String name;
    public final String startDate;
    public final String endDate;
    public final int minVersion;
    public final int type;
    /**
     * The list is raw, so the element type of the network entries is not fixed here and whatever
     * is put in is kept.
     */
    public final List availableNetworks;
    public final boolean useVpnNetwork;
    public final boolean selected;
    public final int version;
    public final String extra;

    /**
     * Each argument is stored exactly as given, with no checks; null strings or a null list stay
     * null.
     */
    public ResourceItem(String id, String url, String name, String startDate, String endDate, int minVersion, int type,
                        List availableNetworks, boolean useVpnNetwork, boolean selected, int version, String extra) {
        this.id = id;
        this.url = url;
        this.name = name;
        this.startDate = startDate;
        this.endDate = endDate;
        this.minVersion = minVersion;
        this.type = type;
        this.availableNetworks = availableNetworks;
        this.useVpnNetwork = useVpnNetwork;
        this.selected = selected;
        this.version = version;
        this.extra = extra;
    }
}
