/*
 * Provider whose get builds a new service on every call, with kind choosing the class. Kind 0
 * builds a ContextService with flag 0, kind 1 builds a LinkedService, and any other kind builds a
 * ContextService with flag 1. appSource's stored instance is used directly as the Clock, while the
 * other three sources are queried through get() on each call.
 */
package unnamed;

import android.content.Context;

public final class ServiceFactory implements Provider2 {
    public final int kind;
    public final InstanceProvider appSource;
    public final ValueProvider requestSource;
    public final ValueProvider contextSource;
    public final ValueProvider loggerSource;

    @Override
    public final Object get() {
        InstanceProvider appSource = this.appSource;
        ValueProvider requestSource = this.requestSource;
        ValueProvider contextSource = this.contextSource;
        ValueProvider loggerSource = this.loggerSource;
        switch (this.kind) {
            case 0:
                // contextSource must yield a Context here but a LinkSource for kind 1; any other
                // type makes the cast throw ClassCastException.
                return new ContextService((Clock) appSource.instance, (Requester) requestSource.get(), (Context) contextSource.get(), (UnlockLogger) loggerSource.get(), 0);
            case 1:
                return new LinkedService((Clock) appSource.instance, (Requester) requestSource.get(), (LinkSource) contextSource.get(), (UnlockLogger) loggerSource.get());
            default:
                return new ContextService((Clock) appSource.instance, (Requester) requestSource.get(), (Context) contextSource.get(), (UnlockLogger) loggerSource.get(), 1);
        }
    }

    /**
     * The parameter order (request, logger, app, context) differs from the field order, so callers
     * must pass arguments in this order.
     */
    public ServiceFactory(int kind, LazyProvider requestSource, LazyProvider loggerSource, InstanceProvider appSource, InstanceProvider contextSource) {
        this.kind = kind;
        this.appSource = appSource;

        this.requestSource = requestSource;
        this.contextSource = contextSource;
        this.loggerSource = loggerSource;
    }
}
