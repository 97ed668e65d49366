package unnamed;

import java.util.ArrayList;

/** A frame template from the store: its name, id and the slots (TextBlock) photos go into. */
public final class FrameItem {
    public String label;
    public String refId;
    public final ArrayList blocks = new ArrayList();
}
