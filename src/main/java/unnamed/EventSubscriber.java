/*
 * Relays ad-event callbacks to registered listeners: reward items go out as action 6, event info
 * as task 5, and plain events as the shared EVENT action.
 */
package unnamed;

import java.util.Set;

public final class EventSubscriber extends ListenerNotifier implements EventCallbacks {
    @Override
    public final void onRewardItem(RewardItem rewardItem) {
        notifyListeners(new ListenerAction(6, rewardItem));
    }

    @Override
    public final void onEvent() {
        notifyListeners(ListenerActions.EVENT);
    }

    @Override
    public final void onEventInfo(EventInfo event) {
        notifyListeners(new ListenerTask(5, event));
    }

    public EventSubscriber(Set set) {
        super(set);
    }
}
