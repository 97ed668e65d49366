/*
 * Forwards reward-callback events to four collaborators. Load goes to the router's default route,
 * completion to router.finish, open to tracker.start, click to the controller, and impression and
 * leaving the app to the action handler. The reward slot in the tracker is set when a reward
 * arrives and cleared on close. Start, finish, load-failure and metadata events are ignored.
 */
package unnamed;

public final class EventForwarder extends RewardCallbackStub {
    public final ActionHandler actions;
    public final ClickController controller;
    public final SceneRouter router;
    public final RewardTracker tracker;

    public EventForwarder(SceneHost host, ActionHandler actions, ClickController controller, SceneRouter router, RewardTracker tracker) {
        this.actions = actions;
        this.controller = controller;
        this.router = router;
        this.tracker = tracker;
    }

    @Override
    public final void onLoaded(WrappedObject wrapped) {
        this.router.route(Routes.DEFAULT);
    }

    @Override
    public final void onOpened(WrappedObject wrapped) {
        this.tracker.start();
    }

    @Override
    public final void onStarted(WrappedObject wrapped) {
    }

    @Override
    public final void onCompleted() {
        this.router.finish();
    }

    @Override
    public final void onClosed(WrappedObject wrapped) {
        // Closing drops any stored reward, so a bonus only persists between onRewarded and
        // onClosed.
        this.tracker.setReward(null);
    }

    @Override
    public final void onLeftApplication(WrappedObject wrapped) {
        // Leaving the application is reported to the action handler with code 4.
        this.actions.report(4);
    }

    @Override
    public final void onRewarded(WrappedObject wrapped, RewardBonus rewardBonus) {
        this.tracker.setReward(rewardBonus);
    }

    @Override
    public final void onClicked(WrappedObject wrapped) {
        this.controller.handleClick();
    }

    @Override
    public final void onImpression(WrappedObject wrapped) {
        this.actions.complete();
    }

    @Override
    public final void onFinished(WrappedObject wrapped) {
    }

    @Override
    public final void onFailedToLoad(WrappedObject wrapped, int errorCode) {
    }

    @Override
    public final void onMetadataChanged() {
    }
}
