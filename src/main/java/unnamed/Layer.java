package unnamed;

public interface Layer extends LayerItem
{
}
