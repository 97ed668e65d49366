/*
 * Holds one off-screen GAKit engine and scene, created on first use, and renders filtered copies
 * of bitmaps with them. render is synchronized on the instance, so callers on different threads
 * use the engine one at a time and the setup runs only once. After each call the engine stays
 * open, and every later call reuses kit and scene.
 */
package unnamed;

/** The editor's filter engine holder; FilterTextureView2 touches its instance before using GAKit. */
public final class FilterProcessor {
    public static final String TAG = StringDecoder.decode("", "");
    public static final FilterProcessor instance = new FilterProcessor();
    /** The engine while it is open, and a filter request still waiting for it; SuspendLambdaDispatcher kind 3 releases both. */
    public com.telvivo.gakit.GAKit kit;
    public Object pending;
    /** The engine's off-screen single-image scene (made with kit). */
    public com.telvivo.gakit.GASingleImageScene scene;

    /**
     * A picture with its filter put on it off screen (the editor's layer pictures, CutoutViewModel.applyFilter). The
     * engine starts off screen on first use, with one single-image scene and its post-processing on (as the first
     * commit's SuspendWorker kind 11 sets it up); a GA effect is rendered by its path, a lookup filter by its table
     * (read as FilterTextureView2 reads it), each with the property's sliders and adjustments. Answers the input when
     * it has no filter or the engine does not start.
     */
    public synchronized android.graphics.Bitmap render(android.graphics.Bitmap input,
            com.syneno.scrolly.editor.bean.FilterProperty filter) {
        // Nothing to render: a null input, a null filter, or a property whose isUsedFilter is
        // false returns the input itself.
        if (input == null || filter == null || !filter.isUsedFilter()) {
            return input;
        }
        // Runs on first use. If the start fails, kit stays null and the next call tries again.
        if (kit == null) {
            com.telvivo.gakit.GAKit engine = new com.telvivo.gakit.GAKit();
            if (!engine.initOffScreen()) {
                AppLog.error(TAG, StringDecoder.decode("", ""));
                // The failed engine is released, not kept.
                engine.release();
                return input;
            }
            kit = engine;
            scene = engine.createSingleImageScene();
            // Post-processing is switched on once, when the scene is made.
            if (scene != null) {
                scene.enablePostProcess();
            }
        }
        // If the scene could not be made, every call returns its input unchanged: kit is already
        // set, so setup is not tried again.
        if (scene == null) {
            return input;
        }
        // Missing slider configs send null sliders to the engine.
        com.syneno.scrolly.editor.bean.GAEffectConfigParcel parcel = filter.getSliderConfigs();
        com.telvivo.gakit.GAEffectSliderConfig[] sliders = parcel != null ? parcel.getSliders() : null;
        com.telvivo.gakit.GASingleImageScene.GATextureBitmapConvertOption option =
                com.telvivo.gakit.GASingleImageScene.GATextureBitmapConvertOption.Premultiply;
        android.graphics.Bitmap output;
        // SDK effects render from their effect path; other filters load their lookup table first.
        if (filter.isSDKEffect()) {
            output = scene.processOffscreenEffect(input, filter.getGaEffectPath(), sliders,
                    filter.getPostProcessConfig(), option);
        } else {
            // The table is read with the filter's own lookup path and encrypt type.
            android.graphics.Bitmap lookup = ItemIdCounter.loadBitmap(AppContextHolder.getContext(),
                    filter.getLookupPath(), filter.getLookupEncryptType());
            output = scene.processOffscreenLookUpEffect(input, lookup, sliders, filter.getPostProcessConfig(), option);
        }
        // Falls back to the input when the engine returns nothing, so any non-null input always
        // gets a bitmap back.
        return output != null ? output : input;
    }
}
