/*
 * Serializable bag of public settings fields; active starts true, while the list, name and map
 * start null.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public final class CachedSettings implements Serializable {
    public List entries;
    public String name;
    public boolean active = true;
    public Map properties;
}
