package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public abstract class RequestOptions implements Cloneable
{
    public boolean isAutoClone;
    public int fields;
    public DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.DEFAULT;
    public Priority priority = Priority.NORMAL;
    public Options options = new Options();
    public TransformationMap transformations = new TransformationMap(0);
    public Class resourceClass = Object.class;
    public Resources.Theme theme;

    public boolean isScaleOnlyTransform = true;

    public boolean isTransformationAllowed = true;
    public boolean useTransformation;
    public boolean isCacheable = true;

    public int overrideHeight = -1;
    public int overrideWidth = -1;
    public int placeholderId;
    public int errorId;
    public boolean useUnlimitedSize;
    public Key signature = EmptyKey.INSTANCE;
    public boolean locked;

    public static boolean isSet(final int fields, final int flag)
    {
        return (fields & flag) != 0;
    }

    public final RequestOptions enableUnlimitedSize()
    {
        if (isAutoClone)
        {
            return clone().enableUnlimitedSize();
        }
        useUnlimitedSize = true;
        fields |= 0x100000;
        checkLocked();
        return this;
    }

    public RequestOptions apply(final RequestOptions requestOptions)
    {
        if (isAutoClone)
        {
            return clone().apply(requestOptions);
        }
        final int n = requestOptions.fields;
        if (isSet(requestOptions.fields, 1048576))
        {
            useUnlimitedSize = requestOptions.useUnlimitedSize;
        }
        if (isSet(requestOptions.fields, 4))
        {
            diskCacheStrategy = requestOptions.diskCacheStrategy;
        }
        if (isSet(requestOptions.fields, 8))
        {
            priority = requestOptions.priority;
        }
        if (isSet(requestOptions.fields, 16))
        {
            placeholderId = 0;
            fields &= 0xFFFFFFDF;
        }
        if (isSet(requestOptions.fields, 32))
        {
            placeholderId = requestOptions.placeholderId;
            fields &= 0xFFFFFFEF;
        }
        if (isSet(requestOptions.fields, 64))
        {
            errorId = 0;
            fields &= 0xFFFFFF7F;
        }
        if (isSet(requestOptions.fields, 128))
        {
            errorId = requestOptions.errorId;
            fields &= 0xFFFFFFBF;
        }
        if (isSet(requestOptions.fields, 256))
        {
            isCacheable = requestOptions.isCacheable;
        }
        if (isSet(requestOptions.fields, 512))
        {
            overrideWidth = requestOptions.overrideWidth;
            overrideHeight = requestOptions.overrideHeight;
        }
        if (isSet(requestOptions.fields, 1024))
        {
            signature = requestOptions.signature;
        }
        if (isSet(requestOptions.fields, 4096))
        {
            resourceClass = requestOptions.resourceClass;
        }
        if (isSet(requestOptions.fields, 8192))
        {
            fields &= 0xFFFFBFFF;
        }
        if (isSet(requestOptions.fields, 16384))
        {
            fields &= 0xFFFFDFFF;
        }
        if (isSet(requestOptions.fields, 32768))
        {
            theme = requestOptions.theme;
        }
        if (isSet(requestOptions.fields, 65536))
        {
            isTransformationAllowed = requestOptions.isTransformationAllowed;
        }
        if (isSet(requestOptions.fields, 131072))
        {
            useTransformation = requestOptions.useTransformation;
        }
        if (isSet(requestOptions.fields, 2048))
        {
            transformations.putAll(requestOptions.transformations);
            isScaleOnlyTransform = requestOptions.isScaleOnlyTransform;
        }
        if (!isTransformationAllowed)
        {
            transformations.clear();
            fields &= 0xFFFDF7FF;
            useTransformation = false;
            isScaleOnlyTransform = true;
        }
        fields |= requestOptions.fields;
        options.entries.putAll(requestOptions.options.entries);
        checkLocked();
        return this;
    }

    public final RequestOptions centerInside()
    {
        final DownsampleStrategy defaultStrategy = DownsampleStrategy.DEFAULT;
        return centerInside(new CenterInside());
    }

    @Override
    public RequestOptions clone()
    {
        try
        {
            final RequestOptions requestOptions = (RequestOptions)super.clone();
            (requestOptions.options = new Options()).entries.putAll(options.entries);
            (requestOptions.transformations = new TransformationMap(0)).putAll(transformations);
            requestOptions.locked = false;
            requestOptions.isAutoClone = false;
            return requestOptions;
        }
        catch (CloneNotSupportedException ex)
        {
            Fail.log(ex);
            return null;
        }
    }

    public final RequestOptions resourceClass(final Class clazz)
    {
        if (isAutoClone)
        {
            return clone().resourceClass(clazz);
        }
        resourceClass = clazz;
        fields |= 0x1000;
        checkLocked();
        return this;
    }

    @Override
    public boolean equals(final Object o)
    {
        if (o instanceof RequestOptions)
        {
            return isEquivalentTo((RequestOptions)o);
        }
        return false;
    }

    public final RequestOptions diskCacheStrategy(final DiskCacheStrategy diskCacheStrategy)
    {
        if (isAutoClone)
        {
            return clone().diskCacheStrategy(diskCacheStrategy);
        }
        this.diskCacheStrategy = diskCacheStrategy;
        fields |= 0x4;
        checkLocked();
        return this;
    }

    @Override
    public int hashCode()
    {
        return ClickGuard.combineObject(ClickGuard.combineObject(ClickGuard.combineObject(ClickGuard.combineObject(ClickGuard.combineObject(ClickGuard.combineObject(ClickGuard.combineObject(
                ClickGuard.combineInt(0, ClickGuard.combineInt(0, ClickGuard.combineInt(this.isTransformationAllowed ? 1 : 0,
                ClickGuard.combineInt(this.useTransformation ? 1 : 0, ClickGuard.combineInt(this.overrideWidth,
                ClickGuard.combineInt(this.overrideHeight, ClickGuard.combineInt(this.isCacheable ? 1 : 0,
                ClickGuard.combineObject(ClickGuard.combineInt(0, ClickGuard.combineObject(ClickGuard.combineInt(this.errorId, ClickGuard.combineObject(ClickGuard.combineInt(this.placeholderId, ClickGuard.combineInt(Float.floatToIntBits(1.0f), 17)), null)), null)), null)))))))),
                this.diskCacheStrategy), this.priority), this.options), this.transformations), this.resourceClass), this.signature), this.theme);
    }

    public final RequestOptions dontTransform() {
        if (this.isAutoClone) {
            return clone().dontTransform();
        }
        this.transformations.clear();
        this.fields &= 0xFFFDF7FF;
        this.useTransformation = false;
        this.isTransformationAllowed = false;
        this.fields |= 0x10000;
        this.isScaleOnlyTransform = true;
        this.checkLocked();
        return this;
    }

    public final RequestOptions placeholder(final int placeholderId)
    {
        if (isAutoClone)
        {
            return clone().placeholder(placeholderId);
        }
        this.placeholderId = placeholderId;
        fields = ((fields | 0x20) & 0xFFFFFFEF);
        checkLocked();
        return this;
    }

    public final boolean isEquivalentTo(final RequestOptions requestOptions) {
        requestOptions.getClass();
        if (Float.compare(1.0f, 1.0f) != 0) {
            return false;
        }
        if (this.placeholderId != requestOptions.placeholderId) {
            return false;
        }
        if (this.errorId != requestOptions.errorId) {
            return false;
        }
        if (this.isCacheable != requestOptions.isCacheable) {
            return false;
        }
        if (this.overrideHeight != requestOptions.overrideHeight) {
            return false;
        }
        if (this.overrideWidth != requestOptions.overrideWidth) {
            return false;
        }
        if (this.useTransformation != requestOptions.useTransformation) {
            return false;
        }
        if (this.isTransformationAllowed != requestOptions.isTransformationAllowed) {
            return false;
        }
        if (!this.diskCacheStrategy.equals(requestOptions.diskCacheStrategy)) {
            return false;
        }
        if (this.priority != requestOptions.priority) {
            return false;
        }
        if (!this.options.equals(requestOptions.options)) {
            return false;
        }
        if (!this.transformations.equals(requestOptions.transformations)) {
            return false;
        }
        if (!this.resourceClass.equals(requestOptions.resourceClass)) {
            return false;
        }
        if (!this.signature.equals(requestOptions.signature)) {
            return false;
        }
        return ClickGuard.equalObjects(this.theme, requestOptions.theme);
    }

    public final RequestOptions decodeWith(final DownsampleStrategy downsampleStrategy, final BaseTransformation transformation) {
        if (this.isAutoClone) {
            return this.clone().decodeWith(downsampleStrategy, transformation);
        }
        setOption(DownsampleStrategy.OPTION, downsampleStrategy);
        return transformWith(transformation, false);
    }

    public final RequestOptions override(final int n, final int n2) {
        if (this.isAutoClone) {
            return this.clone().override(n, n2);
        }
        this.overrideWidth = n;
        this.overrideHeight = n2;
        this.fields |= 0x200;
        this.checkLocked();
        return this;
    }

    public final RequestOptions error(final int errorId)
    {
        if (isAutoClone)
        {
            return clone().error(errorId);
        }
        this.errorId = errorId;
        fields = ((fields | 0x80) & 0xFFFFFFBF);
        checkLocked();
        return this;
    }

    public final RequestOptions priorityLow()
    {
        if (isAutoClone)
        {
            return clone().priorityLow();
        }
        this.priority = Priority.LOW;
        fields |= 0x8;
        checkLocked();
        return this;
    }

    public final RequestOptions removeOption(final ConfigOption option) {
        if (this.isAutoClone) {
            return this.clone().removeOption(option);
        }
        this.options.entries.remove(option);
        this.checkLocked();
        return this;
    }

    public final void checkLocked() {
        if (!this.locked) {
            return;
        }
        TypedDispatcher.throwIllegalState("You cannot modify locked T, consider clone()");
    }

    public final RequestOptions setOption(final ConfigOption configOption, final Object o) {
        if (this.isAutoClone) {
            return this.clone().setOption(configOption, o);
        }
        StorageUtils.checkNotNull(configOption);
        StorageUtils.checkNotNull(o);
        this.options.entries.put(configOption, o);
        this.checkLocked();
        return this;
    }

    public final RequestOptions signature(final Key key)
    {
        if (isAutoClone)
        {
            return clone().signature(key);
        }
        signature = key;
        fields |= 0x400;
        checkLocked();
        return this;
    }

    public final RequestOptions skipMemoryCache(final boolean b)
    {
        if (isAutoClone)
        {
            return clone().skipMemoryCache(true);
        }
        isCacheable = (b ^ true);
        fields |= 0x100;
        checkLocked();
        return this;
    }

    public final RequestOptions theme(final Resources.Theme theme) {
        if (this.isAutoClone) {
            return this.clone().theme(theme);
        }
        this.theme = theme;
        if (theme != null) {
            this.fields |= 0x8000;
            return this.setOption(ThemeKey.KEY, theme);
        }
        this.fields &= 0xFFFF7FFF;
        return this.removeOption(ThemeKey.KEY);
    }

    public final RequestOptions centerInside(final CenterInside centerInside) {
        if (this.isAutoClone) {
            return this.clone().centerInside(centerInside);
        }
        setOption(DownsampleStrategy.OPTION, DownsampleStrategy.CENTER_INSIDE);
        return this.transformWith(centerInside, true);
    }

    public final RequestOptions transformWith(final Transformation transformation, final boolean b) {
        if (this.isAutoClone) {
            return this.clone().transformWith(transformation, b);
        }
        final DrawableTransformation drawableTransformation = new DrawableTransformation(transformation, b);
        this.addTransformation(Bitmap.class, transformation, b);
        this.addTransformation(Drawable.class, drawableTransformation, b);
        this.addTransformation(BitmapDrawable.class, drawableTransformation, b);
        this.addTransformation(GifDrawable.class, new GifTransformation(transformation), b);
        this.checkLocked();
        return this;
    }

    public final RequestOptions addTransformation(final Class clazz, final Transformation transformationRef, final boolean isTransformationRequired) {
        if (this.isAutoClone) {
            return this.clone().addTransformation(clazz, transformationRef, isTransformationRequired);
        }
        StorageUtils.checkNotNull(transformationRef);
        this.transformations.put(clazz, transformationRef);
        this.fields |= 0x800;
        this.isTransformationAllowed = true;
        this.fields |= 0x10000;
        this.isScaleOnlyTransform = false;
        if (isTransformationRequired) {
            this.fields |= 0x20000;
            this.useTransformation = true;
        }
        this.checkLocked();
        return this;
    }
}
