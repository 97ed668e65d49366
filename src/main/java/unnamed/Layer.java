package unnamed;

public interface Layer extends LayerItem
{
    LayerItem getRender();

    void invalidateView();

    /** A copy of this layer with its own render state (for drawing it off screen). */
    LayerItem copyView();
}
