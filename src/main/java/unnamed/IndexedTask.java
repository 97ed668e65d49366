/*
 * Function1 that receives the render scene and passes it, with the stored post-process config and
 * false, to the view's applyPostProcess.
 */
package unnamed;

import com.telvivo.gakit.GAPostProcessConfig;
import com.telvivo.gakit.GASingleImageScene;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Render step of FilterTextureView.applyPostProcess (kind 4): the changed adjustments go to the scene. */
public final class IndexedTask implements Function1 {
    public final FilterTextureView2 view;
    public final int kind;
    public final GAPostProcessConfig config;

    public IndexedTask(FilterTextureView2 view, int kind, GAPostProcessConfig config) {
        this.view = view;
        this.kind = kind;
        this.config = config;
    }

    @Override
    public final Object invoke(Object scene) {
        // The argument must be a GASingleImageScene; any other object fails the cast.
        view.applyPostProcess((GASingleImageScene) scene, config, false);
        return Unit.INSTANCE;
    }
}
