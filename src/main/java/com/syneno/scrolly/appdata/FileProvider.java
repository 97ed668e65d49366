/*
 * Subclasses the androidx FileProvider without changing its behavior: attachInfo only delegates to
 * the parent, and the class adds a DEFAULT_ID constant that a static block fixes at 0.
 */
package com.syneno.scrolly.appdata;

import android.content.Context;
import android.content.pm.ProviderInfo;

public final class FileProvider extends androidx.core.content.FileProvider {
    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
    }

    @Override
    public final void attachInfo(Context context, ProviderInfo contentProviderInfo) {
        super.attachInfo(context, contentProviderInfo);
    }
}
