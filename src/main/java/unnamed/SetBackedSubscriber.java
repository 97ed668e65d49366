/*
 * Receives messages and updates through SetSubscriber2 and passes each one to the inherited
 * dispatch, wrapped with a fixed code: 7 for messages and 3 for updates.
 */
package unnamed;

import java.util.Set;

public final class SetBackedSubscriber extends BaseEventSet implements SetSubscriber2
{
    public SetBackedSubscriber(final Set set) {
        super(set);
    }

    @Override
    public final void onMessage(final MessageA wrapperA) {
        this.dispatch(new MessageWrapperA(7, wrapperA));
    }

    @Override
    public final void onUpdate(final PackageInfoParcel wrapperA) {
        this.dispatch(new UpdateWrapperA(3, wrapperA));
    }
}
