/*
 * Packs several small no-argument actions into one Function0. The kind picks the branch and the
 * owner supplies its context.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Small actions, chosen by kind, that hold one owner. Kind 1: the OK button of the "install
 * Instagram" information dialog (AppUtils2.openInstagramApp); the dialog only informs, so closing
 * it is all there is to do.
 */
public final class LayerScaleHelper implements Function0<Object> {
    public final int kind;
    public final Object owner;

    public LayerScaleHelper(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // kind is fixed at construction, so one instance always takes the same branch.
        switch (kind) {
            case 1:
                return Unit.INSTANCE;
            case 2:
                // TemplateRepository's version: the app's version code, the store items' minVersion is checked against
                try {
                    android.content.Context context = ((TemplateRepository) owner).getContext();
                    // getLongVersionCode returns a long, which is narrowed to int here; a package
                    // that cannot be found gives 0.
                    return (int) context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
                } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                    return 0;
                }
            case 28:
                // MagicEditorPage's imageLoaderLazy: the page's bitmap loader
                return new BitmapLoader((android.view.View) owner);
            default:
                // the other kinds (FavoriteActivity, TemplateRepository, MagicEditorPage, ...) are not written yet
                throw new IllegalStateException("LayerScaleHelper kind " + kind + " is not written");
        }
    }
}
