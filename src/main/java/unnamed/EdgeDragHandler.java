package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;

import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import scroll.collage.carousel.insmix.R;

public final class EdgeDragHandler {

    public static final Lazy sharedLazy;
    public final Lazy contextLazy = LazyKt.lazy(new ObjectProvider(8));
    public final Bitmap handleBitmapH;
    public final Bitmap handleBitmapV;
    public final Lazy editorLazy = LazyKt.lazy(new ObjectProvider(9));

    public int dragMode;
    public float downX;
    public float downY;
    public ImageEditorPage activeItem;
    public GridAdjustSession editorHost;
    public final ArrayList items = new ArrayList();
    public HashSet selectedItems = new HashSet();
    public boolean enabled = true;

    public float scale = 1.0f;
    public final RectF tempRect = new RectF();
    public boolean hasRectA;
    public boolean hasRectB;
    public boolean hasRectC;
    public boolean hasRectD;
    public final RectF rectA = new RectF();
    public final RectF rectB = new RectF();
    public final RectF rectC = new RectF();
    public final RectF rectD = new RectF();

    public static final String logTag;

    static {
        String decode = StringDecoder.decode("", "");
        logTag = decode;
        sharedLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ObjectProvider(7));
    }

    public EdgeDragHandler() {
        dragMode = 16;
        Paint paint = new Paint(1);
        ImageUtils imageUtils = ImageUtils.INSTANCE;
        handleBitmapH = imageUtils.decodeResource(((Context) contextLazy.getValue()).getResources(), R.drawable.handle_drag_adjust_h);
        handleBitmapV = imageUtils.decodeResource(((Context) contextLazy.getValue()).getResources(), R.drawable.handle_drag_adjust_v);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(((Context) contextLazy.getValue()).getColor(R.color.app_theme_color));
        paint.setAntiAlias(true);
    }

    public static boolean snapPointX(PointF point, PointF other, float targetX) {
        float dx = other.x - point.x;
        float dy = other.y - point.y;
        float slope = dy / dx;
        float intercept = point.y - (point.x * slope);

        point.x = targetX;
        if (dx != 0.0f && dy != 0.0f) {
            point.y = (targetX * slope) + intercept;
        }
        float delta = dx > 0.0f ? other.x - targetX : targetX - other.x;
        if (delta < 12.0f) {
            return true;
        }
        return false;
    }

    public static boolean snapPointY(PointF point, PointF other, float targetY) {
        float dx = other.x - point.x;
        float dy = other.y - point.y;
        float slope = dy / dx;
        float intercept = point.y - (point.x * slope);

        point.y = targetY;
        if (dx != 0.0f && dy != 0.0f) {
            point.x = (targetY - intercept) / slope;
        }
        float delta = dy > 0.0f ? other.y - targetY : targetY - other.y;
        if (delta < 12.0f) {
            return true;
        }
        return false;
    }

    public static EdgeHit findHitHandle(ImageItem item, float x, float y) {
        ShapePath shape = item.pathData;
        ArrayList handles;

        if (shape != null) {
            HandleSet handleSet = shape.handles;
            handleSet.getClass();
            handles = handleSet.items;
        } else {
            handles = null;
        }

        if (handles == null || handles.isEmpty()) {
            return null;
        }

        Iterator iterator = handles.iterator();

        while (iterator.hasNext()) {
            Object current = iterator.next();

            EdgeHit edgeHit = (EdgeHit) current;

            float handleX = edgeHit.position().x;
            float handleY = edgeHit.position().y;
            float endY = edgeHit.end.y;
            float startY = edgeHit.start.y;
            float verticalDiff = (float) Math.abs(endY - startY);
            float endX = edgeHit.end.x;
            float startX = edgeHit.start.x;
            float horizontalDiff = (float) Math.abs(endX - startX);

            float span = edgeHit.span;

            boolean match;
            float threshold;
            double deltaX;
            if (span == 0.0f || edgeHit.horizontal) {
                deltaX = Math.abs(y - handleY);
                match = deltaX <= 1.0;
            } else if (Float.isNaN(span) || edgeHit.pinned) {
                deltaX = Math.abs(x - handleX);
                match = deltaX <= 1.0;
            } else {
                deltaX = Math.abs(x - handleX);
                threshold = (horizontalDiff / 2.0f) + 1.0f;
                match = deltaX <= (double)threshold;
                if (match) {
                    deltaX = Math.abs(y - handleY);
                    threshold = (verticalDiff / 2.0f) + 1.0f;
                    match = deltaX <= (double)threshold;
                }
            }

            if (match) {
                return edgeHit;
            }
        }
        return null;
    }

    public final boolean alignAndCheckX(PointF point, PointF other, float targetX, float tolerance) {
        Iterator iterator;

        if (selectedItems.size() == 0) {
            HashMap counts = new HashMap();
            iterator = items.iterator();
            iterator.getClass();

            while (iterator.hasNext()) {
                ImageItem item = (ImageItem) iterator.next();
                ShapePath shape = item.pathData;
                shape.getClass();
                ArrayList corners = shape.points;
                Iterator pointsIterator = corners.iterator();

                while (pointsIterator.hasNext()) {
                    Object point1 = pointsIterator.next();
                    PointF cornerPoint = (PointF) point1;
                    float dx = cornerPoint.x - targetX;
                    if (Math.abs(dx) < 5.0f) {
                        selectedItems.add(item);
                        float key = cornerPoint.y;
                        if (counts.containsKey(key)) {
                            Object countObj = counts.get(key);
                            countObj.getClass();
                            float count = ((Number) countObj).intValue();
                            count += 1.0f;
                            key = cornerPoint.y;
                            counts.put(Float.valueOf(key), (int) count);
                        } else {
                            key = cornerPoint.y;
                            counts.put(key, 1);
                        }
                    }
                }
            }

            HashSet matchedItems = new HashSet();
            HashSet verticalEdges = new HashSet();
            verticalEdges.add(point);
            verticalEdges.add(other);

            int prevCount = 0;
            int newCount;
            int initialCount = selectedItems.size();

            // Grow the group of items whose corners line up with the points collected so far
            do {
                prevCount = matchedItems.size();

                Iterator itemIterator = selectedItems.iterator();
                itemIterator.getClass();

                while (itemIterator.hasNext()) {
                    Object item = itemIterator.next();
                    item.getClass();
                    ImageItem imageItem = (ImageItem) item;

                    ShapePath shape = imageItem.pathData;
                    shape.getClass();
                    ArrayList corners = shape.points;
                    Iterator cornerIterator = corners.iterator();
                    boolean foundOverlap = false;

                    while (cornerIterator.hasNext()) {
                        Object point1 = cornerIterator.next();
                        PointF cornerPoint = (PointF) point1;

                        Iterator edgeIterator = verticalEdges.iterator();
                        edgeIterator.getClass();

                        boolean matchFound = false;
                        while (edgeIterator.hasNext()) {
                            Object edgeObj = edgeIterator.next();
                            edgeObj.getClass();
                            PointF edgePoint = (PointF) edgeObj;
                            float diff = cornerPoint.x - edgePoint.x;
                            if (Math.abs(diff) < 5.0f) {
                                matchFound = true;
                                break;
                            }
                        }

                        if (!foundOverlap && matchFound) {
                            matchedItems.add(imageItem);
                            foundOverlap = true;
                        }
                    }
                    if (foundOverlap) {
                        ArrayList newPoints = shape.points;
                        verticalEdges.addAll(newPoints);
                    }
                }

                newCount = matchedItems.size();
                selectedItems.removeAll(matchedItems);
            } while (newCount != initialCount && prevCount != newCount);

            selectedItems = matchedItems;

            Iterator countIterator = counts.keySet().iterator();
            countIterator.getClass();

            while (countIterator.hasNext()) {
                Object keyObj = countIterator.next();
                keyObj.getClass();
                float key = ((Number) keyObj).floatValue();
                Object countObj = counts.get(key);
                countObj.getClass();
                int count = ((Number) countObj).intValue();

                if (count == 4) {
                    Set keys = counts.keySet();
                    Iterator keyIterator = keys.iterator();

                    while (keyIterator.hasNext()) {
                        Object altKeyObj = keyIterator.next();
                        altKeyObj.getClass();
                        float altKey = ((Number) altKeyObj).floatValue();

                        if (key <= point.y && altKey < key) {
                            iterator = selectedItems.iterator();
                            iterator.getClass();

                            HashSet toRemove = new HashSet();
                            while (iterator.hasNext()) {
                                Object item = iterator.next();
                                ImageItem imageItem = (ImageItem) item;
                                ShapePath shape = imageItem.pathData;
                                shape.getClass();
                                ArrayList corners = shape.points;
                                Iterator cornerIter = corners.iterator();

                                while (cornerIter.hasNext()) {
                                    Object pointObj = cornerIter.next();
                                    PointF cornerPoint = (PointF) pointObj;
                                    float diff = cornerPoint.y - altKey;
                                    if (Math.abs(diff) < 5.0f) {
                                        toRemove.add(imageItem);
                                        break;
                                    }
                                }
                            }
                            selectedItems.removeAll(toRemove);
                        }

                        if (key >= other.y && altKey > key) {
                            iterator = selectedItems.iterator();
                            iterator.getClass();

                            HashSet toRemove = new HashSet();
                            while (iterator.hasNext()) {
                                Object item = iterator.next();
                                ImageItem imageItem = (ImageItem) item;
                                ShapePath shape = imageItem.pathData;
                                shape.getClass();
                                ArrayList corners = shape.points;
                                Iterator cornerIter = corners.iterator();

                                while (cornerIter.hasNext()) {
                                    Object pointObj = cornerIter.next();
                                    PointF cornerPoint = (PointF) pointObj;
                                    float diff = cornerPoint.y - altKey;
                                    if (Math.abs(diff) < 5.0f) {
                                        toRemove.add(imageItem);
                                        break;
                                    }
                                }
                            }
                            selectedItems.removeAll(toRemove);
                        }
                    }
                }
            }
        }

        iterator = selectedItems.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            item.getClass();
            ImageItem imageItem = (ImageItem) item;

            ShapePath shape = imageItem.pathData;
            shape.getClass();
            ArrayList corners = shape.computeCorners();

            PointF topLeft = (PointF) corners.get(0);
            PointF topRight = (PointF) corners.get(1);
            PointF bottomRight = (PointF) corners.get(2);
            PointF bottomLeft = (PointF) corners.get(3);

            if (Math.abs(topLeft.x - targetX) < 5.0f && snapPointX(topLeft, topRight, tolerance)) {
                return true;
            }
            if (Math.abs(topRight.x - targetX) < 5.0f && snapPointX(topRight, topLeft, tolerance)) {
                return true;
            }
            if (Math.abs(bottomRight.x - targetX) < 5.0f && snapPointX(bottomRight, bottomLeft, tolerance)) {
                return true;
            }
            if (Math.abs(bottomLeft.x - targetX) < 5.0f && snapPointX(bottomLeft, bottomRight, tolerance)) {
                return true;
            }

            ArrayList shapeCorners = shape.corners;
            shapeCorners.clear();
            shapeCorners.addAll(corners);
        }

        notifyItemsChanged(selectedItems);
        return false;
    }

    public final boolean onTouchDown(float x, float y, MotionEvent event) {
        EditLayer child = ((CollageCanvas) editorLazy.getValue()).getSelectedChild();
        boolean pass = false;

        if (child instanceof ImageItem) {
            ElementItem clip = (ImageItem) child;
            if (clip != null) {
                items.clear();
                activeItem = null;

                ImageEditorPage editorItem = ((CollageCanvas) editorLazy.getValue()).findPuzzleById(clip.itemId);
                if (editorItem != null) {
                    Matrix inverseMatrix = new Matrix();
                    editorItem.displayMatrix.invert(inverseMatrix);

                    float[] coords = new float[]{x, y};
                    inverseMatrix.mapPoints(coords);

                    PointF pos = new PointF(coords[0], coords[1]);

                    int actionMasked = event.getActionMasked();
                    if (actionMasked == MotionEvent.ACTION_DOWN) {
                        downX = pos.x;
                        downY = pos.y;
                        selectedItems.clear();

                        System.currentTimeMillis();
                        float px = pos.x;
                        float py = pos.y;

                        EditLayer selected = ((CollageCanvas) editorLazy.getValue()).getSelectedChild();
                        ElementItem target = null;
                        if (selected instanceof ImageItem) {
                            target = (ImageItem) selected;
                        }

                        if (target == null) {
                            dragMode = 16;
                            pass = false;
                        } else {
                            if (hasRectA && rectA.contains(px, py)) {
                                AppLog.log(logTag, StringDecoder.decode("", ""));
                                dragMode = 1;
                                pass = true;
                            } else if (hasRectB && rectB.contains(px, py)) {
                                AppLog.log(logTag, StringDecoder.decode("", ""));
                                dragMode = 4;
                                pass = true;
                            } else if (hasRectC && rectC.contains(px, py)) {
                                AppLog.log(logTag, StringDecoder.decode("", ""));
                                dragMode = 2;
                                pass = true;
                            } else if (hasRectD && rectD.contains(px, py)) {
                                AppLog.log(logTag, StringDecoder.decode("", ""));
                                dragMode = 8;
                                pass = true;
                            } else {
                                dragMode = 16;
                                pass = false;
                            }
                        }

                        if (pass) {
                            activeItem = editorItem;
                            items.addAll(editorItem.items);
                        }
                    } else {
                        pass = false;
                    }
                }
            }
        }

        return pass;
    }

    public final void notifyItemsChanged(HashSet items) {
        Iterator iterator = items.iterator();
        iterator.getClass();

        while (iterator.hasNext()) {
            Object item = iterator.next();
            item.getClass();
            ImageItem imageItem = (ImageItem) item;

            ShapePath shape = imageItem.pathData;
            if (shape == null) {
                return;
            }

            ArrayList corners = shape.corners;
            ImageEditorPage active = activeItem;
            if (active != null) {
                active.applyMatrix(imageItem, corners);
            }
        }

        GridAdjustSession host = editorHost;
        if (host != null) {
            EditLayer child = AppContainer.getInstance().getSelectedChild();

            ElementItem clip = null;
            if (child instanceof ImageItem) {
                clip = (ImageItem) child;
            }

            if (clip != null) {
                ImageEditorPage targetItem = AppContainer.getInstance().findPuzzleById(clip.itemId);

                if (targetItem != null) {
                    Object hostObj = host.host;
                    EditorCallback callback = ((BaseBindingFragment2) hostObj).editorCallback;
                    if (callback != null) {
                        ((MagicEditorPage) callback).refreshImageItems(targetItem);
                    }
                }
            }
        }
    }

    public final boolean alignAndCheckY(PointF point, PointF other, float targetY, float tolerance) {
        Iterator iterator;

        if (selectedItems.size() == 0) {
            HashMap counts = new HashMap();
            Iterator itemIterator = items.iterator();
            itemIterator.getClass();

            while (itemIterator.hasNext()) {
                ImageItem item = (ImageItem) itemIterator.next();
                ShapePath shape = item.pathData;
                shape.getClass();
                ArrayList corners = shape.points;
                Iterator cornerIterator = corners.iterator();

                while (cornerIterator.hasNext()) {
                    Object point1 = cornerIterator.next();
                    PointF cornerPoint = (PointF) point1;
                    float dy = cornerPoint.y - targetY;
                    if (Math.abs(dy) < 5.0f) {
                        selectedItems.add(item);
                        float key = cornerPoint.x;
                        if (counts.containsKey(key)) {
                            Object countObj = counts.get(key);
                            countObj.getClass();
                            float newCount = ((Number) countObj).intValue();
                            newCount += 1.0f;
                            key = cornerPoint.x;
                            counts.put(Float.valueOf(key), (int) newCount);
                        } else {
                            key = cornerPoint.x;
                            counts.put(key, 1);
                        }
                    }
                }
            }

            HashSet matchedItems = new HashSet();
            HashSet horizontalEdges = new HashSet();
            horizontalEdges.add(point);
            horizontalEdges.add(other);

            int prevCount = 0;
            int newCount;
            int initialCount = selectedItems.size();

            // Grow the group of items whose corners line up with the points collected so far
            do {
                prevCount = matchedItems.size();

                Iterator groupIterator = selectedItems.iterator();
                groupIterator.getClass();

                while (groupIterator.hasNext()) {
                    Object itemObj = groupIterator.next();
                    itemObj.getClass();
                    ImageItem imageItem = (ImageItem) itemObj;

                    ShapePath shape = imageItem.pathData;
                    shape.getClass();
                    ArrayList corners = shape.points;
                    Iterator cornerIter = corners.iterator();

                    boolean overlap = false;
                    while (cornerIter.hasNext()) {
                        Object cornerObj = cornerIter.next();
                        PointF cornerPoint = (PointF) cornerObj;

                        if (overlap) {
                            continue;
                        }

                        Iterator edgeIter = horizontalEdges.iterator();
                        edgeIter.getClass();

                        boolean foundIntersection = false;
                        while (edgeIter.hasNext()) {
                            Object edgeObj = edgeIter.next();
                            edgeObj.getClass();
                            PointF edgePoint = (PointF) edgeObj;
                            float dy = cornerPoint.y - edgePoint.y;
                            if (Math.abs(dy) < 5.0f) {
                                foundIntersection = true;
                                break;
                            }
                        }

                        if (!overlap && foundIntersection) {
                            matchedItems.add(imageItem);
                            overlap = true;
                        }
                    }

                    if (overlap) {
                        ArrayList newPoints = shape.points;
                        horizontalEdges.addAll(newPoints);
                    }
                }

                newCount = matchedItems.size();
                selectedItems.removeAll(matchedItems);

            } while (newCount != initialCount && prevCount != newCount);

            selectedItems = matchedItems;

            Iterator countIter = counts.keySet().iterator();
            countIter.getClass();

            while (countIter.hasNext()) {
                Object keyObj = countIter.next();
                keyObj.getClass();
                float key = ((Number) keyObj).floatValue();
                Object countObj = counts.get(key);
                countObj.getClass();
                int count = ((Number) countObj).intValue();

                if (count == 4) {
                    Set keys = counts.keySet();
                    Iterator keyIterator = keys.iterator();

                    while (keyIterator.hasNext()) {
                        Object altKeyObj = keyIterator.next();
                        altKeyObj.getClass();
                        float altKey = ((Number) altKeyObj).floatValue();

                        if (key <= point.x && altKey < key) {
                            iterator = selectedItems.iterator();
                            iterator.getClass();

                            HashSet toRemove = new HashSet();
                            while (iterator.hasNext()) {
                                Object itemObj = iterator.next();
                                ImageItem imageItem = (ImageItem) itemObj;
                                ShapePath shape = imageItem.pathData;
                                shape.getClass();
                                ArrayList corners = shape.points;
                                Iterator cornerIter = corners.iterator();

                                while (cornerIter.hasNext()) {
                                    Object cornerObj = cornerIter.next();
                                    PointF cornerPoint = (PointF) cornerObj;
                                    float dx = cornerPoint.x - altKey;
                                    if (Math.abs(dx) < 5.0f) {
                                        toRemove.add(imageItem);
                                        break;
                                    }
                                }
                            }
                            selectedItems.removeAll(toRemove);
                        }

                        if (key >= other.x && altKey > key) {
                            iterator = selectedItems.iterator();
                            iterator.getClass();

                            HashSet toRemove = new HashSet();
                            while (iterator.hasNext()) {
                                Object itemObj = iterator.next();
                                ImageItem imageItem = (ImageItem) itemObj;
                                ShapePath shape = imageItem.pathData;
                                shape.getClass();
                                ArrayList corners = shape.points;
                                Iterator cornerIter = corners.iterator();

                                while (cornerIter.hasNext()) {
                                    Object cornerObj = cornerIter.next();
                                    PointF cornerPoint = (PointF) cornerObj;
                                    float dx = cornerPoint.x - altKey;
                                    if (Math.abs(dx) < 5.0f) {
                                        toRemove.add(imageItem);
                                        break;
                                    }
                                }
                            }
                            selectedItems.removeAll(toRemove);
                        }
                    }
                }
            }
        }

        iterator = selectedItems.iterator();
        while (iterator.hasNext()) {
            Object itemObj = iterator.next();
            itemObj.getClass();
            ImageItem imageItem = (ImageItem) itemObj;

            ShapePath shape = imageItem.pathData;
            shape.getClass();
            ArrayList corners = shape.computeCorners();

            PointF topLeft = (PointF) corners.get(0);
            PointF topRight = (PointF) corners.get(1);
            PointF bottomRight = (PointF) corners.get(2);
            PointF bottomLeft = (PointF) corners.get(3);

            if (Math.abs(topLeft.y - targetY) < 5.0f && snapPointY(topLeft, bottomLeft, tolerance)) {
                return true;
            }
            if (Math.abs(topRight.y - targetY) < 5.0f && snapPointY(topRight, bottomRight, tolerance)) {
                return true;
            }
            if (Math.abs(bottomRight.y - targetY) < 5.0f && snapPointY(bottomRight, topRight, tolerance)) {
                return true;
            }
            if (Math.abs(bottomLeft.y - targetY) < 5.0f && snapPointY(bottomLeft, topLeft, tolerance)) {
                return true;
            }

            ArrayList shapeCorners = shape.corners;
            shapeCorners.clear();
            shapeCorners.addAll(corners);
        }

        notifyItemsChanged(selectedItems);
        return false;
    }
}
