package unnamed;

import java.util.List;

public final class SlotLoadCoroutine extends tw3 implements eg1 {
    public final int mode;
    public int label;
    public final FrameFragment fragment;

    public SlotLoadCoroutine(FrameFragment fragment, z90 continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final z90 create(Object value, z90 completion) {
        switch (this.mode) {
            case 0:
                return new SlotLoadCoroutine(this.fragment, completion, 0);
            default:
                return new SlotLoadCoroutine(this.fragment, completion, 1);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0:
            default:
                return ((SlotLoadCoroutine) create((ab0) p1, (z90) p2)).invokeSuspend(g74.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int mode = this.mode;
        Object unit = g74.a;
        bb0 suspended = bb0.COROUTINE_SUSPENDED;
        switch (mode) {
            case 0: {
                int label = this.label;
                if (label != 0) {
                    if (label == 1) {
                        qb6.t(result);
                    } else {
                        ErrorUtil.throwIllegalState(StringDecoder.decode("", ""));
                        unit = null;
                    }
                } else {
                    qb6.t(result);
                    BoundsPair bounds = RemoteConfig.captureBounds();
                    List items = (List) bounds.items;
                    if (!items.isEmpty()) {
                        ApplySlotsTask task = new ApplySlotsTask(this.fragment, bounds, items, null, 20);
                        this.label = 1;
                        rl0 dispatcher = wp0.a;
                        if (nb8.P(zb2.a.z, new TaskWrapper(task, null, 1), this) == suspended) {
                            unit = suspended;
                        }
                    }
                }
                return unit;
            }
            default: {
                int label = this.label;
                if (label != 0) {
                    if (label == 1) {
                        qb6.t(result);
                    } else {
                        ErrorUtil.throwIllegalState(StringDecoder.decode("", ""));
                        unit = null;
                    }
                } else {
                    qb6.t(result);
                    SlotLoadCoroutine inner = new SlotLoadCoroutine(this.fragment, null, 0);
                    this.label = 1;
                    rl0 dispatcher = wp0.a;
                    if (nb8.P(qk0.x, new TaskWrapper(inner, null, 0), this) == suspended) {
                        unit = suspended;
                    }
                }
                return unit;
            }
        }
    }
}
