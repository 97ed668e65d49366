package unnamed;

/** Suspending operations over a shared data source. */
public interface DataSourceAccess {
    Object loadData(ContinuationBase continuation);

    Object loadAll(EventEmitCoroutine emitCoroutine);

    Object updateData(Action2 fn,
                      ContinuationBase continuation);

    Object writeItems(SuspendBlock items,
                      ContinuationBase continuation);

    TouchListener2 dataFlow();
}
