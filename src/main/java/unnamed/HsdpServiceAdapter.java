/*
 * One class with three roles picked by the final kind field, which each constructor fixes.
 * fromBinder turns a binder into a service interface, and accept casts its argument and calls
 * start, refresh or stop on it, or only casts it. The boolean constructor sets kind 0, the
 * TextureRenderer one 1 and the ClientContext one 2, and the int one takes kind as given; none
 * keeps its other argument.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Generic adapter used for several purposes, including turning binders into
 * HsdpService interfaces and forwarding accepted objects.
 * Its behavior is determined by the integer 'kind' flag.
 */
public final class HsdpServiceAdapter implements ValueConsumer, ValueListener, BinderProxyFactory {
    public final int kind;

    public HsdpServiceAdapter(ClientContext clientContext, int flags) {
        kind = 2;
    }

    @Override
    public Object fromBinder(IBinder iBinder) {
        int state = BinderHelper.state;
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.play.core.hsdp.protocol.IHsdpService");
        // A binder in the same process yields its local interface, which is used directly;
        // otherwise calls go through a new proxy that carries the descriptor.
        return localInterface instanceof IHsdpService ? (IHsdpService) localInterface : new HsdpServiceProxy(iBinder, "com.google.android.play.core.hsdp.protocol.IHsdpService", 2);
    }

    public HsdpServiceAdapter(boolean flag) {
        this.kind = 0;
    }

    @Override
    public void accept(Object lifecycleOwner) {
        switch (kind) {
            case 0 -> ((LifecycleTarget) lifecycleOwner).start();
            case 1 -> ((LifecycleTarget) lifecycleOwner).refresh();
            case 2 -> {
                LifecycleTarget lifecycleTarget = (LifecycleTarget) lifecycleOwner;
                int marker = TextureRenderer.marker;
                lifecycleTarget.stop();
            }
            case 4, 5, 6, 7, 8, 9 -> {
                // Only the type of the object is checked.
                EventSink sink = (EventSink) lifecycleOwner;
            }
            // Any kind not listed also only casts, so an argument of the wrong type throws
            // ClassCastException here.
            default -> {
                EventSink sink = (EventSink) lifecycleOwner;
            }
        }
    }

    public HsdpServiceAdapter(TextureRenderer textureRenderer) {
        this.kind = 1;
    }

    public HsdpServiceAdapter(int kind) {
        this.kind = kind;
    }
}
