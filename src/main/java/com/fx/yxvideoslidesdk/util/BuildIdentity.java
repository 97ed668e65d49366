package com.fx.yxvideoslidesdk.util;

import android.os.Build;

import java.util.Map;

import kotlin.Result;
import kotlin.collections.MapsKt;
import kotlin.collections.builders.MapBuilder;
import kotlin.jvm.internal.Intrinsics;

/// Static identity collected once from Build constants.
///
/// `soc` prefers Build.SOC_MODEL on API 31+ and falls back to Build.HARDWARE elsewhere.
///
/// Best-effort: any failure during collection is caught and an empty map is used.
public final class BuildIdentity {
    /// Built once at class init; empty when collection failed.
    private static final Map<String, Object> fields;

    private static Map<String, Object> collectFields() {
        MapBuilder<String, Object> fields = new MapBuilder<>();
        // The SDK version reported is a fixed literal.
        fields.put("sdk_version", "2.0.30");
        fields.put("os_api", Build.VERSION.SDK_INT);
        BuildIdentity buildIdentity = INSTANCE;
        String soc = buildIdentity.socOf();
        if (soc != null) {
            fields.put("soc", soc);
        }
        return fields.build();
    }

    private String socOf() {
        if (Build.VERSION.SDK_INT >= 31) {
            var modelRaw = Build.SOC_MODEL;
            String model;
            if(modelRaw != null){
                model = usableBuildValue(modelRaw);
            }else{
                model = null;
            }
            if (model != null) {
                var manufacturerRaw = Build.SOC_MANUFACTURER;
                String manufacturer = null;
                if(manufacturerRaw != null)
                    manufacturer = usableBuildValue(manufacturerRaw);
                if (manufacturer != null) {
                    // On API 31 and above, a usable model is reported as "manufacturer/model", or
                    // as the model alone. Otherwise it falls back to Build.HARDWARE.
                    return manufacturer + "/" + model;
                } else {
                    return model;
                }
            }
        }
        String hardware = Build.HARDWARE;
        if (hardware != null) {
            return usableBuildValue(hardware);
        }
        return null;
    }

    /// The value, or `null` when it's empty or the
    /// conventional "unknown" placeholder some ROMs emit.
    private String usableBuildValue(String value) {
        // Filtering on "unknown" is case-sensitive, so "UNKNOWN" passes through.
        return (value.length() > 0 && !Intrinsics.areEqual(value, "unknown") ? value : null);
    }

    private BuildIdentity() {}

    public final Map<String, Object> getFields() {
        return fields;
    }

    public static final BuildIdentity INSTANCE = new BuildIdentity();

    static {
        Object obj;
        try {
            obj = collectFields();
        } catch (Throwable error) {
            // Any throwable, including errors, is captured so class initialisation never fails;
            // the result then becomes Maps.EMPTY.
            obj = new Result.Failure(error);
        }
        Map it = (Map) (obj instanceof Result.Failure ? null : obj);
        fields = it != null ? it : MapsKt.emptyMap();
    }
}
