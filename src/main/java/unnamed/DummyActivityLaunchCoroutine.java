package unnamed;

import com.syneno.scrolly.ui.activity.DummyActivity;
import com.syneno.scrolly.ui.activity.ImageEditActivity;

public final class DummyActivityLaunchCoroutine extends tw3 implements eg1 {
    public int state;
    public final int kind;
    public final long startMillis;
    public final Object activity;
    public Object scopeTarget;

    public DummyActivityLaunchCoroutine(ImageEditActivity editActivity, ImageRecord imageRecord, long startMillis, z90 completion) {
        super(2, completion);
        this.kind = 2;
        this.scopeTarget = editActivity;
        this.activity = imageRecord;
        this.startMillis = startMillis;
    }

    public DummyActivityLaunchCoroutine(long startMillis, DummyActivity activity, z90 completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.startMillis = startMillis;
        this.activity = activity;
    }

    @Override
    public final z90 create(Object value, z90 completion) {
        int kind = this.kind;
        Object activity = this.activity;
        switch (kind) {
            case 0:
            {
                DummyActivity dummyActivity = (DummyActivity) activity;
                DummyActivityLaunchCoroutine coroutine = new DummyActivityLaunchCoroutine(startMillis, dummyActivity, completion, 0);
                coroutine.scopeTarget = value;
                return coroutine;
            }
            case 1:
            {
                DummyActivity dummyActivity = (DummyActivity) activity;
                DummyActivityLaunchCoroutine coroutine = new DummyActivityLaunchCoroutine(startMillis, dummyActivity, completion, 1);
                coroutine.scopeTarget = value;
                return coroutine;
            }
            default:
                return new DummyActivityLaunchCoroutine((ImageEditActivity) this.scopeTarget, (ImageRecord) activity, startMillis, completion);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        g74 unit = g74.a;
        ab0 scope = (ab0) p1;
        z90 completion = (z90) p2;
        switch (kind) {
            case 0:
                return ((DummyActivityLaunchCoroutine) create(scope, completion)).invokeSuspend(unit);
            case 1:
                return ((DummyActivityLaunchCoroutine) create(scope, completion)).invokeSuspend(unit);
            default:
                return ((DummyActivityLaunchCoroutine) create(scope, completion)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        Object unit = g74.a;
        long startMillis = this.startMillis;
        bb0 suspended = bb0.COROUTINE_SUSPENDED;
        Object activity = this.activity;
        switch (kind) {
            case 0:
            {
                ab0 scope = (ab0) this.scopeTarget;
                int label = this.state;
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            qb6.t(result);
                            return unit;
                        }
                        TypedDispatcher.failState(StringDecoder.decode("", ""));
                        return null;
                    }
                    qb6.t(result);
                } else {
                    qb6.t(result);
                    this.scopeTarget = scope;
                    this.state = 1;
                    // Waits for the rest of the 3000 ms after startMillis
                    if (zb0.h(3000L - startMillis, this) == suspended) {
                        Object suspendedResult = suspended;
                        return suspendedResult;
                    }
                }
                if (!td7.n(scope)) {
                    return unit;
                }
                rl0 dispatcher = wp0.a;
                dm1 context = zb2.a;
                ActivityTask task = new ActivityTask(2, null, (DummyActivity) activity);
                this.scopeTarget = null;
                this.state = 2;
                if (nb8.P(context, task, this) != suspended) {
                    return unit;
                }
                unit = suspended;
                return unit;
            }
            case 1:
            {
                ab0 scope = (ab0) this.scopeTarget;
                int label = this.state;
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            qb6.t(result);
                            return unit;
                        }
                        TypedDispatcher.failState(StringDecoder.decode("", ""));
                        return null;
                    }
                    qb6.t(result);
                } else {
                    qb6.t(result);
                    this.scopeTarget = scope;
                    this.state = 1;
                    // Waits for the rest of the 3000 ms after startMillis
                    if (zb0.h(3000L - startMillis, this) == suspended) {
                        Object suspendedResult = suspended;
                        return suspendedResult;
                    }
                }
                if (!td7.n(scope)) {
                    return unit;
                }
                rl0 dispatcher = wp0.a;
                dm1 context = zb2.a;
                ActivityTask task = new ActivityTask(5, null, (DummyActivity) activity);
                this.scopeTarget = null;
                this.state = 2;
                if (nb8.P(context, task, this) != suspended) {
                    return unit;
                }
                unit = suspended;
                return unit;
            }
            default:
            {
                ImageEditActivity editActivity = (ImageEditActivity) this.scopeTarget;
                int label = this.state;
                if (label != 0) {
                    if (label == 1) {
                        qb6.t(result);
                    } else {
                        TypedDispatcher.failState(StringDecoder.decode("", ""));
                        unit = null;
                    }
                } else {
                    qb6.t(result);
                    StartupGate gate = StartupGate.INSTANCE;
                    AdHelper adHelper = editActivity.adHelper;
                    ImageRecord imageRecord = (ImageRecord) activity;
                    ActivityFunctionReference reference = new ActivityFunctionReference(0, editActivity, ImageEditActivity.class, StringDecoder.decode("", ""),
                            StringDecoder.decode("", ""), 0, 4);
                    ImageRecord callbackRecord = (ImageRecord) activity;
                    ImageEditCallback callback = new ImageEditCallback(editActivity, callbackRecord, startMillis);
                    this.state = 1;
                    if (gate.proceed(editActivity, adHelper, imageRecord, reference, callback, this) == suspended) {
                        unit = suspended;
                    }
                }
                return unit;
            }
        }
    }
}
