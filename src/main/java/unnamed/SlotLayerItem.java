package unnamed;

public interface SlotLayerItem {
    BuildResult build(BuildContext buildContext);
}
