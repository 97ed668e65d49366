package com.fx.yxvideoslidesdk.jni;

import com.fx.yxvideoslidesdk.model.FilterParameter;

import java.util.List;

/**
 * Native group filter listener.
 */
public interface NativeGroupFilterListener {
    /**
     * Report the playing filter parameter array.
     */
    void onGroupFilterParams(List<FilterParameter> params);

    /**
     * Report filter has failed.
     */
    void onGroupFilterFailed(int error, String msg);
}
