package unnamed;

public final class DualSourceHolder
extends EditOperation {
    public ResizableLayer parent;
    public final ImageEditState first;
    public final ImageEditState second;

    public DualSourceHolder(ResizableLayer resizableLayer, ImageEditState imageEditState, ImageEditState imageEditState2) {
        super();
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        this.parent = resizableLayer;
        this.first = imageEditState;
        this.second = imageEditState2;
    }
}
