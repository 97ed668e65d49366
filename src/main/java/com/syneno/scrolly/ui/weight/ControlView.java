package com.syneno.scrolly.ui.weight;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Size;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.ui.activity.ImageEditActivity;
import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;

import java.io.FileOutputStream;
import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.ActivityNavigator;
import unnamed.GridAdjustSession;
import unnamed.HistoryNavigator;
import unnamed.SnapFeedback;
import unnamed.AdjustSwapHelper;
import unnamed.AnalyticsTracker;
import unnamed.AppContainer;
import unnamed.AppLog;
import unnamed.BillingManager;
import kotlin.Result;
import unnamed.BaseBindingActivity;
import unnamed.BaseBindingFragment2;
import unnamed.BooleanPref;
import unnamed.RenderGuard;
import unnamed.ShapePath;
import unnamed.ChildDragAction;
import unnamed.ElementItem;
import unnamed.CollageCanvas;
import kotlin.Unit;
import unnamed.ContextValueFactory;
import unnamed.ControlListener;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import unnamed.DefaultValueFactory;
import unnamed.DensityUtils;
import unnamed.DirectSwapLayer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.BitmapDrawer;
import unnamed.EdgeDragHandler;
import unnamed.EditActionTracker;
import unnamed.EditLayer;
import unnamed.EditPanelFragment;
import unnamed.EditorDocument;
import unnamed.EditorExt;
import unnamed.EditorLayer;
import unnamed.EventHub;
import unnamed.EventNames;
import kotlin.jvm.internal.Intrinsics;
import unnamed.AppContextProvider;
import unnamed.FragmentTags;
import unnamed.FragmentUtils;
import unnamed.GeometryUtils;
import unnamed.GestureCallback;
import unnamed.GridAdjustFragment;
import unnamed.ImageSource;
import unnamed.GroupElement;
import unnamed.ImageAttachHelper;
import unnamed.ImageDragCallback;
import unnamed.ImageDragHelper;
import unnamed.ImageEditorPage;
import unnamed.ImageItem;
import unnamed.ImagePanelFragment;
import unnamed.ImageSnapshot;
import unnamed.ImageToolFragment;
import unnamed.ImageUtils;
import unnamed.LayerAction;
import unnamed.LayerPanelFragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import unnamed.EdgeHit;
import unnamed.MathUtils;
import unnamed.MultiTouchHelper;
import kotlinx.coroutines.BuildersKt;
import unnamed.PageUndoAction;
import unnamed.ParentDragAction;
import unnamed.AdManager;
import unnamed.RefreshEvent;
import unnamed.ResizableLayer;
import unnamed.ResizeHandle;
import unnamed.AngleTracker;
import unnamed.CompositionManager;
import unnamed.SlideFragment;
import unnamed.StatefulItem;
import unnamed.StringDecoder;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.SwapLayersTask;
import kotlinx.coroutines.CoroutineStart;
import unnamed.ToolPanelFragment;
import unnamed.TouchListener;
import kotlinx.coroutines.Dispatchers;
import unnamed.ViewTask;
import unnamed.ViewValueFactory;

public final class ControlView extends View implements View.OnTouchListener, TouchListener {
   public static final int DEFAULT_FLAGS;
   public EditLayer pendingSelectedItem;
   public ViewTask slideRunnable;
   public int touchOffsetY;
   public boolean isSliding;
   public ControlListener controlListener;
   public int touchPointerMode;
   public PointF dragStartPoint;
   public long lastTapTime;
   public boolean multiTouch;
   public float currentAngle;
   public float startAngle;
   public int dragMode;
   public MotionEvent lastMotionEvent;
   public boolean isClickPending;
   public int pendingFlags;
   public boolean disableSelectItAgain;
   public boolean enableDraw;
   public boolean isLongPressing;
   public EditLayer downItem;
   public EditLayer hoverItem;
   public float touchX;
   public float touchY;
   public int downX;
   public int downY;
   public boolean hasMoved;
   public boolean isLongPressHandled;
   public Function0 pendingAction;
   public boolean isTouchDown;
   public boolean adjustMode;
   public boolean slideMode;
   public boolean itemChanged;
   public boolean hasRequestedMenu;
   public final String logTag = StringDecoder.decode("", "");
   public final int touchSlop;
   public final int dragModeItem;
   public final int tapTimeout;
   public final Paint gridPaint;
   public final Paint borderPaint;
   public final Paint snapLinePaint;
   public float strokeWidth;
   public final PointF scaleOrigin;
   public final RectF cornerRectTopLeft;
   public final RectF cornerRectTopRight;
   public final RectF cornerRectBottomLeft;
   public final RectF cornerRectBottomRight;
   public final RectF rotateRect;
   public ResizeHandle resizeHandle;
   public float lastScale;
   public final PointF lastTouchPoint;
   public final Lazy enableSnappingLine;
   public final Lazy minItemSide;
   public final Lazy maxItemSize;
   public final Matrix tempMatrix;
   public float canvasZoom;
   public final RectF tempRect;
   public final float slideThreshold;
   public final float slideReverseThreshold;
   public String slideDirection;
   public final Lazy itemHelper;
   public final Lazy adjustDragHelper;
   public final Lazy adjustSwapHelper;
   public final Lazy imageDragHelper;
   public final AngleTracker rotateHelper;
   public final Lazy itemAttachHelper;
   public final ViewTask longPressRunnable;
   public int touchOffsetX;
   public final Bitmap cornerBitmap;
   public final Bitmap rotateBitmap;
   public final MultiTouchHelper gestureDetector;

   static {
      DEFAULT_FLAGS = 0;
   }

   public ControlView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      touchSlop = 6;
      dragModeItem = 1;
      tapTimeout = 200;
      gridPaint = new Paint(1);
      borderPaint = new Paint(1);
      snapLinePaint = new Paint(1);
      strokeWidth = 2.0F;
      scaleOrigin = new PointF();
      cornerRectTopLeft = new RectF();
      cornerRectTopRight = new RectF();
      cornerRectBottomLeft = new RectF();
      cornerRectBottomRight = new RectF();
      rotateRect = new RectF();
      resizeHandle = ResizeHandle.NONE;
      lastScale = 1.0F;
      lastTouchPoint = new PointF(-1.0F, -1.0F);
      enableSnappingLine = LazyKt.lazy(new DefaultValueFactory(16));
      Lazy density = DensityUtils.lazyInstance;
      DensityUtils.init(context);
      minItemSide = LazyKt.lazy(new ContextValueFactory(context, 1));
      maxItemSize = LazyKt.lazy(new DefaultValueFactory(17));
      tempMatrix = new Matrix();
      canvasZoom = 1.0F;
      tempRect = new RectF();
      slideThreshold = 100.0F;
      slideReverseThreshold = 5.0F;
      slideDirection = "";
      itemHelper = LazyKt.lazy(new DefaultValueFactory(18));
      adjustDragHelper = LazyKt.lazy(new DefaultValueFactory(19));
      adjustSwapHelper = LazyKt.lazy(new ViewValueFactory(5, this));
      imageDragHelper = LazyKt.lazy(new DefaultValueFactory(20));
      rotateHelper = new AngleTracker(new SnapFeedback(context));
      itemAttachHelper = LazyKt.lazy(new ContextValueFactory(context, 3));
      GestureCallback gestureCallback = new GestureCallback(0, this);
      longPressRunnable = new ViewTask(9, this);
      Paint.Style style = Paint.Style.STROKE;
      gridPaint.setStyle(style);
      gridPaint.setStrokeWidth(context.getResources().getDimension(scroll.collage.carousel.insmix.R.dimen.cm_dp_1));
      gridPaint.setColor(Color.parseColor(StringDecoder.decode("", "")));
      touchOffsetX = getResources().getDimensionPixelSize(scroll.collage.carousel.insmix.R.dimen.edit_layout_padding);
      borderPaint.setAntiAlias(true);
      borderPaint.setStyle(style);
      borderPaint.setStrokeWidth(strokeWidth = context.getResources().getDimension(scroll.collage.carousel.insmix.R.dimen.cm_dp_1));
      borderPaint.setColor(Color.parseColor(StringDecoder.decode("", "")));
      snapLinePaint.setColor(context.getResources().getColor(scroll.collage.carousel.insmix.R.color.app_theme_color, null));
      snapLinePaint.setStyle(style);
      snapLinePaint.setStrokeWidth(context.getResources().getDimension(scroll.collage.carousel.insmix.R.dimen.cm_dp_1));
      ImageUtils imageUtils = ImageUtils.INSTANCE;
      cornerBitmap = ImageUtils.decodeResource(context.getResources(), scroll.collage.carousel.insmix.R.drawable.icon_border_point);
      rotateBitmap = ImageUtils.decodeResource(context.getResources(), scroll.collage.carousel.insmix.R.drawable.icon_layer_rotate);
      setOnTouchListener(this);
      MultiTouchHelper helper = new MultiTouchHelper(context);
      helper.listener = this;
      helper.callback = gestureCallback;
      gestureDetector = helper;
      if (!isInEditMode()) {
         getMAdjustDragHelper().enabled = true;
         getMImageDragHelper().listener = new ImageDragCallback(this);
      }
   }

   // Runs after the tap delay: selects the tapped item and opens its editing panel.
   public static void onDelayedTap(ControlView view) {
      if (!view.slideMode) {
         EditLayer hover = view.hoverItem;
         if (hover != null) {
            view.getMItemHelper().updateSelection(hover);
            ControlListener listener = view.controlListener;
            if (listener != null) {
               ((ImageEditActivity) listener).selectLayerForEdit(hover);
            }
            view.invalidateSelf();
         }
         ControlListener listener = view.controlListener;
         if (listener != null) {
            EditLayer down = view.downItem;
            EditLayer hovered = view.hoverItem;
            ImageEditActivity activity = (ImageEditActivity) listener;
            FileOutputStream logStream = AppLog.logStream;
            AppLog.log(activity.logTag,
                  StringDecoder.decode("", "") + down + StringDecoder.decode("", "") + hovered);
            CollageCanvas.Companion.getClass();
            if (AppContainer.getInstance().getItemList().isEmpty()) {
               ActivityNavigator.INSTANCE.getClass();
               if (ActivityNavigator.getStackSize(activity) == 0) {
                  if (activity.isPanelOpen()) {
                     ArrayList events = AnalyticsTracker.events;
                     AnalyticsTracker.trackClick(StringDecoder.decode("", ""), false);
                     return;
                  }
                  return;
               }
            }
            int containerId = FragmentTags.containerId;
            BaseBindingFragment2 editPanel = (EditPanelFragment) EditorExt.findFragment(activity, EditPanelFragment.class.getName());
            if (editPanel == null || !editPanel.isShowing()) {
               BaseBindingFragment2 gridPanel = (GridAdjustFragment) EditorExt.findFragment(activity, GridAdjustFragment.class.getName());
               if (gridPanel == null || !gridPanel.isShowing()) {
                  ActivityNavigator.INSTANCE.getClass();
                  ActivityNavigator.popTop(activity);
               }
            }
            if (down != null && hovered == null) {
               activity.closeTopPanel();
               activity.openLayerPage(null, down);
            }
         }
      }
   }

   public static final AdjustSwapHelper getAdjustSwapHelper(ControlView view) {
      return view.getMAdjustSwapHelper();
   }

   public static final CollageCanvas getItemHelper(ControlView view) {
      return view.getMItemHelper();
   }

   private final boolean getEnableDrawSnappingLine() {
      return (Boolean) enableSnappingLine.getValue();
   }

   private final EdgeDragHandler getMAdjustDragHelper() {
      return (EdgeDragHandler) adjustDragHelper.getValue();
   }

   private final AdjustSwapHelper getMAdjustSwapHelper() {
      return (AdjustSwapHelper) adjustSwapHelper.getValue();
   }

   private final ImageDragHelper getMImageDragHelper() {
      return (ImageDragHelper) imageDragHelper.getValue();
   }

   private final ImageAttachHelper getMItemAttachHelper() {
      return (ImageAttachHelper) itemAttachHelper.getValue();
   }

   private final CollageCanvas getMItemHelper() {
      return (CollageCanvas) itemHelper.getValue();
   }

   private final int getMaxItemSize() {
      return ((Number) maxItemSize.getValue()).intValue();
   }

   private final float getMinItemSide() {
      return ((Number) minItemSide.getValue()).floatValue();
   }

   public static final void startItemDrag(ControlView view, EditLayer item, Function0 action) {
      view.pendingAction = action;
      view.dragMode = view.dragModeItem;
      boolean isClip = item instanceof ElementItem;
      PointF point = view.lastTouchPoint;
      float x = view.touchX;
      if (isClip) {
         point.set(((ElementItem) item).mapToLocal(x, view.touchY));
         return;
      }
      point.set(x, view.touchY);
   }

   public final void cancelSlide() {
      isSliding = false;
      slideDirection = "";
      ViewTask runnable = slideRunnable;
      if (runnable != null) {
         removeCallbacks(runnable);
         slideRunnable = null;
      }
   }

   @Override
   public final void onTouchEnd() {
      ControlListener listener = controlListener;
      if (listener != null) {
         BaseBindingActivity activity = (ImageEditActivity) listener;
         EditLayer selected = AppContainer.getInstance().getSelectedChild();
         if (selected != null && ((ActivityImageEditBinding) activity.getVb()).editView.hasEditableLayer(selected)) {
            ((ActivityImageEditBinding) activity.getVb()).editView.getClass();
         }
      }
   }

   @Override
   public final void onTouchStart(float x, float y, MotionEvent event) {
      if (getMItemHelper().currentTool != null) {
         if (isSliding) {
            cancelSlideIfReversed(touchX - lastTouchPoint.x);
            return;
         }
         getMAdjustSwapHelper().onDrag(x, y);
         if (slideMode && getMItemHelper().currentTool != null) {
            BitmapDrawer preview = getMItemHelper().currentTool;
            preview.getClass();
            autoScrollForItem(preview);
         }
         super.invalidate();
      }
   }

   @Override
   public final void onTouchMove(MotionEvent event, float scale, float focusX, float focusY) {
      if (touchPointerMode == 2) {
         EditLayer selected = getMItemHelper().getSelectedChild();
         if (selected != null && (!adjustMode || !(selected instanceof ImageItem) || ((ImageItem) selected).locked)) {
            if (selected.locked) {
               if (!hasRequestedMenu) {
                  hasRequestedMenu = true;
                  ControlListener listener = controlListener;
                  if (listener != null) {
                     ((ImageEditActivity) listener).showControlsTemporarily(selected, true);
                     return;
                  }
               } else {
                  ControlListener listener = controlListener;
                  if (listener != null) {
                     ((ImageEditActivity) listener).showControlsTemporarily(selected, false);
                     return;
                  }
               }
            } else if (selected instanceof GroupElement
                  ? (!(scale < 1.0F) || !(Math.min(selected.getIntHeight(), selected.getIntWidth()) <= getMinItemSide()))
                  && (!(scale > 1.0F) || Math.min(selected.getIntHeight(), selected.getIntWidth()) < getMaxItemSize())
                  : (!(scale < 1.0F) || !(selected.zoom / selected.zoomY <= selected.touchSlop))
                  && (!(scale > 1.0F) || !(selected.zoom / selected.zoomY >= selected.getHandleSize()))) {
               selected.scaleBy(scale);
               itemChanged = true;
            }
         }
      }
   }

   public final ControlListener getControlListener() {
      return controlListener;
   }

   public final boolean getDisableSelectItAgain() {
      return disableSelectItAgain;
   }

   public final boolean getEnableDraw() {
      return enableDraw;
   }

   public final int getToucheOffsetX() {
      return touchOffsetX;
   }

   public final int getToucheOffsetY() {
      return touchOffsetY;
   }

   public final void selectItem(EditLayer item) {
      if (item != null && item.selected) {
         pendingSelectedItem = item;
         ControlListener listener = controlListener;
         if (listener != null) {
            BaseBindingActivity activity = (ImageEditActivity) listener;
            if (((ActivityImageEditBinding) activity.getVb()).editView.hasEditableLayer(item)) {
               MagicEditorPage editView = ((ActivityImageEditBinding) activity.getVb()).editView;
               editView.getClass();
               if (!editView.documentInitialized) {
                  editView.documentInitialized = true;
                  CompositionManager sdkVideoDocument = editView.getSdkVideoDocument();
                  sdkVideoDocument.getClass();
                  Object result;
                  try {
                     EditorDocument document = sdkVideoDocument.getRepository();
                     if (document.pendingBatch == null) {
                        document.pendingBatch = new ArrayList<>();
                     }
                     result = Unit.INSTANCE;
                  } catch (Throwable failure) {
                     result = new Result.Failure(failure);
                  }
                  Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
                  if (error != null) {
                     String tag = sdkVideoDocument.getLogTag();
                     EditorExt.logFormatted("KmUhaSZURGEUc1djJWklbnpmFWkIZQU6IA==", "acKbAvWd", error.getMessage(), tag,
                           new StringBuilder());
                  }
               }
               ((ActivityImageEditBinding) activity.getVb()).editView.getClass();
            }
         }
         ViewParent parent = getParent();
         if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
         }
      }
   }

   // Starts auto scrolling when the dragged item gets close to the left or right edge.
   public final void autoScrollForItem(EditLayer item) {
      ControlListener listener = controlListener;
      if (listener != null) {
         CustomZoomLayout middleLayout = ((ActivityImageEditBinding) ((ImageEditActivity) listener).getVb()).middleLayout;
         middleLayout.getClass();
         if (item instanceof ElementItem) {
            return;
         }
         RectF bounds = new RectF();
         float[] points = item.getMappedPoints();
         boolean nearLeft = false;
         float firstX = points[0];
         float offsetX = touchOffsetX;
         bounds.left = firstX + offsetX;
         float firstY = points[1];
         float offsetY = touchOffsetY;
         bounds.top = firstY + offsetY;
         bounds.right = points[4] + offsetX;
         bounds.bottom = points[5] + offsetY;
         float maxSize = getMaxItemSize();
         float panX = -middleLayout.getPanX();
         float visibleRight = maxSize / canvasZoom + panX;
         float left;
         float right;
         if (slideMode) {
            left = bounds.left;
            right = bounds.right;
         } else {
            left = bounds.centerX();
            right = bounds.centerX();
         }
         float leftGap = left - panX;
         float rightGap = visibleRight - right;
         float threshold = slideThreshold;
         boolean nearRight;
         if (leftGap < threshold) {
            nearRight = false;
            nearLeft = true;
         } else if (rightGap < threshold) {
            nearRight = true;
         } else {
            nearRight = false;
         }
         if (!nearLeft && !nearRight) {
            if (isSliding) {
               cancelSlide();
               return;
            }
         } else {
            if (isSliding) {
               cancelSlide();
            }
            isSliding = true;
            slideDirection = nearLeft ? StringDecoder.decode("", "")
                  : nearRight ? StringDecoder.decode("", "") : "";
            postOnAnimation(slideRunnable = new ViewTask(this, nearLeft, nearRight, middleLayout));
         }
      }
   }

   public final void cancelSlideIfReversed(float deltaX) {
      if (isSliding && !(Math.abs(deltaX) < 5.0F)) {
         int movingLeft = deltaX < 0.0F ? 1 : 0;
         int movingRight = deltaX > 0.0F ? 1 : 0;
         if (Intrinsics.areEqual(slideDirection, StringDecoder.decode("", "")) && movingRight != 0
               || Intrinsics.areEqual(slideDirection, StringDecoder.decode("", "")) && movingLeft != 0) {
            cancelSlide();
         }
      }
   }

   public final boolean selectItemAt(float x, float y) {
      ArrayList list = new ArrayList<>();
      for (int index = getMItemHelper().getItemList().size() - 1; -1 < index; index--) {
         EditLayer item = (EditLayer) getMItemHelper().getItemList().get(index);
         if (item.interactive && item.selectable && item.movable && item.containsPoint(x, y)) {
            if (item instanceof GroupElement) {
               GroupElement group = (GroupElement) item;
               if (group.visible) {
                  int type = GroupElement.DEFAULT_FLAGS;
                  ElementItem child = group.findChildAt(x, y, false);
                  if (child == null) {
                     return false;
                  }
                  if (!child.equals(downItem)) {
                     this.hoverItem = child;
                     return false;
                  }
                  list.add(child);
                  continue;
               }
            }
            if (item instanceof ImageEditorPage) {
               ImageEditorPage page = (ImageEditorPage) item;
               if (page.selected) {
                  ImageItem cell = page.findItemAt(x, y, adjustMode);
                  if (cell == null) {
                     return false;
                  }
                  if (!cell.equals(downItem)) {
                     this.hoverItem = cell;
                     return false;
                  }
                  list.add(cell);
                  continue;
               }
            }
            list.add(item);
         }
      }
      if (list.size() == 1) {
         EditLayer item = (EditLayer) CollectionsKt.single(list);
         if (item instanceof GroupElement && ((GroupElement) item).visible) {
            isClickPending = true;
         } else if (item instanceof ImageEditorPage && ((ImageEditorPage) item).selected && !adjustMode) {
            isClickPending = true;
         }
         this.hoverItem = item;
         if (tryStartChildDrag(item)) {
            CollageCanvas mItemHelper = getMItemHelper();
            EditLayer hover = this.hoverItem;
            hover.getClass();
            mItemHelper.updateSelection(hover);
            ControlListener listener = controlListener;
            if (listener != null) {
               EditLayer selected = this.hoverItem;
               selected.getClass();
               ((ImageEditActivity) listener).selectLayerForEdit(selected);
            }
            super.invalidate();
            return true;
         }
      } else {
         if (list.size() <= 1) {
            this.hoverItem = null;
            return false;
         }
         int next = list.indexOf(downItem) + 1;
         EditLayer item = (EditLayer) list.get(next >= list.size() ? 0 : next);
         if (getMItemHelper().hasTouchedItemAbove(item, x, y)) {
            this.hoverItem = item;
            return false;
         }
         this.hoverItem = item;
         if (tryStartChildDrag(item)) {
            CollageCanvas mItemHelper = getMItemHelper();
            EditLayer hover = this.hoverItem;
            hover.getClass();
            mItemHelper.updateSelection(hover);
            ControlListener listener = controlListener;
            if (listener != null) {
               EditLayer selected = this.hoverItem;
               selected.getClass();
               ((ImageEditActivity) listener).selectLayerForEdit(selected);
            }
            super.invalidate();
            return true;
         }
      }
      return false;
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      ControlListener listener = controlListener;
      int canvasSize;
      if (listener != null) {
         canvasSize = ((ActivityImageEditBinding) ((ImageEditActivity) listener).getVb()).editView.getCanvasSize();
      } else {
         canvasSize = 1;
      }
      ControlListener widthListener = controlListener;
      int width;
      if (widthListener != null) {
         BaseBindingActivity activity = (ImageEditActivity) widthListener;
         width = new Size(((ActivityImageEditBinding) activity.getVb()).editView.getWidth(),
               ((ActivityImageEditBinding) activity.getVb()).editView.getHeight()).getWidth();
      } else {
         width = getWidth();
      }
      float contentWidth = width;
      ControlListener heightListener = controlListener;
      int height;
      if (heightListener != null) {
         BaseBindingActivity activity = (ImageEditActivity) heightListener;
         height = new Size(((ActivityImageEditBinding) activity.getVb()).editView.getWidth(),
               ((ActivityImageEditBinding) activity.getVb()).editView.getHeight()).getHeight();
      } else {
         height = getHeight();
      }
      float contentHeight = height;
      float cellWidth = contentWidth / canvasSize;
      float offsetY = (getHeight() - contentHeight) / 2.0F;
      touchOffsetY = (int) offsetY;
      ControlListener zoomListener = controlListener;
      this.canvasZoom = zoomListener != null
            ? ((ActivityImageEditBinding) ((ImageEditActivity) zoomListener).getVb()).middleLayout.getRealZoom() : 1.0F;
      if (enableDraw) {
         float offsetX = touchOffsetX;
         canvas.save();
         canvas.translate(offsetX, offsetY);
         int size = getMItemHelper().getItemList().size();
         int index = 0;
         Matrix matrix;
         Paint paint;
         while (true) {
            matrix = this.tempMatrix;
            paint = borderPaint;
            if (index >= size) {
               break;
            }
            EditLayer item = (EditLayer) getMItemHelper().getItemList().get(index);
            boolean active = item.isActive();
            Matrix displayMatrix = item.displayMatrix;
            if (active) {
               matrix.reset();
               if (item instanceof GroupElement) {
                  int saveCount = canvas.save();
                  try {
                     matrix.set(displayMatrix);
                     canvas.concat(matrix);
                     ArrayList children = ((GroupElement) item).children;
                     int childCount = children.size();
                     int childIndex = 0;
                     while (childIndex < childCount) {
                        Object child = children.get(childIndex);
                        childIndex++;
                        ElementItem clip = (ElementItem) child;
                        if (!clip.locked) {
                           clip.drawBorder(canvas, paint);
                        }
                        if (clip.isHidden() && clip.isHidden() && clip.interactive) {
                           canvas.drawPath(clip.outlinePath, clip.dashPaint);
                        }
                     }
                  } finally {
                     canvas.restoreToCount(saveCount);
                  }
               } else if (item instanceof ImageEditorPage) {
                  int saveCount = canvas.save();
                  try {
                     matrix.set(displayMatrix);
                     canvas.concat(matrix);
                     ImageSource template = ((ImageEditorPage) item).countryInfo;
                     PointF[][] cells;
                     int length;
                     if (template != null && (cells = template.getPoints()) != null) {
                        length = cells.length;
                     } else {
                        length = -1;
                     }
                     if (length >= 0) {
                        for (int cellIndex = 0; cellIndex < length; cellIndex++) {
                           ImageItem cell = (ImageItem) CollectionsKt.getOrNull(((ImageEditorPage) item).items, cellIndex);
                           if (cell == null) {
                              break;
                           }
                           if (!cell.locked) {
                              cell.drawBorder(canvas, paint);
                           }
                           boolean highlighted = cell.hidden;
                           if (highlighted && highlighted && cell.interactive) {
                              ShapePath shape = cell.pathData;
                              if (shape != null) {
                                 canvas.drawRect(shape.getBounds(), cell.dashPaint);
                              }
                           }
                        }
                     }
                  } finally {
                     canvas.restoreToCount(saveCount);
                  }
               } else if (item instanceof EditorLayer) {
                  EditorLayer layer = (EditorLayer) item;
                  if (!layer.frameHidden) {
                     AdManager prefStore = AdManager.INSTANCE;
                     BooleanPref pref = (BooleanPref) BillingManager.PREF_FLAG.getValue();
                     prefStore.getClass();
                     if (AdManager.getBoolean(pref, false)) {
                        Lazy density = DensityUtils.lazyInstance;
                        if (!DensityUtils.isEnabled(AppContextProvider.getContext())) {
                           canvas.drawRect(layer.frameRect, layer.framePaint);
                        }
                     }
                  }
                  boolean highlighted = layer.highlighted;
                  if (highlighted && highlighted && layer.interactive) {
                     canvas.drawPath(layer.outlinePath, layer.highlightPaint);
                  }
               }
            }
            index++;
         }
         canvas.restore();
         for (int line = 1; line < canvasSize; line++) {
            float lineX = line * cellWidth + touchOffsetX;
            canvas.drawLine(lineX, offsetY, lineX, contentHeight + offsetY, this.gridPaint);
         }
         EditLayer selected = getMItemHelper().getSelectedChild();
         if (selected != null) {
            if (!selected.selected) {
               return;
            }
            canvas.save();
            canvas.translate(touchOffsetX, offsetY);
            matrix.reset();
            boolean isCell = selected instanceof ImageItem;
            int rotateEnd;
            if (isCell) {
               EditLayer page = getMItemHelper().findPuzzleById(((ImageItem) selected).itemId);
               if (page != null) {
                  Matrix pageMatrix = page.displayMatrix;
                  matrix.set(pageMatrix);
                  float zoom = this.canvasZoom;
                  pageMatrix.getClass();
                  float[] values = new float[9];
                  pageMatrix.getValues(values);
                  double scaleXSquared = Math.pow(values[0], 2.0);
                  float skewY = values[3];
                  rotateEnd = 0;
                  this.canvasZoom = zoom * (float) Math.sqrt(Math.pow(skewY, 2.0) + scaleXSquared);
                  canvas.concat(matrix);
               } else {
                  rotateEnd = 0;
               }
            } else {
               rotateEnd = 0;
               if (selected instanceof ElementItem) {
                  EditLayer group = getMItemHelper().findGroupById(((ElementItem) selected).itemId);
                  if (group != null) {
                     Matrix groupMatrix = group.displayMatrix;
                     float zoom = this.canvasZoom;
                     groupMatrix.getClass();
                     float[] values = new float[9];
                     groupMatrix.getValues(values);
                     double scaleXSquared = Math.pow(values[0], 2.0);
                     this.canvasZoom = zoom * (float) Math.sqrt(Math.pow(values[3], 2.0) + scaleXSquared);
                     matrix.set(groupMatrix);
                     canvas.concat(matrix);
                  }
               }
            }
            RectF topLeftRect = cornerRectTopLeft;
            topLeftRect.setEmpty();
            RectF topRightRect = cornerRectTopRight;
            topRightRect.setEmpty();
            RectF bottomLeftRect = cornerRectBottomLeft;
            bottomLeftRect.setEmpty();
            RectF bottomRightRect = cornerRectBottomRight;
            bottomRightRect.setEmpty();
            RectF rotateHandleRect = rotateRect;
            rotateHandleRect.setEmpty();
            if (adjustMode && isCell) {
               ImageItem cell = (ImageItem) selected;
               paint.getClass();
               ShapePath shape = cell.pathData;
               if (shape != null) {
                  canvas.drawRect(shape.getBounds(), paint);
               }
               EdgeDragHandler dragHelper = getMAdjustDragHelper();
               float zoom = this.canvasZoom;
               Bitmap verticalHandle = dragHelper.handleBitmapV;
               Bitmap horizontalHandle = dragHelper.handleBitmapH;
               RectF handleRect = dragHelper.tempRect;
               dragHelper.scale = zoom;
               if (!dragHelper.enabled || horizontalHandle == null || verticalHandle == null ? false : isCell) {
                  canvas.save();
                  ShapePath leftShape = cell.pathData;
                  RectF leftInsets;
                  boolean hasLeft;
                  float roundedLeft;
                  if (leftShape != null && (leftInsets = leftShape.insets) != null
                        && (roundedLeft = Math.round(leftInsets.left)) > 0.0F && roundedLeft < 100.0F) {
                     hasLeft = true;
                  } else {
                     hasLeft = false;
                  }
                  dragHelper.hasRectA = hasLeft;
                  if (hasLeft) {
                     ShapePath leftBoundsShape = cell.pathData;
                     if (leftBoundsShape != null) {
                        RectF bounds = leftBoundsShape.getBounds();
                        float anchorX = bounds.left;
                        float anchorY = bounds.centerY();
                        StringDecoder.decode("", "");
                        EdgeHit anchor = EdgeDragHandler.findHitHandle(cell, anchorX, anchorY);
                        if ((anchor != null ? anchor.position() : null) != null) {
                           horizontalHandle.getClass();
                           float iconWidth = horizontalHandle.getWidth() / dragHelper.scale;
                           float iconHeight = horizontalHandle.getHeight() / dragHelper.scale;
                           PointF point = anchor.position();
                           float iconLeft = point.x - iconWidth / 2.0F;
                           float iconTop = point.y - iconHeight / 2.0F;
                           float iconRight = iconWidth + iconLeft;
                           float iconBottom = iconHeight + iconTop;
                           handleRect.set(iconLeft, iconTop, iconRight, iconBottom);
                           canvas.drawBitmap(horizontalHandle, null, handleRect, null);
                           dragHelper.rectA.set(iconLeft, iconTop, iconRight, iconBottom);
                        }
                     }
                  }
                  ShapePath topShape = cell.pathData;
                  RectF topInsets;
                  boolean hasTop;
                  float roundedTop;
                  if (topShape != null && (topInsets = topShape.insets) != null
                        && (roundedTop = Math.round(topInsets.top)) > 0.0F && roundedTop < 100.0F) {
                     hasTop = true;
                  } else {
                     hasTop = false;
                  }
                  dragHelper.hasRectB = hasTop;
                  if (hasTop) {
                     ShapePath topBoundsShape = cell.pathData;
                     if (topBoundsShape != null) {
                        RectF bounds = topBoundsShape.getBounds();
                        float anchorX = bounds.centerX();
                        float anchorY = bounds.top;
                        StringDecoder.decode("", "");
                        EdgeHit anchor = EdgeDragHandler.findHitHandle(cell, anchorX, anchorY);
                        if ((anchor != null ? anchor.position() : null) != null) {
                           verticalHandle.getClass();
                           float iconWidth = verticalHandle.getWidth() / dragHelper.scale;
                           float iconHeight = verticalHandle.getHeight() / dragHelper.scale;
                           PointF point = anchor.position();
                           float iconLeft = point.x - iconWidth / 2.0F;
                           float iconTop = point.y - iconHeight / 2.0F;
                           float iconRight = iconWidth + iconLeft;
                           float iconBottom = iconHeight + iconTop;
                           handleRect.set(iconLeft, iconTop, iconRight, iconBottom);
                           canvas.drawBitmap(verticalHandle, null, handleRect, null);
                           dragHelper.rectB.set(iconLeft, iconTop, iconRight, iconBottom);
                        }
                     }
                  }
                  ShapePath rightShape = cell.pathData;
                  RectF rightInsets;
                  boolean hasRight;
                  float roundedRight;
                  if (rightShape != null && (rightInsets = rightShape.insets) != null
                        && (roundedRight = Math.round(rightInsets.right)) > 0.0F && roundedRight < 100.0F) {
                     hasRight = true;
                  } else {
                     hasRight = false;
                  }
                  dragHelper.hasRectC = hasRight;
                  if (hasRight) {
                     ShapePath rightBoundsShape = cell.pathData;
                     if (rightBoundsShape != null) {
                        RectF bounds = rightBoundsShape.getBounds();
                        float anchorX = bounds.right;
                        float anchorY = bounds.centerY();
                        StringDecoder.decode("", "");
                        EdgeHit anchor = EdgeDragHandler.findHitHandle(cell, anchorX, anchorY);
                        if ((anchor != null ? anchor.position() : null) != null) {
                           horizontalHandle.getClass();
                           float iconWidth = horizontalHandle.getWidth() / dragHelper.scale;
                           float iconHeight = horizontalHandle.getHeight() / dragHelper.scale;
                           PointF point = anchor.position();
                           float iconLeft = point.x - iconWidth / 2.0F;
                           float iconTop = point.y - iconHeight / 2.0F;
                           float iconRight = iconWidth + iconLeft;
                           float iconBottom = iconHeight + iconTop;
                           handleRect.set(iconLeft, iconTop, iconRight, iconBottom);
                           canvas.drawBitmap(horizontalHandle, null, handleRect, null);
                           dragHelper.rectC.set(iconLeft, iconTop, iconRight, iconBottom);
                        }
                     }
                  }
                  ShapePath bottomShape = cell.pathData;
                  RectF bottomInsets;
                  boolean hasBottom;
                  float roundedBottom;
                  if (bottomShape != null && (bottomInsets = bottomShape.insets) != null
                        && (roundedBottom = Math.round(bottomInsets.bottom)) > 0.0F && roundedBottom < 100.0F) {
                     hasBottom = true;
                  } else {
                     hasBottom = false;
                  }
                  dragHelper.hasRectD = hasBottom;
                  if (hasBottom) {
                     ShapePath bottomBoundsShape = cell.pathData;
                     if (bottomBoundsShape != null) {
                        RectF bounds = bottomBoundsShape.getBounds();
                        float anchorX = bounds.centerX();
                        float anchorY = bounds.bottom;
                        StringDecoder.decode("", "");
                        EdgeHit anchor = EdgeDragHandler.findHitHandle(cell, anchorX, anchorY);
                        if ((anchor != null ? anchor.position() : null) != null) {
                           verticalHandle.getClass();
                           float iconWidth = verticalHandle.getWidth() / dragHelper.scale;
                           float iconHeight = verticalHandle.getHeight() / dragHelper.scale;
                           PointF point = anchor.position();
                           float iconLeft = point.x - iconWidth / 2.0F;
                           float iconTop = point.y - iconHeight / 2.0F;
                           float iconRight = iconWidth + iconLeft;
                           float iconBottom = iconHeight + iconTop;
                           handleRect.set(iconLeft, iconTop, iconRight, iconBottom);
                           canvas.drawBitmap(verticalHandle, null, handleRect, null);
                           dragHelper.rectD.set(iconLeft, iconTop, iconRight, iconBottom);
                        }
                     }
                  }
                  canvas.restore();
               }
            } else {
               paint.setColor(Color.parseColor(StringDecoder.decode("", "")));
               float zoom = this.canvasZoom;
               float inverseZoom;
               if (zoom > 0.0F) {
                  inverseZoom = 1.0F / zoom;
               } else {
                  inverseZoom = 1.0F;
               }
               float baseStroke = strokeWidth;
               float stroke = baseStroke * inverseZoom;
               selected.buildOutlinePath(-stroke / 2.0F);
               paint.setStrokeWidth((baseStroke + 2.0F) * inverseZoom);
               selected.draw(canvas, paint);
               paint.setColor(Color.parseColor(StringDecoder.decode("", "")));
               paint.setStrokeWidth(stroke);
               selected.draw(canvas, paint);
               selected.buildOutlinePath(0.0F);
               ImageUtils imageUtils = ImageUtils.INSTANCE;
               Bitmap bitmap = cornerBitmap;
               if (ImageUtils.isValidBitmap(bitmap)) {
                  bitmap.getClass();
                  float iconWidth = bitmap.getWidth() / this.canvasZoom;
                  float iconHeight = bitmap.getHeight() / this.canvasZoom;
                  float firstX = selected.getMappedPoints()[0];
                  float halfWidth = iconWidth / 2.0F;
                  float topLeftX = firstX - halfWidth;
                  float firstY = selected.getMappedPoints()[1];
                  float halfHeight = iconHeight / 2.0F;
                  float topLeftY = firstY - halfHeight;
                  float topLeftRight = topLeftX + iconWidth;
                  float topLeftBottom = topLeftY + iconHeight;
                  RectF iconRect = this.tempRect;
                  iconRect.set(topLeftX, topLeftY, topLeftRight, topLeftBottom);
                  canvas.drawBitmap(bitmap, null, iconRect, null);
                  topLeftRect.set(topLeftX, topLeftY, topLeftRight, topLeftBottom);
                  // Enlarge the touch area around each corner icon.
                  float insetX = -iconWidth / 2.0F;
                  float insetY = -iconHeight / 2.0F;
                  topLeftRect.inset(insetX, insetY);
                  float topRightX = selected.getMappedPoints()[2] - halfWidth;
                  float topRightY = selected.getMappedPoints()[3] - halfHeight;
                  float topRightRight = topRightX + iconWidth;
                  float topRightBottom = topRightY + iconHeight;
                  iconRect.set(topRightX, topRightY, topRightRight, topRightBottom);
                  canvas.drawBitmap(bitmap, null, iconRect, null);
                  topRightRect.set(topRightX, topRightY, topRightRight, topRightBottom);
                  topRightRect.inset(insetX, insetY);
                  float bottomRightX = selected.getMappedPoints()[4] - halfWidth;
                  float bottomRightY = selected.getMappedPoints()[5] - halfHeight;
                  float bottomRightRight = bottomRightX + iconWidth;
                  float bottomRightBottom = bottomRightY + iconHeight;
                  iconRect.set(bottomRightX, bottomRightY, bottomRightRight, bottomRightBottom);
                  canvas.drawBitmap(bitmap, null, iconRect, null);
                  bottomRightRect.set(bottomRightX, bottomRightY, bottomRightRight, bottomRightBottom);
                  bottomRightRect.inset(insetX, insetY);
                  float bottomLeftX = selected.getMappedPoints()[6] - halfWidth;
                  float bottomLeftY = selected.getMappedPoints()[7] - halfHeight;
                  float bottomLeftRight = bottomLeftX + iconWidth;
                  float bottomLeftBottom = iconHeight + bottomLeftY;
                  iconRect.set(bottomLeftX, bottomLeftY, bottomLeftRight, bottomLeftBottom);
                  canvas.drawBitmap(bitmap, null, iconRect, null);
                  bottomLeftRect.set(bottomLeftX, bottomLeftY, bottomLeftRight, bottomLeftBottom);
                  bottomLeftRect.inset(insetX, insetY);
                  if (!(selected instanceof ElementItem) && !itemChanged) {
                     Bitmap rotateIcon = rotateBitmap;
                     if (ImageUtils.isValidBitmap(rotateIcon) && !selected.locked) {
                        rotateIcon.getClass();
                        float rotateWidth = rotateIcon.getWidth() / this.canvasZoom;
                        float rotateHeight = rotateIcon.getHeight() / this.canvasZoom;
                        boolean mirrorX = selected.mirrorX;
                        // The rotate handle sits on the edge that is the bottom edge after mirroring.
                        int startIndex;
                        if (mirrorX && selected.mirrorY) {
                           startIndex = 2;
                        } else if (mirrorX) {
                           startIndex = 0;
                           rotateEnd = 2;
                        } else if (selected.mirrorY) {
                           startIndex = 4;
                           rotateEnd = 6;
                        } else {
                           rotateEnd = 4;
                           startIndex = 6;
                        }
                        float midX = (selected.getMappedPoints()[startIndex] + selected.getMappedPoints()[rotateEnd]) / 2.0F;
                        float[] startPoints = selected.getMappedPoints();
                        int startYIndex = startIndex + 1;
                        float startY = startPoints[startYIndex];
                        float[] endPoints = selected.getMappedPoints();
                        int endYIndex = rotateEnd + 1;
                        float midY = (startY + endPoints[endYIndex]) / 2.0F;
                        float edgeX = selected.getMappedPoints()[rotateEnd] - selected.getMappedPoints()[startIndex];
                        float edgeY = selected.getMappedPoints()[endYIndex] - selected.getMappedPoints()[startYIndex];
                        float edgeLength = (float) Math.hypot(edgeX, edgeY);
                        float rotateLeft = -edgeY / edgeLength * rotateWidth / 2.0F + midX - rotateWidth / 2.0F;
                        float rotateTop = edgeX / edgeLength * rotateHeight / 2.0F + midY - rotateHeight / 2.0F;
                        float rotateRight = rotateWidth + rotateLeft;
                        float rotateBottom = rotateHeight + rotateTop;
                        iconRect.set(rotateLeft, rotateTop, rotateRight, rotateBottom);
                        canvas.drawBitmap(rotateIcon, null, iconRect, null);
                        rotateHandleRect.set(rotateLeft, rotateTop, rotateRight, rotateBottom);
                     }
                  }
               }
            }
            canvas.restore();
         }
         float previewOffsetX = touchOffsetX;
         BitmapDrawer preview = getMItemHelper().currentTool;
         if (preview != null) {
            int saveCount = canvas.save();
            canvas.translate(previewOffsetX, offsetY);
            try {
               Paint previewPaint = preview.paint;
               ImageUtils imageUtils = ImageUtils.INSTANCE;
               if (ImageUtils.isValidBitmap(preview.bitmap2)) {
                  previewPaint.setAlpha(191);
                  Bitmap previewBitmap = preview.bitmap2;
                  previewBitmap.getClass();
                  canvas.drawBitmap(previewBitmap, preview.displayMatrix, previewPaint);
               }
            } finally {
               canvas.restoreToCount(saveCount);
            }
         }
         if (getEnableDrawSnappingLine() && hasMoved) {
            MotionEvent event = this.lastMotionEvent;
            if (event != null && event.getAction() == MotionEvent.ACTION_MOVE) {
               EditLayer dragged = getMItemHelper().getSelectedChild();
               if (dragged != null && !(dragged instanceof ElementItem)) {
                  float lineOffsetX = touchOffsetX;
                  float lineOffsetY = touchOffsetY;
                  int saveCount = canvas.save();
                  canvas.translate(lineOffsetX, lineOffsetY);
                  try {
                     float centerX = dragged.getCenterX();
                     CollageCanvas.Companion.getClass();
                     int page = AppContainer.getInstance().getIndexForScale(centerX);
                     int pageWidth = AppContainer.getInstance().getDefaultWidth();
                     int canvasHeight = AppContainer.getInstance().height;
                     int canvasWidth = AppContainer.getInstance().width;
                     boolean snapCenterX = getMItemAttachHelper().snapCenterX;
                     Paint linePaint = snapLinePaint;
                     if (snapCenterX) {
                        float lineX = (page + 0.5F) * pageWidth;
                        canvas.drawLine(lineX, 0.0F, lineX, canvasHeight, linePaint);
                     }
                     if (getMItemAttachHelper().snapCenterY) {
                        float lineY = canvasHeight / 2.0F;
                        canvas.drawLine(0.0F, lineY, canvasWidth, lineY, linePaint);
                     }
                     if (getMItemAttachHelper().snapLeft) {
                        float lineX = page * pageWidth;
                        canvas.drawLine(lineX, 0.0F, lineX, canvasHeight, linePaint);
                     }
                     if (getMItemAttachHelper().snapRight) {
                        float lineX = pageWidth * (page + 1.0F);
                        canvas.drawLine(lineX, 0.0F, lineX, canvasHeight, linePaint);
                     }
                     if (getMItemAttachHelper().snapTop) {
                        canvas.drawLine(0.0F, 0.0F, canvasWidth, 0.0F, linePaint);
                     }
                     if (getMItemAttachHelper().snapBottom) {
                        float lineY = canvasHeight;
                        canvas.drawLine(0.0F, lineY, canvasWidth, lineY, linePaint);
                     }
                  } finally {
                     canvas.restoreToCount(saveCount);
                  }
                  return;
               }
               return;
            }
         }
         return;
      }
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      int touchSlop = this.touchSlop;
      PointF scaleOrigin = this.scaleOrigin;
      ViewTask longPressRunnable = this.longPressRunnable;
      int tapTimeout = this.tapTimeout;
      int dragModeItem = this.dragModeItem;
      PointF lastTouchPoint = this.lastTouchPoint;
      ControlListener listener = controlListener;
      if (listener != null && ((ImageEditActivity) listener).isBusy()) {
         return onTouchEvent(event);
      }
      ControlListener zoomListener = controlListener;
      if (zoomListener != null && !((ActivityImageEditBinding) ((ImageEditActivity) zoomListener).getVb()).middleLayout.isIdle
            && !isSliding) {
         getMAdjustSwapHelper().cancel();
         return false;
      }
      this.touchX = event.getX() - touchOffsetX;
      this.touchY = event.getY() - touchOffsetY;
      ImageDragHelper mImageDragHelper = getMImageDragHelper();
      float imageTouchX = this.touchX;
      float imageTouchY = this.touchY;
      mImageDragHelper.getClass();
      EditLayer selected = AppContainer.getInstance().getSelectedChild();
      int handled;
      if (selected != null) {
         int actionMasked = event.getActionMasked();
         EditorLayer editorLayer;
         if (selected instanceof EditorLayer) {
            editorLayer = (EditorLayer) selected;
         } else {
            editorLayer = null;
         }
         if (editorLayer != null) {
            float[] cornerPoints = editorLayer.cornerPoints;
            mImageDragHelper.gestureTracker.addEvent(event);
            if (actionMasked != MotionEvent.ACTION_DOWN) {
               if (actionMasked != MotionEvent.ACTION_UP) {
                  if (actionMasked != MotionEvent.ACTION_MOVE) {
                     if (actionMasked == MotionEvent.ACTION_POINTER_DOWN) {
                        mImageDragHelper.pointerCount++;
                     }
                     handled = 0;
                  } else if (mImageDragHelper.pointerCount > 1 || mImageDragHelper.activeHandle == -1) {
                     handled = 0;
                  } else {
                     handled = 1;
                  }
               } else if (mImageDragHelper.activeHandle == -1) {
                  handled = 0;
               } else {
                  mImageDragHelper.activeHandle = -1;
                  ImageDragCallback callback = mImageDragHelper.listener;
                  if (callback != null) {
                     ControlListener owner = ((ControlView) callback.view).getControlListener();
                     if (owner != null) {
                        ImageEditActivity activity = (ImageEditActivity) owner;
                        ((ActivityImageEditBinding) activity.getVb()).editView.getClass();
                        EditLayer current = AppContainer.getInstance().getSelectedChild();
                        if (current != null) {
                           activity.syncSeekBarsWithLayer(current);
                           activity.updateLayerMenus(current, true);
                           if (activity.imageAdjusting) {
                              current.pushUndoSnapshot();
                              activity.getHistory().push(new ImageSnapshot(CollectionsKt.arrayListOf(new EditLayer[]{current})));
                              ImageEditActivity.updateUndoRedo(activity, false, 3);
                           }
                        }
                        activity.imageAdjusting = false;
                     }
                  }
                  handled = 1;
               }
            } else {
               mImageDragHelper.pointerCount = 1;
               if (editorLayer.source != null) {
                  PointF second = new PointF(cornerPoints[2], cornerPoints[3]);
                  PointF first = new PointF(cornerPoints[0], cornerPoints[1]);
                  mImageDragHelper.startAngle = -(float) Math.toDegrees(Math.atan2(second.y - first.y, second.x - first.x)) % 180.0F;
                  Matrix imageMatrix = editorLayer.imageMatrix;
                  imageMatrix.getClass();
                  float[] values = new float[9];
                  imageMatrix.getValues(values);
                  mImageDragHelper.startScale = (float) Math.sqrt((float) Math.pow(values[0], 2.0)
                        + (float) Math.pow(values[3], 2.0));
                  RectF handleLeft = editorLayer.handleLeft;
                  RectF handleRight = editorLayer.handleRight;
                  RectF handleTop = editorLayer.handleTop;
                  RectF handleBottom = editorLayer.handleBottom;
                  mImageDragHelper.activeHandle = -1;
                  if (handleLeft.contains(imageTouchX, imageTouchY)) {
                     mImageDragHelper.activeHandle = 1;
                     handled = 1;
                  } else if (handleRight.contains(imageTouchX, imageTouchY)) {
                     mImageDragHelper.activeHandle = 2;
                     handled = 1;
                  } else if (handleTop.contains(imageTouchX, imageTouchY)) {
                     mImageDragHelper.activeHandle = 4;
                     handled = 1;
                  } else if (!handleBottom.contains(imageTouchX, imageTouchY)) {
                     handled = 0;
                  } else {
                     mImageDragHelper.activeHandle = 8;
                     handled = 1;
                  }
               } else {
                  handled = 0;
               }
               if (handled != 0) {
                  ImageDragCallback callback = mImageDragHelper.listener;
                  if (callback != null) {
                     ControlListener owner = ((ControlView) callback.view).getControlListener();
                     if (owner != null) {
                        ImageEditActivity activity = (ImageEditActivity) owner;
                        activity.imageAdjusting = false;
                        EditLayer current = AppContainer.getInstance().getSelectedChild();
                        if (current != null) {
                           activity.updateLayerMenus(current, false);
                           if (((ActivityImageEditBinding) activity.getVb()).editView.hasEditableLayer(current)) {
                              ((ActivityImageEditBinding) activity.getVb()).editView.getClass();
                           }
                        }
                     }
                  }
               }
            }
         } else {
            handled = 0;
         }
      } else {
         handled = 0;
      }
      if (handled != 0) {
         super.invalidate();
         return true;
      }
      this.lastMotionEvent = event;
      int actionMasked = event.getActionMasked();
      handling: {
         if (actionMasked != MotionEvent.ACTION_DOWN) {
            if (actionMasked != MotionEvent.ACTION_UP) {
               if (actionMasked == MotionEvent.ACTION_MOVE) {
                  if (this.adjustMode) {
                     EdgeDragHandler mAdjustDragHelper = getMAdjustDragHelper();
                     float moveX = this.touchX;
                     float moveY = this.touchY;
                     mAdjustDragHelper.getClass();
                     Lazy itemHelperLazy = mAdjustDragHelper.editorLazy;
                     int moveAction = event.getActionMasked();
                     EditLayer current = ((CollageCanvas) itemHelperLazy.getValue()).getSelectedChild();
                     ImageItem cell;
                     if (current instanceof ImageItem) {
                        cell = (ImageItem) current;
                     } else {
                        cell = null;
                     }
                     if (cell != null && mAdjustDragHelper.activeItem != null && mAdjustDragHelper.dragMode != 16) {
                        EditLayer pageLayer = ((CollageCanvas) itemHelperLazy.getValue()).findPuzzleById(cell.itemId);
                        if (pageLayer != null) {
                           Matrix inverse = new Matrix();
                           pageLayer.displayMatrix.invert(inverse);
                           float[] point = {moveX, moveY};
                           inverse.mapPoints(point);
                           PointF local = new PointF(point[0], point[1]);
                           float localX = local.x;
                           float localY = local.y;
                           if (localX <= 0.0F) {
                              getMAdjustSwapHelper().cancel();
                              super.invalidate();
                              return true;
                           }
                           ImageEditorPage page = mAdjustDragHelper.activeItem;
                           page.getClass();
                           if (localX >= page.canvasWidth || localY <= 0.0F) {
                              getMAdjustSwapHelper().cancel();
                              super.invalidate();
                              return true;
                           }
                           ImageEditorPage heightPage = mAdjustDragHelper.activeItem;
                           heightPage.getClass();
                           if (localY >= heightPage.canvasHeight) {
                              getMAdjustSwapHelper().cancel();
                              super.invalidate();
                              return true;
                           }
                           float deltaX = Math.abs(mAdjustDragHelper.downX - localX);
                           float deltaY = Math.abs(mAdjustDragHelper.downY - localY);
                           int moved = deltaX > 0.0F && deltaY > 0.0F ? 1 : 0;
                           boolean dragged;
                           if (moveAction == MotionEvent.ACTION_MOVE && mAdjustDragHelper.dragMode != 16 && moved != 0) {
                              ShapePath shape = cell.pathData;
                              if (shape != null) {
                                 ArrayList corners = shape.corners;
                                 if (corners.size() >= 4) {
                                    PointF topLeft = (PointF) corners.get(0);
                                    PointF topRight = (PointF) corners.get(1);
                                    PointF bottomRight = (PointF) corners.get(2);
                                    PointF bottomLeft = (PointF) corners.get(3);
                                    int edge = mAdjustDragHelper.dragMode;
                                    if (edge == 1) {
                                       float offset = (localX - shape.lineWidth / 2.0F) * 100.0F;
                                       ImageEditorPage edgePage = mAdjustDragHelper.activeItem;
                                       edgePage.getClass();
                                       float percent = offset / edgePage.canvasWidth;
                                       dragged = mAdjustDragHelper.alignAndCheckX(topLeft, bottomLeft, topLeft.x, percent);
                                    } else if (edge == 2) {
                                       float offset = (shape.lineWidth / 2.0F + localX) * 100.0F;
                                       ImageEditorPage edgePage = mAdjustDragHelper.activeItem;
                                       edgePage.getClass();
                                       float percent = offset / edgePage.canvasWidth;
                                       dragged = mAdjustDragHelper.alignAndCheckX(topRight, bottomRight, topRight.x, percent);
                                    } else if (edge == 4) {
                                       float offset = (localY - shape.lineWidth / 2.0F) * 100.0F;
                                       ImageEditorPage edgePage = mAdjustDragHelper.activeItem;
                                       edgePage.getClass();
                                       float percent = offset / edgePage.canvasHeight;
                                       dragged = mAdjustDragHelper.alignAndCheckY(topLeft, topRight, topLeft.y, percent);
                                    } else if (edge == 8) {
                                       float offset = (shape.lineWidth / 2.0F + localY) * 100.0F;
                                       ImageEditorPage edgePage = mAdjustDragHelper.activeItem;
                                       edgePage.getClass();
                                       float percent = offset / edgePage.canvasHeight;
                                       dragged = mAdjustDragHelper.alignAndCheckY(bottomLeft, bottomRight, bottomRight.y, percent);
                                    } else {
                                       dragged = false;
                                    }
                                 } else {
                                    dragged = false;
                                 }
                              } else {
                                 dragged = false;
                              }
                           } else {
                              dragged = false;
                           }
                           if (!dragged || mAdjustDragHelper.dragMode != 16) {
                              getMAdjustSwapHelper().cancel();
                              super.invalidate();
                              return true;
                           }
                        }
                     }
                  }
                  if (this.hasMoved && getMItemHelper().currentTool == null) {
                     if (lastTouchPoint.x == this.touchX && lastTouchPoint.y == this.touchY) {
                        return true;
                     }
                     pendingFlags |= 2;
                     EditLayer current = getMItemHelper().getSelectedChild();
                     if (current != null) {
                        isClickPending = false;
                        if (current.locked) {
                           if (!this.hasRequestedMenu) {
                              this.hasRequestedMenu = true;
                              ControlListener owner = controlListener;
                              if (owner != null) {
                                 ((ImageEditActivity) owner).showControlsTemporarily(current, true);
                                 return true;
                              }
                              return true;
                           }
                           ControlListener owner = controlListener;
                           if (owner != null) {
                              ((ImageEditActivity) owner).showControlsTemporarily(current, false);
                              return true;
                           }
                           return true;
                        }
                        scaleOrigin.set(this.touchX - current.getCenterPoint().x, current.getCenterPoint().y - this.touchY);
                        if (event.getPointerCount() >= 2) {
                           multiTouch = true;
                        }
                        if (touchPointerMode == 1 && (!this.adjustMode || !(current instanceof ImageItem) || ((ImageItem) current).locked)) {
                           PointF center = current.getCenterPoint();
                           if (dragStartPoint != null && !multiTouch) {
                              float pointX = this.touchX;
                              float pointY = this.touchY;
                              boolean isClip = current instanceof ElementItem;
                              if (isClip) {
                                 PointF mapped = ((ElementItem) current).mapToLocal(pointX, pointY);
                                 pointX = mapped.x;
                                 pointY = mapped.y;
                              }
                              float angle = currentAngle = GeometryUtils.angleBetween(new PointF(pointX, pointY), center);
                              float rotation = startAngle - angle;
                              double rotationValue = rotation;
                              // Crossing the +/-180 degree boundary: take the short way round.
                              if (Math.abs(rotationValue) > 300.0) {
                                 double direction = -rotation / Math.abs(rotationValue);
                                 rotation = (float) ((360.0 - Math.abs(rotationValue)) * direction);
                              }
                              ResizeHandle handle = resizeHandle;
                              if (handle == ResizeHandle.NONE) {
                                 EditLayer rotating = getMItemHelper().getSelectedChild();
                                 if (rotating != null) {
                                    rotating.rotateBy(rotateHelper.adjustRotation(rotating, -rotation));
                                    itemChanged = true;
                                    ControlListener owner = controlListener;
                                    if (owner != null) {
                                       ((ImageEditActivity) owner).focusLayer(rotating);
                                    }
                                 }
                                 startAngle = currentAngle;
                                 super.invalidate();
                              } else {
                                 int ordinal = handle.ordinal();
                                 PointF pivot;
                                 if (ordinal != 1) {
                                    if (ordinal != 2) {
                                       if (ordinal != 3) {
                                          if (ordinal != 4) {
                                             pivot = new PointF(center.x, center.y);
                                          } else {
                                             pivot = new PointF(current.getMappedPoints()[0], current.getMappedPoints()[1]);
                                          }
                                       } else {
                                          pivot = new PointF(current.getMappedPoints()[2], current.getMappedPoints()[3]);
                                       }
                                    } else {
                                       pivot = new PointF(current.getMappedPoints()[6], current.getMappedPoints()[7]);
                                    }
                                 } else {
                                    pivot = new PointF(current.getMappedPoints()[4], current.getMappedPoints()[5]);
                                 }
                                 float distance = GeometryUtils.distance(pointX, pointY, pivot.x, pivot.y);
                                 float previousDistance = lastScale;
                                 if (previousDistance != 0.0F) {
                                    float scale = distance / previousDistance;
                                    if (!(current instanceof StatefulItem) && !(current instanceof GroupElement)
                                          ? (!(scale < 1.0F) || !(current.zoom / current.zoomY <= current.touchSlop))
                                          && (!(scale > 1.0F) || !(current.zoom / current.zoomY >= current.getHandleSize()))
                                          : (!(scale < 1.0F)
                                          || !(Math.min(current.getIntHeight(), current.getIntWidth()) <= getMinItemSide())) && (!(scale
                                          > 1.0F) || Math.min(current.getIntHeight(), current.getIntWidth()) < getMaxItemSize())) {
                                       snap: {
                                          if (isClip || AppContainer.getInstance().getIndexForScale(current.getCenterX()) < AppContainer.getInstance().columns) {
                                             ImageAttachHelper mItemAttachHelper = getMItemAttachHelper();
                                             RectF tileRect = current.getTileRect();
                                             RectF bounds = current.getMappedBounds();
                                             int snapDistance = mItemAttachHelper.snapDistance;
                                             tileRect.getClass();
                                             if (Math.abs(scale) <= Float.MAX_VALUE && !(scale <= 0.0F)) {
                                                int activeEdge = mItemAttachHelper.activeEdge;
                                                if (activeEdge != 0) {
                                                   float edgeDistance = ImageAttachHelper.edgeDistance(activeEdge, pivot, bounds);
                                                   if (Math.abs((double) edgeDistance) > snapDistance) {
                                                      if (Math.abs((double) (mItemAttachHelper.accumulatedOffset = MathUtils.lerp(scale,
                                                            1.0F, edgeDistance, mItemAttachHelper.accumulatedOffset)))
                                                            <= mItemAttachHelper.releaseDistance) {
                                                         scale = 1.0F;
                                                         break snap;
                                                      }
                                                      float releasedScale = (mItemAttachHelper.accumulatedOffset + edgeDistance) / edgeDistance;
                                                      mItemAttachHelper.setActiveEdge(0);
                                                      if (Math.abs(releasedScale) <= Float.MAX_VALUE
                                                            && releasedScale > 0.0F) {
                                                         scale = releasedScale;
                                                      }
                                                      break snap;
                                                   }
                                                   mItemAttachHelper.setActiveEdge(0);
                                                }
                                                float bestError = snapDistance;
                                                float bestScale = scale;
                                                int bestEdge = 0;
                                                for (int edge = 1; edge < 5; edge++) {
                                                   float edgeDistance = ImageAttachHelper.edgeDistance(edge, pivot, bounds);
                                                   float previousError = bestError;
                                                   if (!(Math.abs((double) edgeDistance) <= snapDistance)) {
                                                      float target;
                                                      float origin;
                                                      if (edge != 1) {
                                                         if (edge != 2) {
                                                            if (edge != 3) {
                                                               target = tileRect.bottom;
                                                               origin = pivot.y;
                                                            } else {
                                                               target = tileRect.top;
                                                               origin = pivot.y;
                                                            }
                                                         } else {
                                                            target = tileRect.right;
                                                            origin = pivot.x;
                                                         }
                                                      } else {
                                                         target = tileRect.left;
                                                         origin = pivot.x;
                                                      }
                                                      float gap = target - origin;
                                                      bestError = (float) Math.abs((double) (scale * edgeDistance - gap));
                                                      float candidate = gap / edgeDistance;
                                                      if (bestError < previousError
                                                            && Math.abs(candidate) <= Float.MAX_VALUE
                                                            && candidate > 0.0F) {
                                                         bestScale = candidate;
                                                         bestEdge = edge;
                                                         continue;
                                                      }
                                                   }
                                                   bestError = previousError;
                                                }
                                                if (bestEdge != 0) {
                                                   mItemAttachHelper.accumulatedOffset = 0.0F;
                                                   mItemAttachHelper.setActiveEdge(bestEdge);
                                                   mItemAttachHelper.onSnap.invoke();
                                                   scale = bestScale;
                                                }
                                             }
                                          }
                                       }
                                       current.scaleAround(scale, pivot.x, pivot.y);
                                       itemChanged = true;
                                       ControlListener owner = controlListener;
                                       if (owner != null) {
                                          ((ImageEditActivity) owner).focusLayer(current);
                                       }
                                       lastScale = distance;
                                       super.invalidate();
                                    }
                                 } else {
                                    lastScale = distance;
                                    super.invalidate();
                                 }
                              }
                           } else if (dragMode == dragModeItem) {
                              if (!multiTouch) {
                                 boolean sliding = isSliding;
                                 float moveX = this.touchX;
                                 if (sliding) {
                                    cancelSlideIfReversed(moveX - lastTouchPoint.x);
                                 } else {
                                    if (current instanceof ElementItem) {
                                       PointF moved = ((ElementItem) current)
                                             .dragTo(moveX, this.touchY, lastTouchPoint.x, lastTouchPoint.y, getMItemAttachHelper().cellRule);
                                       lastTouchPoint.set(moved.x, moved.y);
                                    } else {
                                       float dx = moveX - lastTouchPoint.x;
                                       float dy = this.touchY - lastTouchPoint.y;
                                       if (AppContainer.getInstance().getIndexForScale(current.getCenterX()) >= AppContainer.getInstance().columns) {
                                          current.panBy(dx, dy);
                                       } else {
                                          PointF snapped = getMItemAttachHelper().snapMove(dx, dy, current.getTileRect(), current.getMappedBounds());
                                          current.panBy(snapped.x, snapped.y);
                                       }
                                       lastTouchPoint.set(this.touchX, this.touchY);
                                    }
                                    itemChanged = true;
                                    ControlListener owner = controlListener;
                                    if (owner != null) {
                                       ((ImageEditActivity) owner).focusLayer(current);
                                    }
                                    autoScrollForItem(current);
                                    super.invalidate();
                                 }
                              }
                           } else {
                              super.invalidate();
                           }
                        }
                     }
                  }
                  double distanceX = Math.abs((double) (downX - this.touchX));
                  double slop = touchSlop;
                  if (!(distanceX > slop) && !(Math.abs((double) (downY - this.touchY)) > slop)) {
                     break handling;
                  }
                  this.pendingAction = null;
                  if (this.slideMode && getMItemHelper().currentTool == null) {
                     break handling;
                  }
                  this.hasMoved = true;
                  isLongPressing = false;
                  getMAdjustSwapHelper().cancel();
                  break handling;
               }
               if (actionMasked != MotionEvent.ACTION_CANCEL) {
                  if (actionMasked != MotionEvent.ACTION_POINTER_DOWN) {
                     break handling;
                  }
                  touchPointerMode++;
                  getMAdjustSwapHelper().cancel();
                  break handling;
               }
            }
            EditLayer pending = pendingSelectedItem;
            if (pending != null) {
               pendingSelectedItem = null;
               int upAction = event.getActionMasked();
               ControlListener owner = controlListener;
               if (upAction == MotionEvent.ACTION_UP) {
                  if (owner != null) {
                     ((ImageEditActivity) owner).onItemTouchUp(pending);
                  }
               } else if (owner != null) {
                  ((ImageEditActivity) owner).onItemTouchCancel(pending);
               }
            }
            ViewParent parent = getParent();
            if (parent != null) {
               parent.requestDisallowInterceptTouchEvent(false);
            }
            Function0 action = this.pendingAction;
            if (action != null) {
               this.pendingAction = null;
               if (!this.hasMoved && event.getActionMasked() == MotionEvent.ACTION_UP) {
                  action.invoke();
               }
               super.invalidate();
               return true;
            }
            cancelSlide();
            if (this.adjustMode) {
               EdgeDragHandler mAdjustDragHelper = getMAdjustDragHelper();
               mAdjustDragHelper.getClass();
               int finished;
               if (event.getActionMasked() == MotionEvent.ACTION_UP && mAdjustDragHelper.dragMode != 16) {
                  mAdjustDragHelper.dragMode = 16;
                  GridAdjustSession callback = mAdjustDragHelper.editorHost;
                  if (callback != null) {
                     mAdjustDragHelper.editorLazy.getClass();
                     GridAdjustFragment fragment = (GridAdjustFragment) callback.host;
                     ImageEditorPage page = fragment.adjustItem;
                     if (page != null) {
                        ArrayList items = page.items;
                        int size = items.size();
                        int itemIndex = 0;
                        while (itemIndex < size) {
                           Object item = items.get(itemIndex);
                           itemIndex++;
                           ((ImageItem) item).pushUndoSnapshot();
                        }
                        EditActionTracker tracker = fragment.getActionTracker();
                        if (tracker != null) {
                           tracker.recordAction(StringDecoder.decode("", ""));
                        }
                        HistoryNavigator.getInstance().push(new PageUndoAction(page));
                        BaseBindingFragment2.refreshUndoRedo(fragment);
                        ImageEditorPage currentPage = fragment.adjustItem;
                        if (currentPage != null) {
                           currentPage.visible2 = true;
                        }
                        fragment.updateResetButton(currentPage);
                     }
                  }
                  finished = 1;
               } else {
                  finished = 0;
               }
               mAdjustDragHelper.selectedItems.clear();
               mAdjustDragHelper.activeItem = null;
               if (finished != 0) {
                  getMAdjustSwapHelper().cancel();
                  super.invalidate();
                  return true;
               }
            }
            if (getMAdjustSwapHelper().onRelease(this.touchX, this.touchY)) {
               pendingFlags = 0;
               super.invalidate();
               return true;
            }
            dragStartPoint = null;
            pendingFlags |= 1;
            if (isClickPending) {
               if (!disableSelectItAgain) {
                  ControlListener owner = controlListener;
                  if (owner != null) {
                     EditLayer current = getMItemHelper().getSelectedChild();
                     ImageEditActivity activity = (ImageEditActivity) owner;
                     FileOutputStream logStream = AppLog.logStream;
                     AppLog.log(activity.logTag, StringDecoder.decode("", "") + current);
                     if (current != null) {
                        if (current instanceof ElementItem) {
                           current.selected = false;
                        }
                        activity.openLayerPage(null, current);
                        int containerId = FragmentTags.containerId;
                        BaseBindingFragment2 imagePanel = (ImagePanelFragment) EditorExt.findFragment(activity, ImagePanelFragment.class.getName());
                        if (imagePanel == null || !imagePanel.isShowing()) {
                           BaseBindingFragment2 layerPanel = (LayerPanelFragment) EditorExt.findFragment(activity, LayerPanelFragment.class.getName());
                           if (layerPanel == null || !layerPanel.isShowing()) {
                              BaseBindingFragment2 toolPanel = (ImageToolFragment) EditorExt.findFragment(activity, ImageToolFragment.class.getName());
                              if (toolPanel == null || !toolPanel.isShowing()) {
                                 BaseBindingFragment2 extraPanel = (ToolPanelFragment) EditorExt.findFragment(activity, ToolPanelFragment.class.getName());
                                 if (extraPanel != null && extraPanel.isShowing()) {
                                    ActivityNavigator.INSTANCE.getClass();
                                    ActivityNavigator.popTop(activity);
                                 }
                              } else {
                                 ActivityNavigator.INSTANCE.getClass();
                                 ActivityNavigator.popTop(activity);
                              }
                           } else {
                              ActivityNavigator.INSTANCE.getClass();
                              ActivityNavigator.popTop(activity);
                           }
                        } else {
                           ActivityNavigator.INSTANCE.getClass();
                           ActivityNavigator.popTop(activity);
                        }
                     }
                  }
               }
            } else if (isLongPressing && getMItemHelper().getSelectedChild() != null) {
               // A tap on the rotate handle turns the item by 90 degrees.
               ControlListener owner = controlListener;
               if (owner != null) {
                  EditLayer current = getMItemHelper().getSelectedChild();
                  current.getClass();
                  ImageEditActivity activity = (ImageEditActivity) owner;
                  EditActionTracker tracker = activity.editState;
                  FileOutputStream logStream = AppLog.logStream;
                  AppLog.log(activity.logTag, StringDecoder.decode("", ""));
                  if (!current.locked) {
                     tracker.markOperation(current, StringDecoder.decode("", ""));
                     tracker.recordAction(StringDecoder.decode("", ""));
                     ImageEditActivity.trackSelectClick(StringDecoder.decode("", ""));
                     current.rotateBy(90.0F);
                     ((ActivityImageEditBinding) activity.getVb()).editView.routeEditEvent(current);
                     ((ActivityImageEditBinding) activity.getVb()).editView.getClass();
                     current.pushUndoSnapshot();
                     activity.getHistory().push(new ImageSnapshot(CollectionsKt.arrayListOf(new EditLayer[]{current})));
                     ImageEditActivity.updateUndoRedo(activity, false, 3);
                     activity.syncSeekBarsWithLayer(current);
                     activity.refreshControls();
                  }
               }
            } else if ((!this.adjustMode || this.hoverItem instanceof ImageItem) && pendingFlags == 1 && !this.hasMoved
                  && !isLongPressHandled && !isTouchDown && !this.slideMode) {
               removeCallbacks(longPressRunnable);
               postDelayed(longPressRunnable, tapTimeout);
            }
            if (itemChanged && getMItemHelper().getSelectedChild() != null) {
               ControlListener owner = controlListener;
               if (owner != null) {
                  EditLayer current = getMItemHelper().getSelectedChild();
                  current.getClass();
                  ImageEditActivity activity = (ImageEditActivity) owner;
                  if (current instanceof ElementItem) {
                     View layerTopMenuLayout = ((ActivityImageEditBinding) activity.getVb()).layerTopMenuLayout;
                     if (layerTopMenuLayout != null && layerTopMenuLayout.getVisibility() != View.GONE) {
                        layerTopMenuLayout.setVisibility(View.GONE);
                     }
                  } else {
                     View layerTopMenuLayout = ((ActivityImageEditBinding) activity.getVb()).layerTopMenuLayout;
                     if (layerTopMenuLayout != null && layerTopMenuLayout.getVisibility() != View.VISIBLE) {
                        layerTopMenuLayout.setVisibility(View.VISIBLE);
                     }
                     activity.syncSeekBarsWithLayer(current);
                  }
                  ((ActivityImageEditBinding) activity.getVb()).editView.setRenderVersion(current);
                  current.pushUndoSnapshot();
                  activity.getHistory().push(new ImageSnapshot(CollectionsKt.arrayListOf(new EditLayer[]{current})));
                  ImageEditActivity.updateUndoRedo(activity, false, 3);
               }
            }
            getMAdjustSwapHelper().getClass();
            itemChanged = false;
            isClickPending = false;
            this.hasMoved = false;
            pendingFlags = 0;
            multiTouch = false;
            this.hasRequestedMenu = false;
            getMItemAttachHelper().reset();
            super.invalidate();
         } else {
            touchPointerMode = 1;
            downX = (int) this.touchX;
            downY = (int) this.touchY;
            itemChanged = false;
            this.hasMoved = false;
            isLongPressHandled = false;
            isTouchDown = true;
            isLongPressing = false;
            this.hasRequestedMenu = false;
            EditLayer pending = pendingSelectedItem;
            if (pending != null) {
               pendingSelectedItem = null;
               ControlListener owner = controlListener;
               if (owner != null) {
                  ((ImageEditActivity) owner).onItemTouchCancel(pending);
               }
            }
            AdjustSwapHelper mAdjustSwapHelper = getMAdjustSwapHelper();
            float downTouchX = this.touchX;
            float downTouchY = this.touchY;
            boolean slide = this.slideMode;
            if (mAdjustSwapHelper.hostView != null && mAdjustSwapHelper.callback != null) {
               mAdjustSwapHelper.downX = downTouchX;
               mAdjustSwapHelper.downY = downTouchY;
               int page = mAdjustSwapHelper.getCollage().getIndexForScale(downTouchX);
               mAdjustSwapHelper.slideMode = slide;
               mAdjustSwapHelper.fromIndex = page;
               mAdjustSwapHelper.toIndex = page;
               if (mAdjustSwapHelper.pending) {
                  mAdjustSwapHelper.pending = false;
               }
               RenderGuard cancelFlag = mAdjustSwapHelper.cancelFlag;
               if (cancelFlag != null) {
                  cancelFlag.cancelled = true;
               }
               View hostView = mAdjustSwapHelper.hostView;
               hostView.getClass();
               hostView.removeCallbacks(mAdjustSwapHelper.longPressRunnable);
               View delayedHost = mAdjustSwapHelper.hostView;
               delayedHost.getClass();
               delayedHost.postDelayed(mAdjustSwapHelper.longPressRunnable, ViewConfiguration.getLongPressTimeout());
            } else {
               FileOutputStream logStream = AppLog.logStream;
               AppLog.warn(AdjustSwapHelper.TAG,
                     StringDecoder.decode("",
                     ""));
            }
            EditLayer selectedItem = getMItemHelper().getSelectedChild();
            if (selectedItem != null) {
               if (startResize(selectedItem, this.touchX, this.touchY)) {
                  FileOutputStream logStream = AppLog.logStream;
                  String tag = this.logTag;
                  ResizeHandle handle = resizeHandle;
                  AppLog.log(tag, StringDecoder.decode("", "") + handle);
                  return true;
               }
               if (this.adjustMode && getMAdjustDragHelper().onTouchDown(this.touchX, this.touchY, event)) {
                  getMAdjustSwapHelper().cancel();
                  super.invalidate();
                  return true;
               }
               if (rotateRect.contains(this.touchX, this.touchY)) {
                  isLongPressing = true;
                  scaleOrigin.set(this.touchX - selectedItem.getCenterPoint().x, selectedItem.getCenterPoint().y - this.touchY);
                  dragStartPoint = new PointF(this.touchX, this.touchY);
                  dragMode = dragModeItem;
                  lastScale = 0.0F;
                  startAngle = GeometryUtils.angleBetween(new PointF(this.touchX, this.touchY), selectedItem.getCenterPoint());
                  selectItem(selectedItem);
                  return true;
               }
            }
            EditLayer down = this.downItem = getMItemHelper().getSelectedChild();
            if (this.slideMode) {
               this.hoverItem = null;
            } else {
               if (down != null) {
                  CollageCanvas mItemHelper = getMItemHelper();
                  EditLayer downLayer = this.downItem;
                  downLayer.getClass();
                  if (!mItemHelper.hasTouchedItemAbove(downLayer, this.touchX, this.touchY) && tryStartChildDrag(this.downItem)) {
                     return true;
                  }
               }
               if (selectItemAt(this.touchX, this.touchY)) {
                  return true;
               }
               if (System.currentTimeMillis() - lastTapTime < tapTimeout) {
                  EditLayer found = findItemAt(this.touchX, this.touchY);
                  if (found != null) {
                     this.hoverItem = found;
                  }
               }
            }
            selectItem(this.downItem);
            isTouchDown = false;
            if (this.hoverItem != null) {
               dragMode = dragModeItem;
               long elapsed = System.currentTimeMillis() - lastTapTime;
               long timeout = tapTimeout;
               doubleTap: {
                  if (elapsed < timeout) {
                     EditLayer hover = this.hoverItem;
                     hover.getClass();
                     if (hover.containsPoint(lastTouchPoint.x, lastTouchPoint.y)) {
                        removeCallbacks(longPressRunnable);
                        ControlListener owner = controlListener;
                        if (owner != null) {
                           EditLayer downLayer = this.downItem;
                           EditLayer hoverLayer = this.hoverItem;
                           hoverLayer.getClass();
                           ((ImageEditActivity) owner).openLayerPage(downLayer, hoverLayer);
                        }
                        isLongPressHandled = true;
                        break doubleTap;
                     }
                  }
                  if (Intrinsics.areEqual(this.downItem, this.hoverItem) && !this.adjustMode && System.currentTimeMillis() - lastTapTime >= timeout) {
                     isClickPending = true;
                  }
               }
               lastTapTime = System.currentTimeMillis();
               EditLayer downLayer = this.downItem;
               boolean isClip = downLayer instanceof ElementItem;
               float pointX = this.touchX;
               if (isClip) {
                  lastTouchPoint.set(((ElementItem) downLayer).mapToLocal(pointX, this.touchY));
               } else {
                  lastTouchPoint.set(pointX, this.touchY);
               }
            } else {
               if (!this.slideMode) {
                  getMAdjustSwapHelper().cancel();
               }
               this.hoverItem = null;
               EditLayer downLayer = this.downItem;
               if (downLayer != null) {
                  if (downLayer instanceof ElementItem) {
                     lastTouchPoint.set(((ElementItem) downLayer).mapToLocal(this.touchX, this.touchY));
                  } else {
                     lastTouchPoint.set(this.touchX, this.touchY);
                  }
                  EditLayer selectedDown = this.downItem;
                  selectedDown.getClass();
                  selectItem(selectedDown);
               } else {
                  dragModeItem = 0;
               }
               dragMode = dragModeItem;
            }
         }
      }
      MultiTouchHelper helper = gestureDetector;
      if (helper != null) {
         helper.handleEvent(event);
      }
      if (itemChanged && touchPointerMode == 2) {
         EditLayer current = getMItemHelper().getSelectedChild();
         if (current != null) {
            ControlListener owner = controlListener;
            if (owner != null) {
               ((ImageEditActivity) owner).focusLayer(current);
            }
            super.invalidate();
         }
      }
      return true;
   }

   public final void release() {
      controlListener = null;
      getMImageDragHelper().listener = null;
      EventHub.unregister(getMAdjustSwapHelper().subscriber);
   }

   public final EditLayer findItemAt(float x, float y) {
      for (int index = getMItemHelper().getItemList().size() - 1; -1 < index; index--) {
         EditLayer item = (EditLayer) getMItemHelper().getItemList().get(index);
         if (item.interactive && item.selectable && item.movable && item.containsPoint(x, y)) {
            return item;
         }
      }
      return null;
   }

   @Override
   public final void onTouchCancel() {
      ControlListener listener = controlListener;
      if (listener != null) {
         ((ActivityImageEditBinding) ((ImageEditActivity) listener).getVb()).editView.getClass();
      }
   }

   public final void setAdjustMode(boolean adjustMode) {
      this.adjustMode = adjustMode;
   }

   public final void setControlListener(ControlListener listener) {
      controlListener = listener;
   }

   public final void setDisableSelectItAgain(boolean disableSelectItAgain) {
      this.disableSelectItAgain = disableSelectItAgain;
   }

   public final void setEnableDraw(boolean enableDraw) {
      this.enableDraw = enableDraw;
      if (enableDraw) {
         super.invalidate();
      }
   }

   public final void setSlideMode(boolean slideMode) {
      this.slideMode = slideMode;
   }

   public final void setToucheOffsetX(int offsetX) {
      touchOffsetX = offsetX;
   }

   public final void setToucheOffsetY(int offsetY) {
      touchOffsetY = offsetY;
   }

   public final boolean startResize(EditLayer item, float x, float y) {
      if (item instanceof ElementItem) {
         PointF mapped = ((ElementItem) item).mapToLocal(x, y);
         x = mapped.x;
         y = mapped.y;
      }
      ResizeHandle handle;
      if (cornerRectBottomRight.contains(x, y)) {
         handle = ResizeHandle.BOTTOM_RIGHT;
      } else if (cornerRectBottomLeft.contains(x, y)) {
         handle = ResizeHandle.BOTTOM_LEFT;
      } else if (cornerRectTopRight.contains(x, y)) {
         handle = ResizeHandle.TOP_RIGHT;
      } else if (cornerRectTopLeft.contains(x, y)) {
         handle = ResizeHandle.TOP_LEFT;
      } else {
         handle = ResizeHandle.NONE;
      }
      resizeHandle = handle;
      if (handle == ResizeHandle.NONE) {
         return false;
      }
      float offsetX = x - item.getCenterPoint().x;
      float offsetY = item.getCenterPoint().y - y;
      scaleOrigin.set(offsetX, offsetY);
      dragStartPoint = new PointF(x, y);
      dragMode = dragModeItem;
      lastScale = 0.0F;
      startAngle = GeometryUtils.angleBetween(new PointF(x, y), item.getCenterPoint());
      selectItem(item);
      return true;
   }

   // Starts a drag when the touch hits the placeholder of an empty child cell.
   public final boolean tryStartChildDrag(EditLayer item) {
      if (item instanceof GroupElement) {
         ArrayList children = ((GroupElement) item).children;
         int size = children.size();
         int index = 0;
         while (index < size) {
            Object child = children.get(index);
            index++;
            ElementItem clip = (ElementItem) child;
            if (!clip.locked && clip.containsPoint(this.touchX, this.touchY)) {
               startItemDrag(this, item, new ChildDragAction(this, item, clip, 0));
               getMAdjustSwapHelper().cancel();
               return true;
            }
         }
      } else if (item instanceof ImageEditorPage) {
         ArrayList items = ((ImageEditorPage) item).items;
         int size = items.size();
         int index = 0;
         while (index < size) {
            Object child = items.get(index);
            index++;
            ElementItem cell = (ImageItem) child;
            if (!cell.locked && cell.containsPoint(this.touchX, this.touchY)) {
               startItemDrag(this, item, new ChildDragAction(this, item, cell, 1));
               getMAdjustSwapHelper().cancel();
               return true;
            }
         }
      } else if (item instanceof EditorLayer) {
         EditorLayer layer = (EditorLayer) item;
         boolean frameHidden = layer.frameHidden;
         if (!frameHidden) {
            float x = this.touchX;
            float y = this.touchY;
            if (!frameHidden && layer.frameRect.contains(x, y)) {
               startItemDrag(this, item, new LayerAction(this, 1, item));
               getMAdjustSwapHelper().cancel();
               return true;
            }
         }
      } else if (item instanceof ImageItem) {
         ElementItem cell = (ImageItem) item;
         EditLayer parent = cell.owner;
         if (!cell.locked && cell.containsPoint(this.touchX, this.touchY) && parent instanceof ImageEditorPage) {
            startItemDrag(this, item, new ParentDragAction(this, parent, item, 0));
            getMAdjustSwapHelper().cancel();
            return true;
         }
      } else if (item instanceof ElementItem) {
         ElementItem clip = (ElementItem) item;
         EditLayer parent = clip.owner;
         if (!clip.locked && clip.containsPoint(this.touchX, this.touchY) && parent instanceof GroupElement) {
            startItemDrag(this, item, new ParentDragAction(this, parent, item, 1));
            getMAdjustSwapHelper().cancel();
            return true;
         }
      }
      return false;
   }

   public final void pauseAdjustDrag() {
      getMAdjustDragHelper().enabled = false;
      super.invalidate();
   }

   public final void swapItems(ResizableLayer first, ResizableLayer second) {
      ControlListener listener = controlListener;
      if (listener != null) {
         ImageEditActivity activity = (ImageEditActivity) listener;
         if (!(first instanceof DirectSwapLayer) && !(second instanceof DirectSwapLayer)) {
            int requestCode = ImageEditActivity.DEFAULT_REQUEST_CODE;
            activity.showCutoutLoadingPlain();
            activity.setInteractionLocked(true);
            EditLayer selected = AppContainer.getInstance().getSelectedChild();
            Bitmap firstBitmap = activity.renderLayerBitmap(first);
            Bitmap secondBitmap = activity.renderLayerBitmap(second);
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            BuildersKt.launch(scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new SwapLayersTask(first, second, activity, firstBitmap, secondBitmap, selected, null, 2));
         } else {
            activity.processAndSave(first, second, true, null, false, null);
         }
      }
      getMAdjustDragHelper().enabled = true;
   }

   public final void resumeAdjustDrag() {
      getMAdjustDragHelper().enabled = true;
   }

   public final void onSaveRequested(boolean save) {
      ControlListener listener = controlListener;
      if (listener != null) {
         ImageEditActivity activity = (ImageEditActivity) listener;
         int containerId = FragmentTags.containerId;
         BaseBindingFragment2 fragment = (SlideFragment) EditorExt.findFragment(activity, SlideFragment.class.getName());
         if (fragment != null && fragment.isShowing()) {
            SlideFragment slideFragment = (SlideFragment) EditorExt.findFragment(activity, SlideFragment.class.getName());
            if (slideFragment != null && save) {
               ArrayList items = EditorExt.getAllItems(CollageCanvas.Companion);
               int size = items.size();
               int index = 0;
               while (index < size) {
                  Object item = items.get(index);
                  index++;
                  ((EditLayer) item).pushSnapshot();
               }
               String channel = EventNames.TAG;
               HistoryNavigator.getInstance().push(new RefreshEvent());
               slideFragment.updateUndoRedoButtons();
            }
         }
      }
      getMAdjustDragHelper().enabled = true;
   }

   public ControlView(Context context, AttributeSet attrs) {
      this(context, attrs, 0, 4, null);
   }

   public ControlView(Context context) {
      this(context, null, 0, 6, null);
   }

   public ControlView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   private void invalidateSelf() {
      super.invalidate();
   }
}
