package unnamed;

import java.util.ArrayList;

public final class ListPair {

    public final ArrayList primary = new ArrayList();
    public final ArrayList secondary = new ArrayList();
}
