package unnamed;

import java.io.IOException;
import java.util.Objects;

public final class ForwardingDispatcher implements SessionEventListener, LoadEventListener {

    public ListenerDispatcher downstream;

    public ListenerDispatcher upstream;
    public final Object key;

    public final SourceTree tree;

    public ForwardingDispatcher(SourceTree tree, Object key) {
        this.tree = tree;
        this.downstream = new ListenerDispatcher(tree.downstreamDispatcher.listeners, null);
        this.upstream = new ListenerDispatcher(tree.upstreamDispatcher.listeners, null);
        this.key = key;
    }

    public final boolean updateSelection(PeriodId periodId) {
        SourceTree tree = this.tree;
        Object key = this.key;
        PeriodId mappedId = periodId != null ? tree.mapPeriodId(key, periodId) : null;
        if (periodId != null && mappedId == null) {
            return false;
        }
        tree.resolveWindowIndex(key);
        ListenerDispatcher downstreamDispatcher = this.downstream;
        downstreamDispatcher.getClass();
        if (!Objects.equals(downstreamDispatcher.periodId, mappedId)) {
            this.downstream = new ListenerDispatcher(this.tree.downstreamDispatcher.listeners, mappedId);
        }
        ListenerDispatcher upstreamDispatcher = this.upstream;
        upstreamDispatcher.getClass();
        if (!Objects.equals(upstreamDispatcher.periodId, mappedId)) {
            this.upstream = new ListenerDispatcher(this.tree.upstreamDispatcher.listeners, mappedId);
        }
        return true;
    }

    public final void applyRange(LoadData eventInfo, PeriodId periodId) {
        long startTime = eventInfo.startTime;
        Object key = this.key;
        this.tree.adjustTime(startTime, key);
        this.tree.adjustTime(eventInfo.endTime, key);
    }

    @Override
    public final void onMediaDataChanged(int index, PeriodId periodId, LoadData loadData) {
        if (updateSelection(periodId)) {
            ListenerDispatcher dispatcher = this.downstream;
            applyRange(loadData, periodId);
            dispatcher.getClass();
            dispatcher.dispatch(new DispatchTask(dispatcher, 20, loadData));
        }
    }

    @Override
    public final void onLoadCanceled(int index, PeriodId periodId, LoadInfo loadInfo, LoadData loadData) {
        if (updateSelection(periodId)) {
            ListenerDispatcher dispatcher = this.downstream;
            applyRange(loadData, periodId);
            dispatcher.getClass();
            dispatcher.dispatch(new LoadCanceledTask(dispatcher, loadInfo, loadData));
        }
    }

    @Override
    public final void onLoadCompleted(int index, PeriodId periodId, LoadInfo loadInfo, LoadData loadData) {
        if (updateSelection(periodId)) {
            ListenerDispatcher dispatcher = this.downstream;
            applyRange(loadData, periodId);
            dispatcher.getClass();
            dispatcher.dispatch(new LoadCompletedTask(false, dispatcher, loadInfo, loadData));
        }
    }

    @Override
    public final void onLoadError(int index, PeriodId periodId, LoadInfo loadInfo, LoadData loadData, IOException iOException, boolean z) {
        if (updateSelection(periodId)) {
            ListenerDispatcher dispatcher = this.downstream;
            applyRange(loadData, periodId);
            dispatcher.getClass();
            dispatcher.dispatch(new LoadErrorTask(dispatcher, loadInfo, loadData, iOException, z));
        }
    }

    @Override
    public final void onLoadStarted(int index, PeriodId periodId, LoadInfo loadInfo, LoadData loadData, int i2) {
        if (updateSelection(periodId)) {
            ListenerDispatcher dispatcher = this.downstream;
            applyRange(loadData, periodId);
            dispatcher.getClass();
            dispatcher.dispatch(new LoadStartedTask(dispatcher, loadInfo, loadData, i2));
        }
    }
}
