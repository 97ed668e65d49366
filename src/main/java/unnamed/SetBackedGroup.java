package unnamed;

import java.util.Set;

/** BaseEventSet whose initDefaults() registers Events.INIT. */
public final class SetBackedGroup extends BaseEventSet {
    /** Registers Events.INIT. */
    public void initDefaults() {
        this.register(Events.INIT);
    }

    /** Creates a group backed by the given set. */
    public SetBackedGroup(Set set) {
        super(set);
    }
}
