package com.fx.yxvideoslidesdk.model;

import java.util.HashMap;

/**
 * [滤镜参数] 单个可调节参数。
 *
 * 参数语义:
 * - order: 参数显示顺序。
 * - key: 参数唯一标识符。
 * - localizedNames: 多语言显示名。
 * - defaultValue: 参数初始值，构造时亦作为 currentValue。
 * - currentValue: 当前值 (可实时修改)。
 * - min/max: 取值范围。
 */
public final class FilterParameter {

    public int order;

    public String key;

    public HashMap<String, String> localizedNames;

    public double defaultValue;

    public double currentValue;

    public double min;

    public double max;

    /**
     * currentValue starts out equal to defaultValue. The values are not clamped to min and max,
     * and localizedNames stays null until it is assigned.
     */
    public FilterParameter(int order, String key, double defaultValue, double min, double max) {

        this.currentValue = defaultValue;
        this.order = order;
        this.key = key;
        this.defaultValue = defaultValue;
        this.min = min;
        this.max = max;
    }
}
