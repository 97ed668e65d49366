/*
 * Keeps the list reference fixed at construction, as SettingsModelParser builds it.
 */
package unnamed;

import java.util.List;

/** The resource list ResourceManager fetches: every remote resource item (ResourceItem) it may keep. */
public final class SettingsModel {
    public final List items;

    public SettingsModel(List items) {
        this.items = items;
    }
}
