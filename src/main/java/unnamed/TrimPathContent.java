package unnamed;

public final class TrimPathContent implements ContentFactory {
    public final int type;
    public final AnimatableFloat start;
    public final AnimatableFloat end;
    public final AnimatableFloat offset;
    public final boolean hidden;

    public TrimPathContent(String name, int type, AnimatableFloat start, AnimatableFloat end, AnimatableFloat offset, boolean hidden) {

        this.type = type;
        this.start = start;
        this.end = end;
        this.offset = offset;
        this.hidden = hidden;
    }

    @Override
    public final DrawableContent createContent(TaskWorker lottieDrawable, LayerModel baseLayer) {
        return new TrimPathNode(baseLayer, this);
    }

    @Override
    public final String toString() {
        return "Trim Path: {start: " + this.start + ", end: " + this.end + ", offset: " + this.offset + "}";
    }
}
