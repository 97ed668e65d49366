/*
 * A frame layout that owns a filter property and lazily creates a child render view, forwarding
 * renderer calls to that child once it exists and otherwise answering from its own stored
 * property. Every render action (reset, segment mask, source bitmaps, post-process, alpha) goes
 * through ensureRenderView, so the first such call creates and attaches the child. The
 * filterProperty field is shared state: setFilterProperty stores it and pushes it to any existing
 * child, and a newly created child receives the property current at that moment.
 */
package com.syneno.scrolly.ui.weight.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.telvivo.gakit.GAEffectInfo;
import com.telvivo.gakit.GAKit;
import com.telvivo.gakit.GAPostProcessConfig;
import com.syneno.scrolly.editor.bean.FilterProperty;

import java.util.ArrayList;
import java.util.Objects;

import unnamed.BitmapPairTask;
import unnamed.BitmapRenderTask;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FilterRenderer;
import unnamed.FilterTextureView2;
import unnamed.Formatter;
import unnamed.ImageUtils;
import unnamed.IndexedTask;
import unnamed.MultiTaskFunction;

public final class FilterTextureView
  extends FrameLayout
  implements FilterRenderer
{
  /**
   * Default property, returned by getFilterProperty and read by getCurrent while no render view
   * exists.
   */
  public FilterProperty filterProperty = new FilterProperty(0, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, null, null, 0.0F, 0.0F, null, null, 16777215, null);
  public FilterTextureView2 renderView;
  /**
   * Fixed at construction; the shorter constructors all pass false.
   */
  public final boolean useSdkRender;
  
  public FilterTextureView(Context paramContext)
  {
    // Mask 14 sets bits 2, 4 and 8, so attrs becomes null, style 0 and useSdkRender false.
    this(paramContext, null, 0, false, 14, null);
  }
  
  public FilterTextureView(Context paramContext, AttributeSet paramAttributeSet)
  {
    // Mask 12 keeps the given attrs and defaults style to 0 and useSdkRender to false.
    this(paramContext, paramAttributeSet, 0, false, 12, null);
  }
  
  public FilterTextureView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    // Mask 8 keeps attrs and style and defaults only useSdkRender to false.
    this(paramContext, paramAttributeSet, paramInt, false, 8, null);
  }
  
  public FilterTextureView(Context paramContext, AttributeSet paramAttributeSet, int paramInt, boolean paramBoolean)
  {
    super(paramContext, paramAttributeSet, paramInt);
    this.useSdkRender = paramBoolean;
    // Lets the child render view draw outside this layout's bounds.
    setClipChildren(false);
  }
  
  // Each set bit in the mask selects the default value for that argument.
  public FilterTextureView(Context paramContext, AttributeSet paramAttributeSet, int paramInt, boolean paramBoolean, int paramInt1, DefaultConstructorMarker paramDefaultArgsMarker)
  {
    this(paramContext, (paramInt1 & 2) != 0 ? null : paramAttributeSet, (paramInt1 & 4) != 0 ? 0 : paramInt, (paramInt1 & 8) != 0 ? false : paramBoolean);
  }
  
  /**
   * Returns the existing child, or builds, configures and attaches a new one, so repeated calls
   * reuse one instance.
   */
  public final FilterRenderer ensureRenderView()
  {
    FilterTextureView2 localFilterTextureView2 = this.renderView;
    if (localFilterTextureView2 == null)
    {
      localFilterTextureView2 = new FilterTextureView2(Objects.requireNonNull(getContext()));
      // Read before renderView is replaced, so the new child inherits the property stored on this
      // view.
      FilterProperty localFilterProperty = getFilterProperty();
      FilterTextureView2 localFilterTextureView21 = this.renderView;
      FilterTextureView2 localObject = localFilterTextureView21;
      if (localFilterTextureView21 == null) {
        localObject = null;
      }
      if (localObject != null) {
        removeView(localObject);
      }
      // A failure while releasing a previous view is swallowed, so installing the new view still
      // proceeds.
      try
      {
        localObject = this.renderView;
        if (localObject != null) {
          localObject.release();
        }
      }
      catch (Throwable localThrowable) {}
      // Assigned before the property is applied, so later getters delegate to this child.
      this.renderView = localFilterTextureView2;
      localFilterTextureView2.setFilterProperty(localFilterProperty);
      this.filterProperty = localFilterProperty;
      // Fills the parent in both dimensions.
      addView(localFilterTextureView2, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }
    return localFilterTextureView2;
  }
  
  @Override
  public float getCurrent()
  {
    FilterRenderer localRenderer = this.renderView;
    if (localRenderer != null) {
      return localRenderer.getCurrent();
    }
    // With no child yet, the stored property's alpha is reported.
    return this.filterProperty.getAlpha();
  }
  
  @Override
  public FilterProperty getFilterProperty()
  {
    // The child's property wins unless it returns null, in which case the stored one is used.
    Object localObject = this.renderView;
    if (localObject != null)
    {
      localObject = ((FilterRenderer)localObject).getFilterProperty();
      if (localObject != null) {
        return (FilterProperty)localObject;
      }
    }
    return this.filterProperty;
  }
  
  @Override
  public Bitmap getResultBitmap()
  {
    FilterRenderer localRenderer = this.renderView;
    if (localRenderer != null) {
      return localRenderer.getResultBitmap();
    }
    // Null until a child exists; this getter never triggers creation.
    return null;
  }
  
  public final boolean getUseSdkRender()
  {
    return this.useSdkRender;
  }
  
  public final boolean hasBodySegmentation(String paramString)
  {
    // Without a child or with an empty effect id, returns false without querying GAKit.
    if ((this.renderView != null) && (!TextUtils.isEmpty(paramString))) {
      try
      {
        ArrayList<GAEffectInfo.GAEffectRequirement> requirements = GAKit.getEffectRequirements(paramString);
        if ((requirements != null) && (!requirements.isEmpty()))
        {
          for (GAEffectInfo.GAEffectRequirement it : requirements) {
            // Returns on the first body-segmentation requirement; a null or empty list gives
            // false.
            if (it == GAEffectInfo.GAEffectRequirement.Body_Seg) {
              return true;
            }
          }
        }
        return false;
      }
      catch (Throwable localThrowable)
      {
        // Any error from the lookup is logged and reported as false instead of propagating.
        Formatter.logError("HGYCZVF0J2UfZEpCXmQ-UxNnbWVHcltyVCA=", "O1zMnWUG", localThrowable.getMessage(), FilterTextureView2.TAG, new StringBuilder());
        return false;
      }
    }
    return false;
  }
  
  /**
   * Creates the child if needed and queues a render task built with argument 19.
   */
  public final void resetEffects()
  {
    ((FilterTextureView2)ensureRenderView()).startRender(new MultiTaskFunction(19));
  }
  
  @Override
  public void setFilterProperty(FilterProperty filterProperty)
  {
    // Stored even when no child exists, so a child created later receives this property.
    this.filterProperty = filterProperty;
    FilterRenderer localRenderer = this.renderView;
    if (localRenderer != null) {
      localRenderer.setFilterProperty(filterProperty);
    }
  }
  
  @Override
  public void setSegmentMask(Bitmap paramBitmap)
  {
    // Creating the child here means a mask set before any bitmaps still reaches a render view.
    ensureRenderView().setSegmentMask(paramBitmap);
  }
  
  public final void setSourceBitmaps(Bitmap paramBitmap1, Bitmap paramBitmap2)
  {
    FilterTextureView2 localFilterTextureView2 = (FilterTextureView2)ensureRenderView();
    // Both bitmaps are kept on the child; applyAlpha later re-renders from previewBitmap.
    localFilterTextureView2.cachedBitmap = paramBitmap1;
    localFilterTextureView2.previewBitmap = paramBitmap2;
    localFilterTextureView2.startRender(new BitmapPairTask(0, localFilterTextureView2, paramBitmap1, paramBitmap2));
  }
  
  public final void applyPostProcess()
  {
    FilterTextureView2 localFilterTextureView2 = (FilterTextureView2)ensureRenderView();
    // The config comes from the child's property, which may differ from the stored field if the
    // child replaced it.
    GAPostProcessConfig localGAPostProcessConfig = localFilterTextureView2.getFilterProperty().getPostProcessConfig();
    localFilterTextureView2.startRender(new IndexedTask(localFilterTextureView2, 4, localGAPostProcessConfig));
  }
  
  public final void applyAlpha(float paramFloat)
  {
    FilterTextureView2 localFilterTextureView2 = (FilterTextureView2)ensureRenderView();
    // The alpha is always stored, but a render is queued only when a valid preview bitmap is
    // present.
    localFilterTextureView2.getFilterProperty().setAlpha(paramFloat);
    Bitmap localBitmap = localFilterTextureView2.previewBitmap;
    if (ImageUtils.isValidBitmap(localBitmap)) {
      localFilterTextureView2.startRender(new BitmapRenderTask(localBitmap, localFilterTextureView2, 1));
    }
  }
}
