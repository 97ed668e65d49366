/*
 * Display modes for media mask content, coded 0 to 3 with ASPECT_FIT first; this order differs
 * from the LayerEffect CONTENT_ codes, where 0 means aspect fill.
 */
package com.fx.yxvideoslidesdk.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * [媒体遮罩参数] 媒体遮罩层的内容显示模式。
 */
public enum MaskContentMode {

    ASPECT_FIT(0),

    ASPECT_FILL(1),

    FILL(2),

    NONE(3);


    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int code;

    private MaskContentMode(int code) {
        this.code = code;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getCode() {
        return code;
    }

}
