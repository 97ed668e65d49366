package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Formats one layer of ImageEditActivity's pending-sync log as its hidden label followed by its step index
 * (MultiTaskFunction case 26's role as its own class; joinToString's transform).
 */
public final class StepIndexLabel implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        EditLayer resizableLayer = (ResizableLayer) obj;
        return Formatter.formatInt(resizableLayer.stepIndex, "TA==", "Lm4FPOG5", new StringBuilder());
    }
}
