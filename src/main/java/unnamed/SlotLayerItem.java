package unnamed;

public interface SlotLayerItem {
    Response build(Chain chain);
}
