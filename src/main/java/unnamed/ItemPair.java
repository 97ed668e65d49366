/*
 * Immutable record of one edit step: the two layers involved and the optional before and after
 * states. All four are fixed at construction and read by the editor when the step is applied.
 */
package unnamed;

/**
 * An editor step between two layers (first, second) with the states they go from and to; the editor's
 * processAndSave applies it, and reads fromState/toState in place of fresh snapshots when they are set.
 */
public final class ItemPair extends EditOperation {
    public final ResizableLayer first;
    public final ResizableLayer second;
    public final ImageEditState fromState;
    public final ImageEditState toState;

    public ItemPair(ResizableLayer first, ResizableLayer second, ImageEditState fromState, ImageEditState toState) {
        this.first = first;
        this.second = second;
        this.fromState = fromState;
        this.toState = toState;
    }
}
