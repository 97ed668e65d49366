package com.syneno.scrolly.ui.weight;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;

import com.syneno.scrolly.App;
import com.syneno.scrolly.editor.bean.TextItemAttributes;

import java.util.Iterator;
import java.util.Objects;

import kotlin.Lazy;

import unnamed.AppContextProvider;
import unnamed.AppLog;
import unnamed.AppUtils2;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.graphics.ColorUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DensityUtils;
import unnamed.Fail;
import unnamed.Formatter;
import unnamed.GradientDrawableSpec;
import unnamed.ImageUtils;
import kotlin.math.MathKt;
import unnamed.RemoteConfig;
import unnamed.StringDecoder;
import unnamed.TextEditorFragment;
import unnamed.TypefaceCache;
import unnamed.VerticalSeekBarListener;
import unnamed.ViewFloatRunnable;

/**
 * TextView, recreate text item attribute
 */
public final class StyleEditText extends AppCompatEditText {

    public final Context context;
    public final String logTag;

    public boolean touchDisabled;
    public VerticalSeekBarListener touchDownListener;
    public final TextItemAttributes itemAttributes;
    public final RectF labelRectF;

    public Drawable backgroundDrawable;

    public final Paint backgroundPaint;
    public final Paint shadowPaint;
    public BlurMaskFilter shadowBlurFilter;
    public final PaintFlagsDrawFilter drawFilter;

    public BitmapShader textGradientShader;
    public BitmapShader shadowGradientShader;
    public BitmapShader borderGradientShader;

    public Bitmap shadowBitmap;
    public Canvas shadowCanvas;

    public Bitmap borderBitmap;
    public Canvas borderCanvas;
    public Typeface fontTypeface;

    public final int cornerRadius;
    public final int padding;

    public static final int ZERO_VALUE = 0;

    public StyleEditText(Context context) {
        this(context, null, 0, 6, null);
    }

    public StyleEditText(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public StyleEditText(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        StringDecoder.decode("", "");
        context.getClass();

        this.context = context;
        this.logTag = StringDecoder.decode("", "");
        this.itemAttributes = new TextItemAttributes();
        this.labelRectF = new RectF();
        this.backgroundPaint = new Paint(3);
        this.shadowPaint = new Paint(3);
        this.drawFilter = new PaintFlagsDrawFilter(0, 3);
        this.cornerRadius = context.getResources().getDimensionPixelSize(scroll.collage.carousel.insmix.R.dimen.cm_dp_8);

        Context appContext = App.appContext;
        this.padding = (int) DensityUtils.dpToPx(AppContextProvider.getContext(), 10.0f);
        this.backgroundPaint.setAntiAlias(true);
        this.shadowPaint.setAntiAlias(true);
        setPadding(this.padding, this.padding, this.padding, this.padding);

        loadFont(StringDecoder.decode("", ""));
    }

    public StyleEditText(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultArgsMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    private int getTextHeight() {
        Layout layout;
        if (getPaint() == null || TextUtils.isEmpty(getText()) || (layout = getLayout()) == null) {
            return 0;
        }
        return layout.getHeight();
    }

    private int getTextWidth() {
        Layout layout;
        if (getPaint() == null || TextUtils.isEmpty(getText()) || (layout = getLayout()) == null) {
            if (!TextUtils.isEmpty(getText())) {
                Lazy lazyInstance = DensityUtils.lazyInstance;
                TextPaint paint = getPaint();
                if (paint != null) {
                    return (int) DensityUtils.measureText(paint, String.valueOf(getText()));
                }
            }
            return 0;
        }
        return layout.getWidth();
    }

    public final void loadFont(String pathFont) {
        if (pathFont.length() == 0) {
            return;
        }
        this.itemAttributes.setFontPath(pathFont);

        Typeface typeface = TypefaceCache.getTypeface(this.context, pathFont);
        if (typeface != null) {
            Formatter.logFormat("O2UyRiduQlAbdF4gInUpYz9zBzog", "hO96Xd05", pathFont, this.logTag, new StringBuilder());
            this.fontTypeface = Typeface.create(typeface, 0);
            setTypeface(this.fontTypeface);
            return;
        }
        AppLog.log(this.logTag, StringDecoder.decode("", ""));
    }

    /**
     * apply attributes in item
     */
    public final void applyAttributes(TextItemAttributes attributes) {
        if (attributes == null) {
            return;
        }
        TextItemAttributes.Companion.copyAttributes(this.itemAttributes, attributes);

        // set text and font
        if (!TextUtils.isEmpty(attributes.getText())) {
            setText(attributes.getText());
        }
        loadFont(attributes.getFontPath());

        if (attributes.getTextSize() == ZERO_VALUE) {
            setTextSize(28.666666f);
        } else {
            setTextSize(attributes.getTextSize());
        }

        this.textGradientShader = null;
        if (attributes.getTextGradientColor() != 0) {
            ImageUtils imageUtils = ImageUtils.INSTANCE;
            Bitmap bitmap = ImageUtils.decodeSampledBitmap(
                    this.context,
                    getTextWidth(),
                    getTextHeight(),
                    DensityUtils.resolveGradientUri(this.context, attributes.getTextGradientColor()));
            if (ImageUtils.isValidBitmap(bitmap)) {
                this.textGradientShader = new BitmapShader((Bitmap) Objects.requireNonNull(bitmap), Shader.TileMode.MIRROR, Shader.TileMode.MIRROR);
            }
        }

        this.shadowGradientShader = null;
        if (attributes.getShadowGradientColor() != 0) {
            ImageUtils imageUtils2 = ImageUtils.INSTANCE;
            Bitmap bitmap2 = ImageUtils.decodeSampledBitmap(
                    this.context,
                    getTextWidth(),
                    getTextHeight(),
                    DensityUtils.resolveGradientUri(this.context, attributes.getShadowGradientColor()));
            if (ImageUtils.isValidBitmap(bitmap2)) {
                this.shadowGradientShader = new BitmapShader((Bitmap) Objects.requireNonNull(bitmap2), Shader.TileMode.MIRROR, Shader.TileMode.MIRROR);
            }
        }

        this.borderGradientShader = null;
        if (attributes.getBorderGradientColor() != 0) {
            ImageUtils imageUtils3 = ImageUtils.INSTANCE;
            Bitmap bitmap3 = ImageUtils.decodeSampledBitmap(
                    this.context,
                    getTextWidth(),
                    getTextHeight(),
                    DensityUtils.resolveGradientUri(this.context, attributes.getBorderGradientColor()));
            if (ImageUtils.isValidBitmap(bitmap3)) {
                this.borderGradientShader = new BitmapShader((Bitmap) Objects.requireNonNull(bitmap3), Shader.TileMode.MIRROR, Shader.TileMode.MIRROR);
            }
        }

        this.backgroundDrawable = null;
        if (attributes.getBackgroundGradientColor() != 0) {
            setBackgroundGradientColor(attributes.getBackgroundGradientColor());
        }

        refreshShadowFilter();
        setLineSpacing(0.0f, attributes.getLineSpacing());
        setLetterSpacing(attributes.getLetterSpacing());
    }

    /**
     * apply background color
     */
    public final void setBackgroundColorHex(String colorString, boolean isInit) {
        try {
            int parseColor = TextUtils.isEmpty(colorString) ? 0 : Color.parseColor(colorString);
            this.itemAttributes.setBackgroundColor(parseColor, isInit);
            this.backgroundDrawable = null;
            invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setBorderColorHex(String borderStr, boolean z) {
        borderStr.getClass();
        try {
            String str2 = TextUtils.isEmpty(borderStr) ? "#00000000" : borderStr;
            if (TextUtils.isEmpty(borderStr)) {
                this.itemAttributes.setBorderWidthProgress(0);
            }
            this.itemAttributes.setBorderColor(Color.parseColor(str2), z);
            this.borderGradientShader = null;
            invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setShadowColorHex(String colorStr, boolean z) {
        colorStr.getClass();
        try {
            int parseColor = TextUtils.isEmpty(colorStr) ? 0 : Color.parseColor(colorStr);
            this.itemAttributes.setShadowColor(parseColor, z);
            this.shadowGradientShader = null;
            refreshShadowFilter();
            invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setTextColorHex(String textColor, boolean isInit) {
        try {
            int parseColor = Color.parseColor(textColor);
            this.itemAttributes.setTextColor(parseColor, isInit);
            this.textGradientShader = null;
            setTextColor(parseColor);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final TextItemAttributes getItemAttributes() {
        return this.itemAttributes;
    }

    public final RectF getLabelRectF() {
        return this.labelRectF;
    }

    public final Layout.Alignment getTextItemAlignment() {
        return this.itemAttributes.getAlignment();
    }

    public final boolean getTouchDisabled() {
        return this.touchDisabled;
    }

    public final VerticalSeekBarListener getTouchDownListener() {
        return this.touchDownListener;
    }

    public final void refreshShadowFilter() {
        float degree = ((float) this.itemAttributes.getShadowDegree() / 100.0f) * 20.0f;
        this.shadowBlurFilter = degree > 0.0f ? new BlurMaskFilter(degree, BlurMaskFilter.Blur.NORMAL) : null;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.getClass();
        canvas.setDrawFilter(this.drawFilter);
        TextPaint paint = getPaint();
        paint.setAntiAlias(true);
        Editable text = getText();
        if (text != null) {
            float textSize = this.itemAttributes.getTextSize();
            float paddingY = ((getHeight() - getTextHeight()) / 2) - textSize;
            float paddingBottom = ((getHeight() + getTextHeight()) / 2) + textSize;
            if (getTextHeight() > getHeight()) {
                paddingY = -textSize;
                paddingBottom = textSize + getTextHeight();
            }
            Lazy lazyInstance = DensityUtils.lazyInstance;
            float measureText = DensityUtils.measureText(paint, String.valueOf(getText()));
            Layout.Alignment alignment = this.itemAttributes.getAlignment();
            switch (alignment) {
                case ALIGN_NORMAL:
                    setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                    this.labelRectF.set(Math.max(-textSize, 0.0f), paddingY, Math.min((2.0f * textSize) + (this.padding * 2) + measureText, getWidth()), paddingBottom);
                    break;
                case ALIGN_CENTER:
                    setGravity(Gravity.CENTER);
                    RectF rectF = this.labelRectF;
                    float width = (getWidth() - measureText) / 2.0f;
                    float f = this.padding;
                    rectF.set(Math.max((width - f) - textSize, 0.0f), paddingY, Math.min(((getWidth() + measureText) / 2.0f) + f + textSize, getWidth()), paddingBottom);
                    break;
                case ALIGN_OPPOSITE:
                    setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                    this.labelRectF.set(Math.max(((getWidth() - measureText) - (this.padding * 2)) - (2.0f * textSize), 0.0f), paddingY, Math.min(getWidth() + textSize, getWidth()), paddingBottom);
                    break;
                default:
                    Fail.noWhenBranchMatched();
                    return;
            }
        }
        setPaintFlags(this.itemAttributes.isMiddleLine() ? getPaintFlags() | 16 : getPaintFlags() & (-17));
        setPaintFlags(this.itemAttributes.isUnderLine() ? getPaintFlags() | 8 : getPaintFlags() & (-9));

        Typeface tf = this.fontTypeface;
        if (tf == null) {
            tf = getTypeface();
        }
        if (this.itemAttributes.isItalic() && this.itemAttributes.isBold()) {
            setTypeface(tf, 3);
        } else if (this.itemAttributes.isItalic()) {
            setTypeface(tf, 2);
        } else if (this.itemAttributes.isBold()) {
            setTypeface(tf, 1);
        } else {
            setTypeface(tf, 0);
        }

        //region draw background
        if (this.itemAttributes.enableShowLabel() && !TextUtils.isEmpty(getText())) {
            if (this.backgroundDrawable != null) {
                Drawable drawable = this.backgroundDrawable;
                drawable.setBounds((int) this.labelRectF.left, (int) this.labelRectF.top, (int) this.labelRectF.right, (int) this.labelRectF.bottom);
                float backgroundAlpha = this.itemAttributes.getBackgroundAlpha() * 255;
                Drawable drawable2 = this.backgroundDrawable;
                assert drawable2 != null;
                drawable2.setAlpha(MathKt.roundToInt(backgroundAlpha));
                Drawable drawable4 = this.backgroundDrawable;
                assert drawable4 != null;
                drawable4.draw(canvas);
            } else {
                this.backgroundPaint.setStyle(Paint.Style.FILL);
                this.backgroundPaint.setColor(this.itemAttributes.getBackgroundColor());
                this.backgroundPaint.setAlpha(MathKt.roundToInt(this.itemAttributes.getBackgroundAlpha() * 255));
                float f2 = this.cornerRadius;
                canvas.drawRoundRect(this.labelRectF, f2, f2, this.backgroundPaint);
            }
        }
        //endregion

        setLetterSpacing(this.itemAttributes.getLetterSpacing());
        setLineSpacing(0.0f, this.itemAttributes.getLineSpacing());

        if (this.itemAttributes.enableShowShadow() && !TextUtils.isEmpty(getText())) {
            ImageUtils imageUtils = ImageUtils.INSTANCE;
            if (!ImageUtils.isValidBitmap(this.shadowBitmap)) {
                this.shadowBitmap = ImageUtils.createBitmapSafe(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
                if (ImageUtils.isValidBitmap(this.shadowBitmap)) {
                    Bitmap bitmap = this.shadowBitmap;
                    this.shadowCanvas = new Canvas((Bitmap) Objects.requireNonNull(bitmap));
                }
            }
            if (getHeight() < getTextHeight()) {
                this.shadowBitmap = ImageUtils.createBitmapSafe(getWidth(), getTextHeight(), Bitmap.Config.ARGB_8888);
                if (ImageUtils.isValidBitmap(this.shadowBitmap)) {
                    Bitmap bitmap2 = this.shadowBitmap;
                    this.shadowCanvas = new Canvas((Bitmap) Objects.requireNonNull(bitmap2));
                }
            }
            if (ImageUtils.isValidBitmap(this.shadowBitmap)) {
                Bitmap bitmap3 = this.shadowBitmap;
                assert bitmap3 != null;
                bitmap3.eraseColor(0);
                if (this.itemAttributes.getShadowDegree() <= 100) {
                    paint.setMaskFilter(this.shadowBlurFilter);
                } else {
                    paint.setMaskFilter(null);
                }
                paint.setStyle(Paint.Style.FILL);
                paint.setShader(this.shadowGradientShader);
                this.shadowPaint.setAlpha((int) (this.itemAttributes.getShadowAlpha() * 255));
                if (this.shadowGradientShader == null) {
                    setTextColor(this.itemAttributes.getShadowColor());
                    setAlpha(this.itemAttributes.getShadowAlpha());
                }
                // render the shadow text off-screen, then draw it shifted by the shadow offset
                canvas.translate(this.itemAttributes.getShadowOffsetX() * this.itemAttributes.getTextSize(), this.itemAttributes.getShadowOffsetY() * this.itemAttributes.getTextSize());
                Canvas canvas2 = this.shadowCanvas;
                assert canvas2 != null;
                super.onDraw(canvas2);
                paint.setMaskFilter(null);
                Bitmap bitmap4 = this.shadowBitmap;
                assert bitmap4 != null;
                canvas.drawBitmap(bitmap4, 0.0f, 0.0f, this.shadowPaint);
                canvas.translate((-this.itemAttributes.getShadowOffsetX()) * this.itemAttributes.getTextSize(), (-this.itemAttributes.getShadowOffsetY()) * this.itemAttributes.getTextSize());
            }
        }

        if (this.itemAttributes.enableShowBorder() && !TextUtils.isEmpty(getText())) {
            ImageUtils imageUtils2 = ImageUtils.INSTANCE;
            if (!ImageUtils.isValidBitmap(this.borderBitmap)) {
                this.borderBitmap = ImageUtils.createBitmapSafe(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
                if (ImageUtils.isValidBitmap(this.borderBitmap)) {
                    Bitmap bitmap5 = this.borderBitmap;
                    this.borderCanvas = new Canvas((Bitmap) Objects.requireNonNull(bitmap5));
                }
            }
            if (getHeight() < getTextHeight()) {
                this.borderBitmap = ImageUtils.createBitmapSafe(getWidth(), getTextHeight(), Bitmap.Config.ARGB_8888);
                if (ImageUtils.isValidBitmap(this.borderBitmap)) {
                    Bitmap bitmap6 = this.borderBitmap;
                    this.borderCanvas = new Canvas((Bitmap) Objects.requireNonNull(bitmap6));
                }
            }
            if (ImageUtils.isValidBitmap(this.borderBitmap)) {
                Bitmap bitmap7 = this.borderBitmap;
                assert bitmap7 != null;
                bitmap7.eraseColor(0);
                paint.setStyle(Paint.Style.STROKE);
                float f3 = (this.itemAttributes.getBorderWidthProgress() / 100.0f) * 10.0f;
                Lazy lazyInstance2 = DensityUtils.lazyInstance;
                paint.setStrokeWidth(DensityUtils.dpToPx(this.context, f3));
                paint.setStrokeJoin(Paint.Join.ROUND);
                paint.setShader(this.borderGradientShader);
                if (this.borderGradientShader == null) {
                    setTextColor(this.itemAttributes.getBorderColor());
                }
                setAlpha(1.0f);
                Canvas canvas3 = this.borderCanvas;
                assert canvas3 != null;
                super.onDraw(canvas3);
                try {
                    Bitmap bitmap8 = this.borderBitmap;
                    assert bitmap8 != null;
                    canvas.drawBitmap(bitmap8, 0.0f, 0.0f, null);
                } catch (Throwable th) {
                    String packageName = AppUtils2.packageName;
                    AppUtils2.recordException2(th);
                }
            }
        }
        setAlpha(1.0f);
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(this.textGradientShader);
        setTextColor(ColorUtils.setAlphaComponent(this.itemAttributes.getTextColor(), (int) (this.itemAttributes.getTextAlpha() * 255)));
        super.onDraw(canvas);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        if (this.touchDisabled) {
            return false;
        }
        VerticalSeekBarListener verticalSeekBarListener = this.touchDownListener;
        if (verticalSeekBarListener != null) {
            TextEditorFragment fragment = (TextEditorFragment) verticalSeekBarListener;
            if (!fragment.editLocked && fragment.isAdded() && !fragment.keyboardVisible) {
                motionEvent.getClass();
                if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN
                        || motionEvent.getActionMasked() == MotionEvent.ACTION_CANCEL
                        || motionEvent.getActionMasked() == MotionEvent.ACTION_UP) {
                    fragment.toggleKeyboard();
                }
            }
        }
        try {
            return super.onTouchEvent(motionEvent);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
            return true;
        }
    }

    public final void setBackgroundAlpha(float alpha) {
        this.itemAttributes.setBackgroundAlpha(alpha);
        invalidate();
    }

    public final void setBackgroundGradientColor(int colorValue) {
        this.itemAttributes.setBackgroundGradientColor(colorValue);
        Drawable drawable = this.context.getDrawable(colorValue);
        if (drawable != null) {
            Iterator<GradientDrawableSpec> it = RemoteConfig.getGradientList().iterator();
            while (true) {
                if (it.hasNext()) {
                    GradientDrawableSpec gradientDrawableSpec = it.next();
                    if (gradientDrawableSpec != null && gradientDrawableSpec.cornerRadius == colorValue) {
                        GradientDrawable gradientDrawable = new GradientDrawable(gradientDrawableSpec.orientation, gradientDrawableSpec.colors);
                        drawable = gradientDrawable;
                        gradientDrawable.setShape(0);
                        gradientDrawable.setCornerRadius(this.cornerRadius);
                        break;
                    }
                } else {
                    break;
                }
            }
            this.backgroundDrawable = drawable;
            invalidate();
            return;
        }
        String message = StringDecoder.decode("", "");
        AppLog.log(this.logTag, message);
    }

    public final void setBorderGradientColor(int colorValue) {
        this.itemAttributes.setBorderGradientColor(colorValue);
        ImageUtils imageUtils = ImageUtils.INSTANCE;
        Bitmap bitmap = ImageUtils.decodeSampledBitmap(
                this.context,
                getTextWidth(),
                getTextHeight(),
                DensityUtils.resolveGradientUri(this.context, colorValue));
        if (ImageUtils.isValidBitmap(bitmap)) {
            this.borderGradientShader = new BitmapShader((Bitmap) Objects.requireNonNull(bitmap), Shader.TileMode.MIRROR, Shader.TileMode.MIRROR);
        }
        invalidate();
    }

    public final void setBorderProgress(int progress) {
        this.itemAttributes.setBorderWidthProgress(progress);
        invalidate();
    }

    public final void setDegreeProgress(int i) {
        if (this.itemAttributes.getShadowDegree() == i) {
            return;
        }
        this.itemAttributes.setShadowDegree(i);
        refreshShadowFilter();
    }

    public final void setEnableShowBackground(boolean z) {
        this.itemAttributes.setEnableShowBackground(z);
        invalidate();
    }

    public final void setFontPath(String newFontPath) {
        Formatter.logFormat("Lm8odBhhQmhaPSA=", "UxU5uu3B", newFontPath, this.logTag, new StringBuilder());

        if (newFontPath == null || newFontPath.length() == 0 || TextUtils.equals(newFontPath, this.itemAttributes.getFontPath())) {
            return;
        }
        loadFont(newFontPath);
    }

    public final void setLetterSpacingProgress(int value) {
        this.itemAttributes.setLetterSpacing(value);
        invalidate();
    }

    public final void setLineSpacingProgress(int value) {
        this.itemAttributes.setLineSpacing(value);
        invalidate();
    }

    public final void setShadowAlpha(float alpha) {
        this.itemAttributes.setShadowAlpha(alpha);
        invalidate();
    }

    public final void setShadowAlphaDegree(int progress) {
        this.itemAttributes.setShadowDegree(progress);
        refreshShadowFilter();
        invalidate();
    }

    public final void setShadowAngle(float angle) {
        this.itemAttributes.setShadowAngle(angle);
        float shadowDistance = this.itemAttributes.getShadowDistance();
        double dRadians = Math.toRadians(angle);
        this.itemAttributes.setShadowOffsetX((float) (Math.cos(dRadians) * shadowDistance));
        this.itemAttributes.setShadowOffsetY((float) (shadowDistance * Math.sin(dRadians)));
        invalidate();
    }

    public final void setShadowDistance(float distance) {
        this.itemAttributes.setShadowDistance(distance);
        double dRadians = Math.toRadians(this.itemAttributes.getShadowAngle());
        this.itemAttributes.setShadowOffsetX((float) (Math.cos(dRadians) * distance));
        this.itemAttributes.setShadowOffsetY((float) (distance * Math.sin(dRadians)));
        invalidate();
    }

    public final void setShadowGradientColor(int colorValue) {
        this.itemAttributes.setShadowGradientColor(colorValue);
        ImageUtils imageUtils = ImageUtils.INSTANCE;
        Bitmap bitmap = ImageUtils.decodeSampledBitmap(
                this.context,
                getTextWidth(),
                getTextHeight(),
                DensityUtils.resolveGradientUri(this.context, colorValue));
        if (ImageUtils.isValidBitmap(bitmap)) {
            this.shadowGradientShader = new BitmapShader((Bitmap) Objects.requireNonNull(bitmap), Shader.TileMode.MIRROR, Shader.TileMode.MIRROR);
        }
        invalidate();
    }

    public final void setTextAlignment(Layout.Alignment alignment) {
        alignment.getClass();
        this.itemAttributes.setAlignment(alignment);
        invalidate();
    }

    public final void setTextAlpha(float alpha) {
        this.itemAttributes.setTextAlpha(alpha);
        invalidate();
    }

    public final void setTextBold(boolean z) {
        this.itemAttributes.setBold(z);
        invalidate();
    }

    public final void setTextGradientColor(int colorValue) {
        this.itemAttributes.setTextGradientColor(colorValue);
        ImageUtils imageUtils = ImageUtils.INSTANCE;
        Bitmap bitmap = ImageUtils.decodeSampledBitmap(
                this.context,
                getTextWidth(),
                getTextHeight(),
                DensityUtils.resolveGradientUri(this.context, colorValue));
        if (ImageUtils.isValidBitmap(bitmap)) {
            this.textGradientShader = new BitmapShader((Bitmap) Objects.requireNonNull(bitmap), Shader.TileMode.MIRROR, Shader.TileMode.MIRROR);
        }
        // temporarily shift the text alpha, the original value is handed to the posted task
        float f = this.itemAttributes.getTextAlpha();
        float f2 = f - 0.1f;
        if (f2 <= 0.0f) {
            f2 = f + 0.1f;
        }
        setTextAlpha(f2);
        post(new ViewFloatRunnable(this, f, 1));
    }

    public final void setTextItalic(boolean z) {
        this.itemAttributes.setItalic(z);
        invalidate();
    }

    public final void setTextMiddleLine(boolean z) {
        this.itemAttributes.setMiddleLine(z);
        invalidate();
    }

    @Override
    public void setTextSize(float size) {
        this.itemAttributes.setTextSize((int) size);
        int i = this.padding;
        setPadding(this.itemAttributes.getTextSize() + i, i, this.itemAttributes.getTextSize() + i, i);
        super.setTextSize(this.itemAttributes.getTextSize());
    }

    public final void setTextUnderline(boolean z) {
        this.itemAttributes.setUnderLine(z);
        invalidate();
    }

    public final void setTouchDisabled(boolean z) {
        this.touchDisabled = z;
    }

    public final void setTouchDownListener(VerticalSeekBarListener verticalSeekBarListener) {
        this.touchDownListener = verticalSeekBarListener;
    }

}
