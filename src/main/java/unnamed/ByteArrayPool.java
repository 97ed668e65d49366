package unnamed;

import java.util.ArrayDeque;

import kotlin.jvm.functions.Function0;

/** Lazy initializers of the editor canvas (kind 11: the canvas's pool of reusable byte buffers). */
public final class ByteArrayPool implements Function0<Object> {
    public final int kind;

    public ByteArrayPool(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new ArrayDeque<byte[]>();
    }
}
