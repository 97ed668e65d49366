package unnamed;

public interface Layer extends LayerItem
{
    LayerItem getRender();

    void invalidateView();
}
