package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.telvivo.gakit.GAEffectInfo;
import com.telvivo.gakit.GAEffectSliderConfig;
import com.telvivo.gakit.GAKit;
import com.fx.yxvideoslidesdk.model.ColorAdjustments;
import com.fx.yxvideoslidesdk.model.LayerEffect;
import com.syneno.scrolly.editor.bean.FilterProperty;
import com.syneno.scrolly.editor.bean.GAEffectConfigParcel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

/**
 * 滤镜进入管线前的转换层：把 [FilterProperty]（UI 层选择）展开成 [EditorCommand]（引擎命令）。
 */
public final class FilterEffects {

    public static final String logTag = StringDecoder.decode(
        "",
        ""
    );
    public static final FilterEffects INSTANCE = new FilterEffects();

    public static final ConcurrentHashMap effectSupportCache = new ConcurrentHashMap();

    public static void addAdjustment(EditorDocument owner, long trackId, long clipId, FilterProperty filterProperty) {
        ColorAdjustments buildColorAdjustments = buildColorAdjustments(filterProperty);
        if (buildColorAdjustments != null) {
            owner.dispatch(
                new LayerEffectCommand(
                    trackId,
                    new SlotEffectEdit(clipId),
                    new LayerEffect.Adjust(buildColorAdjustments)
                )
            );
        } else {
            owner.dispatch(new LayerEffectRemoveCommand(trackId, new SlotEffectEdit(clipId)));
        }
    }

    public static void addFilterLayers(FilterEffects effects, Context context, EditorDocument owner, long trackId, long clipId, FilterProperty filterProperty) {
        List listOf;
        if (usesLookupBitmap(filterProperty)) {
            Bitmap loadLookupBitmap = loadLookupBitmap(context, filterProperty);
            listOf = CollectionsKt.listOf(
                new EditorCommand[]{
                    new GroupFilterRemoveCommand(trackId, clipId),
                    loadLookupBitmap != null
                        ? new LookupSetCommand(trackId, clipId, loadLookupBitmap, filterProperty.getAlpha())
                        : new LookupRemoveCommand(trackId, clipId)
                }
            );
        } else {
            owner.dispatch(new LookupRemoveCommand(trackId, clipId));
            String resolveGaEffectPath = resolveGaEffectPath(filterProperty);
            if (resolveGaEffectPath == null || resolveGaEffectPath.length() == 0) {
                owner.dispatch(new GroupFilterRemoveCommand(trackId, clipId));
                return;
            }
            owner.dispatch(new GroupFilterSetCommand(resolveGaEffectPath, trackId, clipId));
            GAEffectConfigParcel sliderConfigs = filterProperty.getSliderConfigs();
            List arrayList = null;
            if (sliderConfigs != null) {
                GAEffectSliderConfig[] sliders = sliderConfigs.getSliders();
                if (sliders != null) {
                    ArrayList sliderEffectEdit = new ArrayList(sliders.length);
                    for (GAEffectSliderConfig gAEffectSliderConfig : sliders) {
                        sliderEffectEdit.add(
                            new SlotVolumeCommand(
                                trackId,
                                clipId,
                                gAEffectSliderConfig.position,
                                Objects.requireNonNull(gAEffectSliderConfig.key),
                                (float) gAEffectSliderConfig.currentValue
                            )
                        );
                    }
                    arrayList = sliderEffectEdit;
                }
            }
            if (arrayList == null) {
                arrayList = EmptyList.INSTANCE;
            }
            if (!arrayList.isEmpty()) {
                owner.dispatchAll(arrayList);
                return;
            }
            return;
        }
        if (!listOf.isEmpty()) {
            owner.dispatchAll(listOf);
        }
    }

    public static void addSliderEffects(EditorDocument owner, long trackId, long clipId, FilterProperty filterProperty) {
        List arrayList = null;
        GAEffectConfigParcel sliderConfigs = filterProperty.getSliderConfigs();
        if (sliderConfigs != null) {
            GAEffectSliderConfig[] sliders = sliderConfigs.getSliders();
            if (sliders != null) {
                ArrayList arrayList3 = new ArrayList(sliders.length);
                for (GAEffectSliderConfig gAEffectSliderConfig : sliders) {
                    arrayList3.add(
                        new SlotVolumeCommand(
                            trackId,
                            clipId,
                            gAEffectSliderConfig.position,
                            Objects.requireNonNull(gAEffectSliderConfig.key),
                            (float) gAEffectSliderConfig.currentValue
                        )
                    );
                }
                arrayList = arrayList3;
            }
        }
        if (arrayList == null) {
            arrayList = EmptyList.INSTANCE;
        }
        if (!arrayList.isEmpty()) {
            owner.dispatchAll(arrayList);
        }
    }

    public static ArrayList buildFilterEffects(
        Context context,
        long trackId,
        long clipId,
        FilterProperty filterProperty
    ) {
        ArrayList arrayList = new ArrayList();
        if (usesLookupBitmap(filterProperty)) {
            Bitmap loadLookupBitmap = loadLookupBitmap(context, filterProperty);
            if (loadLookupBitmap != null) {
                arrayList.add(new LookupSetCommand(trackId, clipId, loadLookupBitmap, filterProperty.getAlpha()));
            }
        } else {
            String resolveGaEffectPath = resolveGaEffectPath(filterProperty);
            if (resolveGaEffectPath != null && resolveGaEffectPath.length() != 0) {
                arrayList.add(new GroupFilterSetCommand(resolveGaEffectPath, trackId, clipId));
                GAEffectConfigParcel sliderConfigs = filterProperty.getSliderConfigs();
                if (sliderConfigs != null) {
                    GAEffectSliderConfig[] sliders = sliderConfigs.getSliders();
                    if (sliders != null) {
                        for (GAEffectSliderConfig gAEffectSliderConfig : sliders) {
                            arrayList.add(
                                new SlotVolumeCommand(
                                    trackId,
                                    clipId,
                                    gAEffectSliderConfig.position,
                                    Objects.requireNonNull(gAEffectSliderConfig.key),
                                    (float) gAEffectSliderConfig.currentValue
                                )
                            );
                        }
                    }
                }
            }
        }
        ColorAdjustments buildColorAdjustments = buildColorAdjustments(filterProperty);
        if (buildColorAdjustments != null) {
            arrayList.add(
                new LayerEffectCommand(trackId, new SlotEffectEdit(clipId), new LayerEffect.Adjust(buildColorAdjustments))
            );
        }
        return arrayList;
    }

    public static ColorAdjustments buildColorAdjustments(FilterProperty filterProperty) {
        if (!filterProperty.isUsedAdjust()) {
            return null;
        }
        return new ColorAdjustments(
            filterProperty.getShadows(),
            filterProperty.getHighlights(),
            filterProperty.getBrightness(),
            filterProperty.getContrast(),
            filterProperty.getSaturation(),
            filterProperty.getWarmth(),
            filterProperty.getGreen(),
            filterProperty.getVignette(),
            filterProperty.getGrain(),
            filterProperty.getGrainSize(),
            filterProperty.getFade(),
            filterProperty.getHighlightsTintColor(),
            filterProperty.getHighlightsTint(),
            filterProperty.getShadowsTintColor(),
            filterProperty.getShadowsTint(),
            filterProperty.getHue(),
            filterProperty.getSharpen()
        );
    }

    public static Bitmap loadLookupBitmap(
        Context context,
        FilterProperty filterProperty
    ) {
        String lookupPath = filterProperty.getLookupPath();
        if (lookupPath != null && lookupPath.length() != 0) {
            Object result;
            try {
                result = ItemIdCounter.loadBitmap(context, lookupPath, filterProperty.getLookupEncryptType());
            } catch (Throwable th) {
                result = new Result.Failure(th);
            }
            Bitmap bitmap = (Bitmap) (result instanceof Result.Failure ? null : result);
            if (bitmap != null) {
                return bitmap;
            }
        }
        return null;
    }

    public static boolean usesLookupBitmap(FilterProperty filterProperty) {
        String gaEffectPath = filterProperty.getGaEffectPath();
        if (gaEffectPath == null || gaEffectPath.length() == 0) {
            String lookupPath = filterProperty.getLookupPath();
            if (lookupPath != null && lookupPath.length() != 0) {
                return true;
            }
        }
        return false;
    }

    public static boolean requiresBodySegmentation(String str) {
        boolean needsBodySeg = false;
        if (str == null || str.length() == 0) {
            return false;
        }
        ConcurrentHashMap concurrentHashMap = effectSupportCache;
        Boolean cached = (Boolean) concurrentHashMap.get(str);
        if (cached != null) {
            return cached;
        }
        Object e;
        try {
            ArrayList<GAEffectInfo.GAEffectRequirement> effectRequirements = GAKit.getEffectRequirements(str);
            int size = effectRequirements.size();
            for (int i = 0; i < size; i++) {
                if (effectRequirements.get(i) == GAEffectInfo.GAEffectRequirement.Body_Seg) {
                    needsBodySeg = true;
                    break;
                }
            }
            e = needsBodySeg;
        } catch (Throwable th) {
            e = new Result.Failure(th);
        }
        Boolean result = (Boolean) (!(e instanceof Result.Failure) ? e : Boolean.FALSE);
        boolean booleanValue = result;
        Throwable error = (e instanceof Result.Failure ? ((Result.Failure) e).exception : null);
        if (error != null) {
            String message = StringBuilders.concat("", "", str, new StringBuilder());
            AppLog.error(logTag, message, error);
            return booleanValue;
        }
        concurrentHashMap.put(str, result);
        return booleanValue;
    }

    public static String resolveGaEffectPath(FilterProperty filterProperty) {
        String gaEffectPath = filterProperty.getGaEffectPath();
        // 需要人像分割的特效不在此处使用
        if (requiresBodySegmentation(gaEffectPath)) {
            StringBuilder builder = new StringBuilder();
            StringBuilders.appendAll("", "", gaEffectPath, logTag, builder);
            gaEffectPath = null;
        }
        return gaEffectPath;
    }
}
