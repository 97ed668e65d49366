package unnamed;

public final class ScreenInitializer extends BaseViewModel {
    public final ScreenState viewModel;

    public ScreenInitializer(final ScreenConfig config, final ScreenRenderer renderer, final ScreenLogger logger,
                             final ScreenTracker tracker, final ScreenNavigator navigator,
                             final ScreenLifecycle lifecycle, final ScreenMetrics metrics,
                             final ScreenScheduler scheduler, final ScreenState screenState,
                             final ScreenCallbacks callbacks) {
        super(config, renderer, logger, tracker, navigator, lifecycle, metrics, scheduler, screenState, callbacks);
        this.viewModel = screenState;
    }

    @Override
    public final void onInitialize() {
        this.viewModel.dispatch(PlayStartedEvent.DEFAULT);
    }
}
