/*
 * A CallbackBase whose handle method does nothing, for places that need a callback but no action.
 */
package unnamed;

public final class NoOpCallback extends CallbackBase
{
     @Override
    public final void handle() {
    }
}
