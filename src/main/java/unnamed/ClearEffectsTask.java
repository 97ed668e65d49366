package unnamed;

import com.telvivo.gakit.GASingleImageScene;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Render step of FilterTextureView.resetEffects (MultiTaskFunction case 19's role as its own class). */
public final class ClearEffectsTask implements Function1 {
    @Override
    public final Object invoke(Object scene) {
        ((GASingleImageScene) scene).clearEffectsWithParam(false);
        return Unit.INSTANCE;
    }
}
