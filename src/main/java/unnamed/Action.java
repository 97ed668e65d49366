package unnamed;

/** A layer item bound to a picked media source: its key (the source id) and whether it is active. */
public interface Action {
    void setKey(String key);

    void setActive(boolean active);

    ActionText getText();
}
