package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** A tab of the store's sections: its title per language, its cover and its entries (SectionItem). */
public final class SectionTab {
    public Map titles;
    public List items = new ArrayList();
    public String coverUrl = "";
}
