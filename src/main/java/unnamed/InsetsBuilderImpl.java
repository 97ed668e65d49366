/*
 * Builds an InsetsSnapshot through the platform WindowInsets.Builder, either empty or seeded from
 * an existing snapshot. System and stable insets are converted to platform insets and written into
 * the builder, and build turns the builder's result into a snapshot.
 */
package unnamed;

import android.view.WindowInsets;

public class InsetsBuilderImpl extends InsetsBuilderBase
{

    public final WindowInsets.Builder builder;

    public InsetsBuilderImpl()
    {
        builder = InsetsApiHelper.newBuilder();
    }

    public InsetsBuilderImpl(InsetsSnapshot snapshot)
    {
        super(snapshot);
        WindowInsets insets = snapshot.toWindowInsets();
        // When the snapshot has no platform WindowInsets, an empty builder is used, so the setters
        // always have a builder to write into.
        if (insets != null)
        {
            builder = InsetsApiHelper.newBuilderFrom(insets);
        } else
        {
            builder = InsetsApiHelper.newBuilder();
        }
    }

    @Override
    public InsetsSnapshot build()
    {
        // Inset types staged by the base class are applied first, so they are included in the
        // platform build.
        applyInsetTypes();
        InsetsSnapshot snapshot = InsetsSnapshot.fromPlatform(builder.build(), null);
        // Clears any overridden insets on the new snapshot, so it reflects only what the builder
        // produced.
        snapshot.impl.setOverriddenInsets(null);
        return snapshot;
    }

    @Override
    public void setSystemInsets(ScreenInsets screeninsets)
    {
        InsetsApiHelper.applySystemInsets(builder, screeninsets.toPlatformInsets());
    }

    @Override
    public void setStableInsets(ScreenInsets screeninsets)
    {
        InsetsApiHelper.applyStableInsets(builder, screeninsets.toPlatformInsets());
    }
}
