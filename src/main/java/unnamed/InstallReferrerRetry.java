/*
 * Function2 run as a coroutine body that reconnects the RequestMode's stored client, giving it a
 * fresh InstallReferrerCheck of kind 14 on the same RequestMode.
 */
package unnamed;

import com.android.installreferrer.api.InstallReferrerClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The one retry of App's install-referrer check that RequestMode.sendInstallReferrer launches on the check's
 * scope: connects the same client again with a new check.
 */
public final class InstallReferrerRetry implements Function2<Object, Object, Object> {
    public final RequestMode requestMode;

    public InstallReferrerRetry(RequestMode requestMode) {
        this.requestMode = requestMode;
    }

    /**
     * The new check reports into the same RequestMode, so its scope, client and ready flag are
     * shared with the first attempt.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        ((InstallReferrerClient) requestMode.secondary).startConnection(new InstallReferrerCheck(14, requestMode));
        return Unit.INSTANCE;
    }
}
