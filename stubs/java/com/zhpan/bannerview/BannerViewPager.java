/*
 * Stand-in for com.zhpan.bannerview.BannerViewPager (zhpanvip's BannerViewPager library, not served here).
 * The layouts inflate it through their view bindings and the code calls no member of it, so it is a plain
 * RelativeLayout with the three standard View constructors.
 */
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class BannerViewPager extends RelativeLayout {

    public BannerViewPager(Context context) {
        super(context);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
