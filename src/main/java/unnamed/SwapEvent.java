/*
 * Undo-history step holding the two swapped layers. Both fields are public and set by the caller.
 */
package unnamed;

/**
 * The editor history's step for two layers that swapped their pictures (SwapItemsSuspendLambda): the two layers.
 */
public final class SwapEvent extends EditOperation {
    public ResizableLayer firstLayer;
    public ResizableLayer secondLayer;
}
