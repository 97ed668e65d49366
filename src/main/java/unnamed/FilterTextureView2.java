package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.TextureView;

import com.telvivo.gakit.GAEffectInfo;
import com.telvivo.gakit.GAEffectSliderConfig;
import com.telvivo.gakit.GAKit;
import com.telvivo.gakit.GAPostProcessConfig;
import com.telvivo.gakit.GASingleImageScene;
import com.syneno.scrolly.editor.bean.FilterProperty;
import com.syneno.scrolly.editor.bean.GAEffectConfigParcel;

import java.io.FileOutputStream;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewTreeLifecycleOwner;

public final class FilterTextureView2 extends TextureView implements FilterView {

    public static final String TAG = StringDecoder.decode("", "");
    public final GAPostProcessConfig postConfig = new GAPostProcessConfig();
    public FilterProperty filterProperty = new FilterProperty(0, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, null, null, 0.0f, 0.0f, null, null, 16777215, null);
    public final ItemIdCounter bitmapLoader = new ItemIdCounter(0);
    public final Lazy gaKitLazy = LazyKt.lazy(new ViewModelFactory2(16));
    public Lazy dispatcherLazy = LazyKt.lazy(new ViewModelFactory2(17));
    public Job job;
    public LifecycleCoroutineScope scope;
    public volatile Bitmap segmentMask;
    public boolean needsRefresh;
    public GASingleImageScene scene;
    public Bitmap cachedBitmap;
    public Bitmap previewBitmap;

    public FilterTextureView2(Context context) {
        super(context);
        StringDecoder.decode("", "");
        MaskListenerAdapter kitListener = new MaskListenerAdapter(this);
        TextureListener textureListener = new TextureListener(this, 0);
        FilterProcessor.instance.getClass();
        int maxSupportedVersion = GAKit.getMaxSupportedVersion();
        FileOutputStream logStream = AppLog.logStream;
        LogHelper.logWithValue("EG4NdAggGkQxVlxyQmkoblY9IA==", "Yho3cV1k", new StringBuilder(), maxSupportedVersion, TAG);
        getMGAKit().setListener(kitListener);
        setSurfaceTextureListener(textureListener);
    }

    public static final GAKit kitOf(FilterTextureView2 view) {
        return view.getMGAKit();
    }

    private final CoroutineDispatcher getDispatcher() {
        return (CoroutineDispatcher) dispatcherLazy.getValue();
    }

    private static void getDispatcher$annotations() {
    }

    private final GAKit getMGAKit() {
        return (GAKit) gaKitLazy.getValue();
    }

    private final void setGAKitViewListener(KitViewListener kitViewListener) {
    }

    public final void release() {
        bitmapLoader.getClass();
    }

    public final void applyPostProcess(GASingleImageScene scene, GAPostProcessConfig config, boolean force) {
        if (scene == null || config == null) return;

        if (this.postConfig.shadows != config.shadows || force) {
            this.postConfig.shadows = config.shadows;
            scene.postSetShadows(config.shadows);
        }
        if (this.postConfig.highLights != config.highLights || force) {
            this.postConfig.highLights = config.highLights;
            scene.postSetHighLights(config.highLights);
        }
        if (this.postConfig.exposure != config.exposure || force) {
            this.postConfig.exposure = config.exposure;
            scene.postSetExposure(config.exposure);
        }
        if (this.postConfig.contrast != config.contrast || force) {
            this.postConfig.contrast = config.contrast;
            scene.postSetContrast(config.contrast);
        }
        if (this.postConfig.saturation != config.saturation || force) {
            this.postConfig.saturation = config.saturation;
            scene.postSetSaturation(config.saturation);
        }
        if (this.postConfig.warmth != config.warmth || force) {
            this.postConfig.warmth = config.warmth;
            scene.postSetWarmth(config.warmth);
        }
        if (this.postConfig.green != config.green || force) {
            this.postConfig.green = config.green;
            scene.postSetGreen(config.green);
        }
        if (this.postConfig.vignette != config.vignette || force) {
            this.postConfig.vignette = config.vignette;
            scene.postSetVignette(config.vignette);
        }
        if (this.postConfig.grain != config.grain || force) {
            this.postConfig.grain = config.grain;
            scene.postSetGrain(config.grain);
        }
        if (this.postConfig.grainSize != config.grainSize || force) {
            this.postConfig.grainSize = config.grainSize;
            scene.postSetGrainSize(config.grainSize);
        }
        if (this.postConfig.fadeAmount != config.fadeAmount || force) {
            this.postConfig.fadeAmount = config.fadeAmount;
            scene.postSetFadeAmount(config.fadeAmount);
        }
        if (this.postConfig.highlightsTintColor != config.highlightsTintColor || force) {
            this.postConfig.highlightsTintColor = config.highlightsTintColor;
            scene.postSetHighlightsTintColor(config.highlightsTintColor);
        }
        if (this.postConfig.highlightsTintIntensity != config.highlightsTintIntensity || force) {
            this.postConfig.highlightsTintIntensity = config.highlightsTintIntensity;
            scene.postSetHighlightsTintIntensity(config.highlightsTintIntensity);
        }
        if (this.postConfig.shadowsTintColor != config.shadowsTintColor || force) {
            this.postConfig.shadowsTintColor = config.shadowsTintColor;
            scene.postSetShadowsTintColor(config.shadowsTintColor);
        }
        if (this.postConfig.shadowsTintIntensity != config.shadowsTintIntensity || force) {
            this.postConfig.shadowsTintIntensity = config.shadowsTintIntensity;
            scene.postSetShadowsTintIntensity(config.shadowsTintIntensity);
        }
        if (this.postConfig.hue != config.hue || force) {
            this.postConfig.hue = config.hue;
            scene.postSetHue(config.hue);
        }
        if (this.postConfig.sharpen != config.sharpen || force) {
            this.postConfig.sharpen = config.sharpen;
            scene.postSetSharpen(config.sharpen);
        }
    }

    public final void applyFilterProperty(GASingleImageScene scene, FilterProperty filterProperty) {
        if (filterProperty == null) return;

        GAEffectConfigParcel sliderParcel;

        String tag = TAG;
        if (scene != null) {
            GAPostProcessConfig postConfig = filterProperty.getPostProcessConfig();
            boolean isSDKEffect = filterProperty.isSDKEffect();

            if (isSDKEffect && !TextUtils.isEmpty(filterProperty.getGaEffectPath())) {
                if (!scene.canLoadEffect()) {
                    AppLog.error(tag, StringDecoder.decode("", ""));
                    sliderParcel = null;
                } else {
                    GAEffectInfo loadedInfo = scene.loadEffect(filterProperty.getGaEffectPath());
                    if (loadedInfo != null) {
                        sliderParcel = new GAEffectConfigParcel(loadedInfo.sliderConfigs);
                    } else {
                        AppLog.error(tag, StringDecoder.decode("", ""));
                        sliderParcel = null;
                    }
                }
            } else if (!TextUtils.isEmpty(filterProperty.getLookupPath())) {
                Context context = getContext();
                Context applicationContext = context.getApplicationContext();
                String path = filterProperty.getLookupPath();
                int encryptType = filterProperty.getLookupEncryptType();

                ItemIdCounter loader = bitmapLoader;
                loader.getClass();
                Bitmap loadedBitmap = ItemIdCounter.loadBitmap(applicationContext, path, encryptType);

                if (ImageUtils.INSTANCE.isValidBitmap(loadedBitmap)) {
                    GAEffectInfo loadedInfo = scene.loadLookUpEffect(loadedBitmap, 1.0f);
                    if (loadedInfo != null) {
                        sliderParcel = new GAEffectConfigParcel(loadedInfo.sliderConfigs);
                    } else {
                        AppLog.error(tag, StringDecoder.decode("", ""));
                        sliderParcel = null;
                    }
                } else {
                    sliderParcel = null;
                }
            } else {
                scene.clearEffects();
                sliderParcel = null;
            }

            // Apply sliders
            if (filterProperty.getSliderConfigs() != null) {
                GAEffectConfigParcel sliders = filterProperty.getSliderConfigs();
                GAEffectSliderConfig[] list = sliders != null ? sliders.getSliders() : null;
                if (list != null) {
                    int i = 0;
                    for (int length = list.length; i < length; i = i + 1) {
                        GAEffectSliderConfig sliderConfig = list[i];
                        scene.updateEffectParam(sliderConfig.position, sliderConfig.key, sliderConfig.currentValue);
                    }
                }
            } else {
                filterProperty.setSliderConfigs(sliderParcel);
            }

            applyPostProcess(scene, postConfig, true);
        } else {
            AppLog.error(tag, StringDecoder.decode("", ""));
        }
    }

    public final void startRender(Function1 renderBlock) {
        GASingleImageScene scene = this.scene;
        if (scene != null) {
            Job handle = this.job;
            if (handle != null) {
                handle.cancel(null);
            }
            this.job = this.scope != null ? BuildersKt.launch(this.scope, this.getDispatcher(), CoroutineStart.DEFAULT, new FilterRenderTask(this, renderBlock, null)) : null;
        }
    }

    @Override
    public float getCurrent() {
        return this.getFilterProperty().getAlpha();
    }

    @Override
    public FilterProperty getFilterProperty() {
        return this.filterProperty;
    }

    @Override
    public Bitmap getResultBitmap() {
        GASingleImageScene scene = this.scene;
        return scene != null ? scene.getResultBitmap(GASingleImageScene.GATextureBitmapConvertOption.Premultiply) : null;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        LifecycleOwner event = ViewTreeLifecycleOwner.get(this);
        scope = event != null ? LifecycleOwnerKt.getLifecycleScope(event) : null;
    }

    @Override
    public final void onDetachedFromWindow() {
        try {
            super.onDetachedFromWindow();
            Job handle = this.job;
            if (handle != null) {
                handle.cancel(null);
            }
            this.job = null;

            this.scope = null;

            ((ExecutorCoroutineDispatcher) this.getDispatcher()).close();
            // A later attach renders on a new thread.
            this.dispatcherLazy = LazyKt.lazy(new ViewModelFactory2(17));
            this.release();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void setFilterProperty(FilterProperty filterProperty) {
        filterProperty.getClass();
        this.filterProperty = filterProperty;
    }

    @Override
    public void setSegmentMask(Bitmap bitmap) {
        this.segmentMask = bitmap;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
