/*
 * A one-argument function that applies a stored boolean in one of three ways, chosen by
 * operationKind: kind 0 sets looping on a Slot, kind 1 sets mute on a Slot, and any other kind
 * seeks a NativeMediaEditor to its start.
 */
package unnamed;

import com.fx.yxvideoslidesdk.jni.NativeMediaEditor;
import com.fx.yxvideoslidesdk.model.CompositionKt;
import com.fx.yxvideoslidesdk.model.Slot;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BoolEdit extends Lambda implements Function1 {
    public final int operationKind;
    public final boolean flag;

    public BoolEdit(int operationKind, boolean value) {
        super(1);
        this.operationKind = operationKind;
        this.flag = value;
    }

    @Override
    public final Object invoke(Object arg0) {
        int i = this.operationKind;
        boolean z = this.flag;
        // The argument's required type depends on the kind, so a mismatched argument throws
        // ClassCastException. Only the editor branch returns Unit; the slot branches return what
        // CompositionKt builds.
        switch (i) {
            case 0:
                Slot slot = (Slot) arg0;
                return CompositionKt.withLoop(slot, z);
            case 1:
                Slot withMute = (Slot) arg0;
                return CompositionKt.withMute(withMute, z);
            default:
                NativeMediaEditor nativeMediaEditor = (NativeMediaEditor) arg0;
                nativeMediaEditor.seekToStart(z);
                return Unit.INSTANCE;
        }
    }
}
