package unnamed;

/** Listener type of FilterTextureView2.setGAKitViewListener. */
public interface KitViewListener {
}
