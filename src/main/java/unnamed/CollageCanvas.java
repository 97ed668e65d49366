package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

import com.syneno.scrolly.editor.bean.FilterProperty;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import scroll.collage.carousel.insmix.R;
import kotlin.ExceptionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

public final class CollageCanvas {

    public static final Lazy lazyPool;

    public int columns = 1;
    public int width;
    public int height;
    public RectF padRect = new RectF();
    public final ArrayList items = new ArrayList();
    public BitmapDrawer currentTool;
    public int selectedIndex = -1;

    public static final float padding;

    static {
        ObjectProvider pool = new ObjectProvider(11);
        lazyPool = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, pool);
        padding = 1.0f;
    }

    public static final String TAG = StringDecoder.decode("", "");

    public static final AppContainer Companion = new AppContainer();

    public static int countMarkedChildren(EditLayer layer) {
        int count = 0;

        if (layer instanceof AudioToggleLayer) {
            AudioToggleLayer audioLayer = (AudioToggleLayer) layer;
            return audioLayer.enabled ? 1 : 0;
        } else if (layer instanceof GroupElement) {
            GroupElement group = (GroupElement) layer;
            ArrayList children = group.children;
            if (!children.isEmpty()) {
                for (Object obj : children) {
                    ElementItem child = (ElementItem) obj;
                    if (child.locked && child instanceof Command) {
                        count = count + 1;
                        if (count < 0) {
                            throw new ArithmeticException("Count overflow has happened.");
                        }
                    }
                }
            }
            return count;
        } else if (layer instanceof ImageEditorPage) {
            ImageEditorPage puzzle = (ImageEditorPage) layer;
            ArrayList items = puzzle.items;
            if (!items.isEmpty()) {
                for (Object obj : items) {
                    ImageItem item = (ImageItem) obj;
                    if (item.locked && item instanceof Command) {
                        count = count + 1;
                        if (count < 0) {
                            throw new ArithmeticException("Count overflow has happened.");
                        }
                    }
                }
            }
            return count;
        }

        return count;
    }

    public final ArrayList getItemsInColumn(int column) {
        ArrayList result = new ArrayList();
        int columnWidth = this.width / this.columns;
        int leftBound = column * columnWidth;
        int rightBound = (column + 1) * columnWidth;
        RectF columnRect = new RectF(leftBound, 0.0f, rightBound, this.height);

        for (Object obj : this.items) {
            EditLayer item = (EditLayer) obj;
            if (!item.isActive()) continue;

            float centerX = item.getCenterX();
            float centerY = item.getCenterY();

            if (columnRect.contains(centerX, centerY)) {
                result.add(item);
                continue;
            }

            float[] pts = item.mappedPoints;
            float minX = FloatMath.min4(pts[0], pts[2], pts[4], pts[6]);
            float minY = FloatMath.min4(pts[1], pts[3], pts[5], pts[7]);
            float maxX = FloatMath.max4(pts[0], pts[2], pts[4], pts[6]);
            float maxY = FloatMath.max4(pts[1], pts[3], pts[5], pts[7]);
            RectF itemRect = new RectF(minX, minY, maxX, maxY);

            if (!itemRect.intersect(columnRect)) continue;
            if (!columnRect.contains(item.getCenterX(), columnRect.centerY())) continue;

            result.add(item);
        }

        return result;
    }

    public static ElementItem updateItem(CollageCanvas canvas, ElementItem item, String label) {
        return canvas.swapItem(item, label, true);
    }

    public final int countDistinctIds() {
        ArrayList counter = new ArrayList();
        for (Object itemObj : this.items) {
            EditLayer item = (EditLayer) itemObj;
            if (!item.isActive()) continue;
            if (item instanceof AudioToggleLayer) continue;

            if (item instanceof EditorLayer) {
                EditorLayer st = (EditorLayer) item;
                if (!st.hasContent) continue;
                if (!item.keepSavedIndex || item.savedIndex == -1) {
                    if (!counter.contains(item.stepIndex)) {
                        counter.add(item.stepIndex);
                    }
                } else {
                    if (!counter.contains(item.savedIndex)) {
                        counter.add(item.savedIndex);
                    }
                }
            } else if (item instanceof GroupElement) {
                GroupElement group = (GroupElement) item;
                if (!item.keepSavedIndex || item.savedIndex == -1) {
                    if (!counter.contains(item.stepIndex)) {
                        for (Object childObj : group.children) {
                            ElementItem child = (ElementItem) childObj;
                            if (child.locked && !(child instanceof Command)) {
                                counter.add(item.stepIndex);
                            }
                        }
                    }
                } else {
                    if (!counter.contains(item.savedIndex)) {
                        for (Object childObj : group.children) {
                            ElementItem child = (ElementItem) childObj;
                            if (child.locked && !(child instanceof Command)) {
                                counter.add(item.savedIndex);
                            }
                        }
                    }
                }
            } else if (item instanceof ImageEditorPage) {
                ImageEditorPage puzzle = (ImageEditorPage) item;
                if (!item.keepSavedIndex || item.savedIndex == -1) {
                    if (!counter.contains(item.stepIndex)) {
                        for (Object childObj : puzzle.items) {
                            ImageItem child = (ImageItem) childObj;
                            if (child.locked && !(child instanceof Command)) {
                                counter.add(item.stepIndex);
                            }
                        }
                    }
                } else {
                    if (!counter.contains(item.savedIndex)) {
                        for (Object childObj : puzzle.items) {
                            ImageItem child = (ImageItem) childObj;
                            if (child.locked && !(child instanceof Command)) {
                                counter.add(item.savedIndex);
                            }
                        }
                    }
                }
            }
        }
        return counter.size();
    }

    public final ArrayList getVisibleItems() {
        ArrayList visible = new ArrayList();
        for (Object obj : this.items) {
            EditLayer item = (EditLayer) obj;
            if (item.isActive()) {
                visible.add(item);
            }
        }
        return visible;
    }

    public final int countMarkedLeaves() {
        int total = 0;
        for (Object obj : this.items) {
            EditLayer layer = (EditLayer) obj;
            if (!layer.isActive()) continue;

            if (layer instanceof AudioToggleLayer) {
                AudioToggleLayer audio = (AudioToggleLayer) layer;
                if (audio.enabled) total++;
                continue;
            }

            if (layer instanceof GroupElement) {
                GroupElement group = (GroupElement) layer;
                for (Object ch : group.children) {
                    ElementItem child = (ElementItem) ch;
                    if (child.locked && child instanceof Command) {
                        total++;
                    }
                }
                continue;
            }

            if (layer instanceof ImageEditorPage) {
                ImageEditorPage page = (ImageEditorPage) layer;
                for (Object ch : page.items) {
                    ImageItem child = (ImageItem) ch;
                    if (child.locked && child instanceof Command) {
                        total++;
                    }
                }
            }
        }
        return total;
    }

    public final boolean containsItem(EditLayer target) {
        for (Object obj : this.items) {
            EditLayer item = (EditLayer) obj;
            if (item == target) return true;

            if (item instanceof ImageEditorPage) {
                ImageEditorPage parent = (ImageEditorPage) item;
                ArrayList children = parent.items;
                if (children.isEmpty()) continue;
                for (Object ch : children) {
                    if ((ImageItem) ch == target) {
                        return true;
                    }
                }
            } else if (item instanceof GroupElement) {
                GroupElement parent = (GroupElement) item;
                ArrayList children = parent.children;
                if (children.isEmpty()) continue;
                for (Object ch : children) {
                    if ((ElementItem) ch == target) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** Media sources of the active layers (grid cells count one by one): the ResizableLayers with a start source. */
    private ArrayList mediaSources() {
        ArrayList sources = new ArrayList();
        for (Object obj : this.items) {
            EditLayer item = (EditLayer) obj;
            if (!item.isActive()) continue;
            if (item instanceof GroupElement) {
                for (Object child : ((GroupElement) item).children) {
                    CropRegion source = ((ResizableLayer) child).startAnchor;
                    if (source != null) sources.add(source);
                }
            } else if (item instanceof ResizableLayer) {
                CropRegion source = ((ResizableLayer) item).startAnchor;
                if (source != null) sources.add(source);
            }
        }
        return sources;
    }

    /** How many videos the canvas holds. */
    public final int getVideoCount() {
        int count = 0;
        for (Object source : mediaSources()) {
            if (((CropRegion) source).isVideo()) count++;
        }
        return count;
    }

    /** How many photos the canvas holds. */
    public final int getImageCount() {
        return mediaSources().size() - getVideoCount();
    }

    /**
     * Whether one more item of the media type fits: 1 (video) while the canvas holds fewer videos than the
     * device's video limit (TimeUtils.videoLimit, or 6 on a low tier device and 8 otherwise, as MediaTypeDialog
     * works it out); other types while hasRoomForMoreItems.
     */
    public final boolean hasRoomFor(int mediaType) {
        if (mediaType != 1) {
            return hasRoomForMoreItems();
        }
        int limit = TimeUtils.videoLimit;
        if (limit < 0) {
            limit = DensityUtils.getTierValue(ContextHolder.getContext()) < 2 ? 6 : 8;
        }
        return getVideoCount() < limit;
    }

    public final boolean hasRoomForMoreItems() {
        int count = 0;
        for (Object obj : this.items) {
            EditLayer item = (EditLayer) obj;
            if (!item.isActive()) continue;

            boolean hasCap = item instanceof GroupElement
                    || item instanceof ImageEditorPage;
            if (hasCap) count++;
        }
        return count < 20;
    }

    public final boolean hasTouchedItemAbove(EditLayer reference, float x, float y) {
        int refIdx = this.items.indexOf(reference);
        if (refIdx == -1 || refIdx == this.items.size() - 1) return false;

        for (int i = this.items.size() - 1; i > refIdx; i--) {
            EditLayer layer = (EditLayer) this.items.get(i);
            if (!layer.isActive()) continue;
            if (layer.containsPoint(x, y)) return true;
        }
        return false;
    }

    public final void persistItems() {
        ArrayList list = getItemList();
        if (!list.isEmpty()) {
            AppLog.log(
                    TAG,
                    StringDecoder.decode("", "")
            );
            for (Object obj : list) {
                EditLayer layer = (EditLayer) obj;
                layer.tileSize = this.width;
            }
        }
    }

    public final ElementItem swapItem(ElementItem target, String id, boolean active) {
        boolean anEmpty = (id == null || id.length() == 0);

        if (anEmpty && !(target instanceof Command)) {
            return target;
        }

        if (!anEmpty && target instanceof Command) {
            Action cmd = (Action) target;
            cmd.setKey(id != null ? id : "");
            cmd.setActive(active);
            return target;
        }

        ElementItem replacement;
        boolean replaced;

        if (target instanceof ImageItem) {
            if (anEmpty) {
                ImageItem imageCopy = new ImageItem();
                replacement = imageCopy;
                ((ImageItem) target).copyStateTo(imageCopy);
            } else {
                ImageElement elementCopy = new ImageElement();
                replacement = elementCopy;
                ((ImageItem) target).copyStateTo(elementCopy);
            }
        } else {
            if (anEmpty) {
                replacement = new ElementItem();
                target.copyTo(replacement);
            } else {
                replacement = new PlainElementItem();
                target.copyTo(replacement);
            }
        }

        if (replacement instanceof Command) {
            Action cmd = (Action) replacement;
            cmd.setKey(id != null ? id : "");
            cmd.setActive(active);

            // GA effect path check
            if (replacement instanceof Action) {
                FilterProperty filter = replacement.filter;
                if (GaEffectHelper.isValidPath(filter.getGaEffectPath())) {
                    String logTag = GaEffectHelper.logTag;
                    int stepIndex = replacement.stepIndex;
                    String gaPath = replacement.filter.getGaEffectPath();
                    StringBuilder builder = new StringBuilder();
                    ProtoUtil.appendInt(stepIndex,
                            "GmwBYUBVB3MPcElvQ3QiZCBpKWVaRl1sEWUXOmZsC3kcci1kPQ==",
                            "ERAJeeFj", builder);
                    AppLog.log(
                            logTag,
                            builder.append(StringDecoder.decode("", ""))
                                    .append(gaPath).toString()
                    );
                    replacement.filter = new FilterProperty(0, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                            0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, null, null, 0.0f, 0.0f,
                            null, null, 16777215, null);
                    replacement.anchorIndex = -1;
                    replacement.pivotIndex = -1;
                }
            }

            replacement.thumbnail = null;
        }

        EditLayer parent = findPuzzleById(target.itemId);
        if (parent == null) {
            parent = findGroupById(target.itemId);
        }

        if (parent instanceof ImageEditorPage) {
            ImageEditorPage page = (ImageEditorPage) parent;
            ArrayList list = page.items;
            int idx = list.indexOf(target);
            Integer index = (idx >= 0) ? idx : null;
            if (index != null) {
                list.set(index, (ImageItem) replacement);
                replaced = true;
            } else {
                replaced = false;
            }
        } else if (parent instanceof GroupElement) {
            GroupElement group = (GroupElement) parent;
            ArrayList children = group.children;
            if (children != null) {
                int idx = children.indexOf(target);
                Integer index = (idx >= 0) ? idx : null;
                if (index != null) {
                    children.set(index, replacement);
                    replaced = true;
                } else {
                    replaced = false;
                }
            } else {
                replaced = false;
            }
        } else {
            replaced = false;
        }

        if (replaced) {
            replacement.cropRect.left = target.cropRect.left;
            replacement.cropRect.top = target.cropRect.top;
            replacement.cropRect.right = target.cropRect.right;
            replacement.cropRect.bottom = target.cropRect.bottom;
        }

        return replacement;
    }

    public final void fitItemToSize(ElementItem item, CropRegion cropRegion,
                                    int viewWidth, int viewHeight) {
        Matrix matrix = item.matrix;

        RectF srcRect;
        EditLayer parent;

        if (item instanceof ImageItem) {
            srcRect = ((ImageItem) item).getNormalizedBounds();
            parent = findPuzzleById(item.itemId);
        } else {
            srcRect = item.relativeBounds;
            parent = findGroupById(item.itemId);
        }

        if (parent == null) {
            AppLog.warn(TAG,
                    StringDecoder.decode(
                            "",
                            ""));
            return;
        }

        int parentWidth;
        int parentHeight;

        if (parent instanceof ImageEditorPage) {
            ImageEditorPage puzzle = (ImageEditorPage) parent;
            parentWidth = puzzle.canvasWidth;
            parentHeight = puzzle.canvasHeight;
        } else if (parent instanceof GroupElement) {
            GroupElement group = (GroupElement) parent;
            parentWidth = group.scaledWidth;
            parentHeight = group.scaledHeight;
        } else {
            AppLog.warn(TAG,
                    StringDecoder.decode(
                            "",
                            ""));
            return;
        }

        float dstLeft = srcRect.left * parentWidth;
        float dstTop = srcRect.top * parentHeight;
        float dstWidth = srcRect.width() * item.styleIndex;
        float dstHeight = srcRect.height() * item.styleCount;

        float scale;

        if (viewWidth * dstHeight > dstWidth * viewHeight) {
            scale = dstHeight / viewHeight;
            float textWidth = viewWidth * scale;
            float offsetX = (dstWidth - textWidth) * 0.5f;
            dstLeft += offsetX;
        } else {
            scale = dstWidth / viewWidth;
            float textHeight = viewHeight * scale;
            float offsetY = (dstHeight - textHeight) * 0.5f;
            dstTop += offsetY;
        }

        if (cropRegion == null) {
            item.startAnchor = null;
            item.endAnchor = null;
        } else {
            item.startAnchor = new CropRegion(cropRegion);
            item.endAnchor = new CropRegion(cropRegion);
        }

        item.thumbnail = null;
        item.scaledWidth = viewWidth;
        item.scaledHeight = viewHeight;
        item.baseWidth = viewWidth;
        item.baseHeight = viewHeight;

        item.setFlagged(false);
        item.resetToBase();
        item.refreshTransform();

        matrix.postScale(scale, scale);
        matrix.postTranslate(dstLeft, dstTop);

        item.refreshTransform();
    }

    public final EditLayer findSameItemInGroup(EditLayer item) {
        if (containsItem(item) || item.stepIndex < 0) {
            return item;
        }

        if (!(item instanceof ElementItem)) {
            EditLayer matched = null;

            for (Object o : this.items) {
                EditLayer candidate = (EditLayer) o;
                if (candidate.stepIndex == item.stepIndex &&
                        !(candidate instanceof ElementItem)) {
                    matched = candidate;
                    break;
                }
            }

            if (matched == null) {
                return item;
            }
            return matched;
        }

        int parentId = ((ElementItem) item).itemId;
        if (parentId == -1) {
            return item;
        }

        ImageEditorPage parent = findPuzzleById(parentId);
        ArrayList list = null;

        if (parent != null) {
            list = parent.items;
        }

        if (list == null) {
            GroupElement group = findGroupById(parentId);
            if (group == null) {
                return item;
            }
            list = group.children;
        }

        ElementItem matched = null;
        for (Object o : list) {
            ElementItem candidate = (ElementItem) o;
            if (candidate.stepIndex == item.stepIndex) {
                matched = candidate;
                break;
            }
        }

        if (matched != null) {
            return matched;
        }

        return item;
    }

    public final void updateSelection(EditLayer item) {
        EditLayer groupItem = item;

        if (item instanceof ImageItem) {
            ImageEditorPage parent =
                    findPuzzleById(((ImageItem) item).itemId);

            if (parent != null) {
                for (Object obj : parent.items) {
                    ImageItem child = (ImageItem) obj;
                    child.selected =
                            Intrinsics.areEqual(child, item);
                }
                groupItem = parent;
            }

        } else if (!(groupItem instanceof ElementItem)) {

            if (groupItem instanceof ImageEditorPage) {
                ImageEditorPage parent = (ImageEditorPage) groupItem;
                for (Object obj : parent.items) {
                    ImageItem child = (ImageItem) obj;
                    child.selected = false;
                }
            } else if (groupItem instanceof GroupElement) {
                GroupElement parent = (GroupElement) groupItem;
                for (Object obj : parent.children) {
                    ElementItem child = (ElementItem) obj;
                    child.selected = false;
                }
            }

        } else {
            GroupElement parent =
                    findGroupById(((ElementItem) item).itemId);

            if (parent != null) {
                for (Object obj : parent.children) {
                    ElementItem child = (ElementItem) obj;
                    child.selected =
                            Intrinsics.areEqual(child, item);
                }
                groupItem = parent;
            }
        }

        for (Object obj : this.items) {
            EditLayer current = (EditLayer) obj;

            boolean groupSame =
                    Intrinsics.areEqual(current, groupItem);

            current.selected = groupSame;

            if (groupSame) {
                selectedIndex =
                        this.items.indexOf(current);
            }
        }
    }

    public final boolean hasChildrenAt(int column) {
        ArrayList itemsInColumn = getItemsInColumn(column);

        if (!itemsInColumn.isEmpty()) {
            for (Object item : itemsInColumn) {
                EditLayer layer = (EditLayer) item;
                if (countMarkedChildren(layer) > 0) {
                    return true;
                }
            }
        }

        return false;
    }

    public final void reorderItems(ArrayList order) {
        if (order.isEmpty()) {
            return;
        }

        if (order.size() < this.items.size()) {
            int orderSize = order.size();
            int itemCount = this.items.size();
            String stackTrace = ExceptionsKt.stackTraceToString(new Throwable());
            StringBuilder builder = new StringBuilder();
            ProtoUtil.appendInt(orderSize,
                    "LVIlQ3cgGncbcHB0VG0LaQV0bVN9Un1OLDp0aTxMI3MNPQ==",
                    "p8wEgTXJ", builder);
            ProtoUtil.appendInt(itemCount, "aDxmaTxlW0wTc0I9", "bjSLOMtr", builder);
            String message = builder.append(StringDecoder.decode("", ""))
                    .append(order)
                    .append("\n")
                    .append(stackTrace)
                    .toString();
            AppLog.error(TAG, message);
        }

        ArrayList sorted = new ArrayList();

        for (Object id : order) {
            int targetId = ((Number) id).intValue();

            EditLayer match = null;
            for (Object itemObj : this.items) {
                EditLayer candidate = (EditLayer) itemObj;
                if (candidate.stepIndex == targetId) {
                    match = candidate;
                    break;
                }
            }

            if (match != null) {
                sorted.add(match);
            }
        }

        this.items.clear();
        this.items.addAll(sorted);

        if (this.selectedIndex < 0 ||
                this.selectedIndex >= this.items.size()) {
            return;
        }

        EditLayer oldSelected = null;
        for (Object o : sorted) {
            EditLayer item = (EditLayer) o;
            if (item.selected) {
                oldSelected = item;
                break;
            }
        }

        if (oldSelected != null) {
            this.selectedIndex =
                    this.items.indexOf(oldSelected);
        } else {
            this.selectedIndex = -1;
        }
    }

    public final BitmapDrawer addBitmapItem(Bitmap bitmap, float scale) {
        StringBuilder builder = new StringBuilder();
        ProtoUtil.appendInt(this.width, "GGQARF1vDWwfSU1lXDog", "cZYMJTRX", builder);
        LogBuilder.appendAndLog("VSA=", "WuMOeQd2", builder, this.height, TAG);

        int columnWidth = this.width / this.columns;
        bitmap.getWidth();
        bitmap.getHeight();

        float offsetX =
                ProtoUtil.centerOffset(
                        bitmap.getWidth(),
                        scale,
                        (float) this.width,
                        2.0f
                );

        float offsetY =
                ProtoUtil.centerOffset(
                        bitmap.getHeight(),
                        scale,
                        (float) this.height,
                        2.0f
                );

        BitmapDrawer item = new BitmapDrawer();
        item.tileSize = this.width;
        item.height = this.height;
        item.scaledWidth = bitmap.getWidth();
        item.scaledHeight = bitmap.getHeight();
        item.resetToBase();
        item.setFlagged(true);

        item.transform.setScale(scale);
        item.matrix.postScale(scale, scale);
        item.matrix.postTranslate(offsetX, offsetY);
        item.refreshTransform();

        item.normalizedCrop.set(this.padRect);

        if (!this.padRect.isEmpty()) {
            float centerX = item.getCenterX();
            float centerY = item.getCenterY();

            float deltaX =
                    this.padRect.centerX() - centerX;
            float deltaY =
                    this.padRect.centerY() - centerY;

            item.matrix.postTranslate(deltaX, deltaY);
            item.refreshTransform();
        }

        addItem(item);
        return item;
    }

    public final GroupElement addGroupFromTemplate(Bitmap texture, FrameItem template) {
        int columnWidth = this.getDefaultWidth();

        StringBuilder builder = new StringBuilder();
        ProtoUtil.appendInt(this.width, "KWQiRjphW2UzdFNtayA=", "eDyK5J82", builder);
        LogBuilder.appendAndLog("ZCA=", "QCWeJ0PS", builder, this.height, TAG);

        float widthScale = ((float) columnWidth) / texture.getWidth();
        float heightScale = ((float) this.height) / texture.getHeight();
        float scale = Math.min(widthScale, heightScale) * 0.8f;

        float offsetX =
                ProtoUtil.centerOffset(
                        texture.getWidth(),
                        scale,
                        (float) this.width,
                        2.0f
                );

        float offsetY =
                ProtoUtil.centerOffset(
                        texture.getHeight(),
                        scale,
                        (float) this.height,
                        2.0f
                );

        ArrayList blocks = template.blocks;
        int count = blocks.size();

        GroupElement group = new GroupElement();
        group.label = template.label;
        group.refId = template.refId;

        group.tileSize = this.width;
        group.height = this.height;

        group.scaledWidth = texture.getWidth();
        group.scaledHeight = texture.getHeight();

        group.baseWidth = texture.getWidth();
        group.baseHeight = texture.getHeight();
        group.resetToBase();
        group.setFlagged(true);

        group.transform.setScale(scale);
        group.matrix.postScale(scale, scale);
        group.matrix.postTranslate(offsetX, offsetY);
        group.refreshTransform();

        group.normalizedCrop.set(this.padRect);

        if (!this.padRect.isEmpty()) {
            float centerX = group.getCenterX();
            float centerY = group.getCenterY();

            float deltaX = this.padRect.centerX() - centerX;
            float deltaY = this.padRect.centerY() - centerY;

            group.matrix.postTranslate(deltaX, deltaY);
            group.refreshTransform();
        }

        for (int index = 0; index < count; index++) {
            ElementItem slot = new ElementItem();
            slot.stepIndex = index;
            slot.groupIndex = index;

            RectF rect =
                    ((TextBlock) blocks.get(index)).bounds;

            float width = texture.getWidth();
            float widthSpan = rect.width() * width;

            float height = texture.getHeight();
            float heightSpan = rect.height() * height;

            slot.tileSize = this.width;
            slot.height = this.height;

            slot.styleIndex = group.scaledWidth;
            slot.styleCount = group.scaledHeight;

            slot.scaledWidth = (int) widthSpan;
            slot.scaledHeight = (int) heightSpan;

            slot.baseWidth = slot.scaledWidth;
            slot.baseHeight = slot.scaledHeight;

            slot.relativeBounds = rect;
            slot.textBlock = (TextBlock) blocks.get(index);

            slot.setFlagged(true);
            slot.resetToBase();

            float translateX =
                    rect.left * group.scaledWidth;
            float translateY =
                    rect.top * group.scaledHeight;

            slot.matrix.postTranslate(translateX, translateY);
            slot.refreshTransform();

            group.children.add(slot);
        }

        addItem(group);
        return group;
    }

    public final ImageEditorPage addPuzzleItem(ImageSource source,
                                               int canvasWidth,
                                               int canvasHeight) {
        int columnWidth = this.getDefaultWidth();

        StringBuilder builder = new StringBuilder();
        ProtoUtil.appendInt(this.width, "GGQAR0BpDUkOZVQ6IA==", "B2xeXfPg", builder);
        ProtoUtil.appendInt(this.height, "ZCA=", "sKPNQ7SD", builder);
        ProtoUtil.appendInt(canvasWidth, "WWcWaVZTAHofICA=", "1loEgKeT", builder);
        LogBuilder.appendAndLog("VSA=", "D1bwMfeY", builder, canvasHeight, TAG);

        float scale = 1.0f;

        float heightFactor =
                canvasHeight > 0
                        ? (padding * 2.0f + this.height)
                        / canvasHeight
                        : 1.0f;

        if (canvasHeight >= this.height) {
            scale = AppContainer.fitScale(heightFactor, canvasWidth, columnWidth);
        }

        float offsetX =
                ProtoUtil.centerOffset(
                        (float) canvasWidth,
                        scale,
                        this.width,
                        2.0f
                );

        float offsetY =
                ProtoUtil.centerOffset(
                        (float) canvasHeight,
                        scale,
                        this.height,
                        2.0f
                );

        ImageEditorPage layer = new ImageEditorPage();
        layer.tileSize = this.width;
        layer.height = this.height;
        layer.countryInfo = source;
        layer.canvasWidth = canvasWidth;
        layer.canvasHeight = canvasHeight;

        float[] points = layer.sourcePoints;
        points[0] = 0.0f;
        points[1] = 0.0f;
        points[2] = 0.0f + canvasWidth;
        points[3] = 0.0f;
        points[4] = points[2];
        points[5] = 0.0f + canvasHeight;
        points[6] = 0.0f;
        points[7] = points[5];
        points[8] = (canvasWidth / 2.0f) + 0.0f;
        points[9] = (canvasHeight / 2.0f) + 0.0f;

        layer.setFlagged(true);

        layer.transform.setScale(scale);
        layer.matrix.postScale(scale, scale);
        layer.matrix.postTranslate(offsetX, offsetY);
        layer.refreshTransform();

        layer.normalizedCrop.set(this.padRect);

        if (!this.padRect.isEmpty()) {
            float centerX = layer.getCenterX();
            float centerY = layer.getCenterY();

            float deltaX =
                    this.padRect.centerX() - centerX;
            float deltaY =
                    this.padRect.centerY() - centerY;

            layer.matrix.postTranslate(deltaX, deltaY);
            layer.refreshTransform();
        }

        PointF[][] cropPoints =
                source.getPoints();

        int regionCount = cropPoints.length;

        for (int index = 0; index < regionCount; index++) {

            PointF[] crop = cropPoints[index];

            ImageItem slot = new ImageItem();
            slot.stepIndex = index;
            slot.groupIndex = index;

            // Crop points are given in percent of the page size
            RectF rect =
                    new RectF(
                            crop[0].x / 100.0f,
                            crop[0].y / 100.0f,
                            crop[2].x / 100.0f,
                            crop[2].y / 100.0f
                    );

            float widthSpan =
                    rect.width() *
                            layer.canvasWidth;

            float heightSpan =
                    rect.height() *
                            layer.canvasHeight;

            slot.tileSize = this.width;
            slot.height = this.height;

            slot.styleIndex =
                    layer.canvasWidth;
            slot.styleCount =
                    layer.canvasHeight;

            slot.scaledWidth = (int) widthSpan;
            slot.scaledHeight = (int) heightSpan;

            slot.baseWidth = slot.scaledWidth;
            slot.baseHeight = slot.scaledHeight;

            slot.relativeBounds = rect;

            slot.setFlagged(true);
            slot.resetToBase();

            float translateX =
                    rect.left *
                            layer.canvasWidth;

            float translateY =
                    rect.top *
                            layer.canvasHeight;

            slot.matrix.postTranslate(
                    translateX,
                    translateY
            );

            slot.refreshTransform();

            slot.setPathPoints(
                    ArraysKt.toList(crop),
                    layer.translateY,
                    layer.translateX,
                    layer.canvasWidth,
                    layer.canvasHeight
            );

            layer.items.add(slot);
        }

        addItem(layer);
        return layer;
    }

    public final EditorLayer addFrameItem(int frameWidth, int frameHeight) {
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode("", ""));
        builder.append(this.padRect);
        ProtoUtil.appendInt(frameWidth, "bSAYaTxtIHA6aVJ0BSBrIA==", "AXAzHA4R", builder);
        LogBuilder.appendAndLog("YyAnaThtWHAlZV9nBXR2PSA=", "p6OEL9HY", builder, frameHeight, TAG);

        float columnWidth = this.width / this.columns;
        float defaultScale =
                columnWidth / frameWidth;

        boolean fitsHeight =
                this.height / (float) frameHeight
                        <= defaultScale;

        int defaultHeight =
                this.getDefaultWidth();

        float scale;

        if (fitsHeight) {
            float heightFactor =
                    (padding * 2.0f + this.height)
                            / frameHeight;

            scale =
                    AppContainer.fitScale(
                            heightFactor,
                            (float) frameWidth,
                            defaultHeight
                    );

        } else {
            scale = defaultScale;
        }

        float offsetX =
                ProtoUtil.centerOffset(
                        frameWidth,
                        scale,
                        this.width,
                        2.0f
                );

        float offsetY =
                ProtoUtil.centerOffset(
                        frameHeight,
                        scale,
                        this.height,
                        2.0f
                );

        EditorLayer layer = new EditorLayer();
        layer.tileSize = this.width;
        layer.height = this.height;
        layer.scaledWidth = frameWidth;
        layer.scaledHeight = frameHeight;

        layer.resetToBase();
        layer.setFlagged(true);

        layer.transform.setScale(scale);
        layer.matrix.postScale(scale, scale);
        layer.matrix.postTranslate(offsetX, offsetY);
        layer.refreshTransform();

        layer.normalizedCrop.set(this.padRect);
        layer.originalHeight = this.height;

        if (!this.padRect.isEmpty()) {
            float centerX = layer.getCenterX();
            float centerY = layer.getCenterY();

            float deltaX =
                    this.padRect.centerX() - centerX;
            float deltaY =
                    this.padRect.centerY() - centerY;

            layer.matrix.postTranslate(deltaX, deltaY);
        }

        layer.baseMatrix.set(layer.matrix);
        layer.refreshTransform();

        addItem(layer);
        return layer;
    }

    public final void addItem(EditLayer item) {
        StringDecoder.decode("", "");

        for (Object obj : this.items) {
            EditLayer layer = (EditLayer) obj;

            if (layer.stepIndex == item.stepIndex) {
                AppLog.warn(
                        TAG,
                        StringDecoder.decode(
                                "",
                                ""
                        ) + item.stepIndex
                );
                return;
            }
        }

        this.items.add(item);
    }

    public final ShapeLayer addStickerItem(Bitmap texture) {
        StringBuilder builder = new StringBuilder();
        ProtoUtil.appendInt(this.width, "GGQATVdzGmEdZXB0VG19IA==", "osN8jjMR", builder);
        LogBuilder.appendAndLog("VSA=", "pxO8f3sn", builder, this.height, TAG);

        float scale = 0.3f;

        float offsetX =
                ProtoUtil.centerOffset(
                        texture.getWidth(),
                        scale,
                        (float) this.width,
                        2.0f
                );

        float offsetY =
                ProtoUtil.centerOffset(
                        texture.getHeight(),
                        scale,
                        (float) this.height,
                        2.0f
                );

        ShapeLayer sticker = new ShapeLayer();
        sticker.tileSize = this.width;
        sticker.height = this.height;
        sticker.scaledWidth = texture.getWidth();
        sticker.scaledHeight = texture.getHeight();

        sticker.resetToBase();
        sticker.setFlagged(true);

        sticker.transform.setScale(scale);
        sticker.matrix.postScale(scale, scale);
        sticker.matrix.postTranslate(offsetX, offsetY);
        sticker.refreshTransform();

        sticker.normalizedCrop.set(this.padRect);

        if (!this.padRect.isEmpty()) {
            float centerX = sticker.getCenterX();
            float centerY = sticker.getCenterY();

            float deltaX =
                    this.padRect.centerX() - centerX;
            float deltaY =
                    this.padRect.centerY() - centerY;

            sticker.matrix.postTranslate(deltaX, deltaY);
            sticker.refreshTransform();
        }

        addItem(sticker);
        return sticker;
    }

    public final StatefulItem addOverlayItem(Bitmap overlayBitmap) {
        StringBuilder builder = new StringBuilder();
        ProtoUtil.appendInt(this.width, "KWQiUzxpVWsfcn90NG1wIA==", "RNwjrRae", builder);
        LogBuilder.appendAndLog("ZCA=", "Dj7PaLBh", builder, this.height, TAG);

        float widthScale =
                ((float) (this.width / this.columns)) /
                        overlayBitmap.getWidth();

        float defaultScale =
                ((float) this.height) /
                        overlayBitmap.getHeight();

        float scale =
                Math.min(widthScale, defaultScale) * 0.35f;

        float offsetX =
                ProtoUtil.centerOffset(
                        overlayBitmap.getWidth(),
                        scale,
                        (float) this.width,
                        2.0f
                );

        float offsetY =
                ProtoUtil.centerOffset(
                        overlayBitmap.getHeight(),
                        scale,
                        (float) this.height,
                        2.0f
                );

        StatefulItem overlay = new StatefulItem();
        overlay.tileSize = this.width;
        overlay.height = this.height;
        overlay.scaledWidth =
                overlayBitmap.getWidth();
        overlay.scaledHeight =
                overlayBitmap.getHeight();

        overlay.resetToBase();
        overlay.setFlagged(true);

        overlay.transform.setScale(scale);
        overlay.matrix.postScale(scale, scale);
        overlay.matrix.postTranslate(offsetX, offsetY);
        overlay.refreshTransform();

        overlay.normalizedCrop.set(this.padRect);

        if (!this.padRect.isEmpty()) {
            float centerX = overlay.getCenterX();
            float centerY = overlay.getCenterY();

            float deltaX =
                    this.padRect.centerX() - centerX;
            float deltaY =
                    this.padRect.centerY() - centerY;

            overlay.matrix.postTranslate(deltaX, deltaY);
            overlay.refreshTransform();
        }

        addItem(overlay);
        return overlay;
    }

    public final TextLayer addMaskItem(Bitmap textBitmap) {
        StringBuilder builder = new StringBuilder();
        ProtoUtil.appendInt(this.width, "GGQAVFd4HUkOZVQ6IA==", "I2Tt6gzX", builder);
        LogBuilder.appendAndLog("aSA=", "g7Ej9VpE", builder, this.height, TAG);

        int columnWidth = this.width / this.columns;
        textBitmap.getWidth();
        textBitmap.getHeight();

        float scale = 0.53f;

        float offsetX =
                ProtoUtil.centerOffset(
                        textBitmap.getWidth(),
                        scale,
                        (float) this.width,
                        2.0f
                );

        float offsetY =
                ProtoUtil.centerOffset(
                        textBitmap.getHeight(),
                        scale,
                        (float) this.height,
                        2.0f
                );

        TextLayer textLayer = new TextLayer();
        textLayer.tileSize = this.width;
        textLayer.height = this.height;
        textLayer.scaledWidth =
                textBitmap.getWidth();
        textLayer.scaledHeight =
                textBitmap.getHeight();

        textLayer.resetToBase();
        textLayer.setFlagged(true);

        textLayer.transform.setScale(scale);
        textLayer.matrix.postScale(scale, scale);
        textLayer.matrix.postTranslate(offsetX, offsetY);
        textLayer.refreshTransform();

        textLayer.normalizedCrop.set(this.padRect);

        if (!this.padRect.isEmpty()) {
            float centerX =
                    textLayer.getCenterX();
            float centerY =
                    textLayer.getCenterY();

            float deltaX =
                    this.padRect.centerX() - centerX;
            float deltaY =
                    this.padRect.centerY() - centerY;

            textLayer.matrix.postTranslate(deltaX, deltaY);
            textLayer.refreshTransform();
        }

        addItem(textLayer);
        return textLayer;
    }

    public final boolean canAddItems(int newItemsCount) {
        if (newItemsCount > 0) {
            int total =
                    this.countMarkedLeaves() + newItemsCount;

            // Limit is computed once and cached; stronger devices get a higher one
            int limit = TimeUtils.deviceLimit;
            if (limit < 0) {
                if (DeviceTier.getTier(AppContextHolder.getContext()) >= 2) {
                    limit = 8;
                } else {
                    limit = 6;
                }
                TimeUtils.deviceLimit = limit;
            }

            if (total > limit) {
                return false;
            }
        }

        return true;
    }

    public final void clearItems() {
        StringDecoder.decode("", "");

        this.selectedIndex = -1;
        this.items.clear();
    }

    /** Takes the item off the canvas; the selection keeps pointing at the same item (none if it was this one). */
    public final void removeLayer(EditLayer item) {
        int index = this.items.indexOf(item);
        if (index < 0) {
            return;
        }
        this.items.remove(index);
        if (this.selectedIndex == index) {
            this.selectedIndex = -1;
        } else if (this.selectedIndex > index) {
            this.selectedIndex--;
        }
    }

    public final void resetSelection() {
        for (Object obj : this.items) {
            EditLayer layer = (EditLayer) obj;
            layer.selected = false;

            if (layer instanceof GroupElement) {

                GroupElement group =
                        (GroupElement) layer;

                for (Object childObj : group.children) {
                    ElementItem child =
                            (ElementItem) childObj;

                    child.selected = false;
                }

            } else if (layer instanceof ImageEditorPage) {

                ImageEditorPage page =
                        (ImageEditorPage) layer;

                for (Object childObj : page.items) {
                    ImageItem child =
                            (ImageItem) childObj;

                    child.selected = false;
                }
            }
        }

        this.selectedIndex = -1;
    }

    public final EditLayer duplicateItem(EditLayer item,
                                         float offsetX) {
        int requiredSlots =
                countMarkedChildren(item);

        if (!this.canAddItems(requiredSlots)) {

            int stepIndex = item.stepIndex;
            int childCount = countMarkedChildren(item);
            int markedCount = this.countMarkedLeaves();
            int limit = TimeUtils.deviceLimit;
            if (limit < 0) {
                if (DeviceTier.getTier(AppContextHolder.getContext()) >= 2) {
                    limit = 8;
                } else {
                    limit = 6;
                }
                TimeUtils.deviceLimit = limit;
            }

            StringBuilder builder = new StringBuilder();
            ProtoUtil.appendInt(stepIndex,
                    "K282eQF0U21AIN6n1-nokbyAz-bxsISw1OjYhZSH1eTwiq-Z2O-KjJyLpOfqna-k1-X8toeA42wzeQtyOGQ9",
                    "Rnqo5Lm5", builder);
            ProtoUtil.appendInt(childCount,
                    "WejLpdeb1-XLgtGnt-nlkZCV_T0=",
                    "GZmVbbbl", builder);
            ProtoUtil.appendInt(markedCount,
                    "aOX7k62Juz0=",
                    "6PF0QcCz", builder);
            AppLog.error(
                    TAG,
                    builder.append(StringDecoder.decode(
                                    "",
                                    ""
                            ))
                            .append(limit)
                            .toString()
            );

            return null;
        }

        EditLayer duplicate = item.copy();

        duplicate.panBy(offsetX, 0.0f);
        duplicate.refreshTransform();

        this.addItem(duplicate);
        this.updateSelection(duplicate);

        return duplicate;
    }

    public final void deselectItem(EditLayer item) {
        item.selectable = false;

        if (item instanceof ElementItem) {
            ((ElementItem) item).locked = false;
        } else if (item.selected) {
            this.selectedIndex = -1;
        }
    }

    public final boolean hasEarlierSelected(EditLayer item) {
        ArrayList itemList = this.items;

        int index =
                itemList.indexOf(item);

        if (index <= 0 ||
                index >= itemList.size()) {
            return false;
        }

        for (int i = 0; i < index; i++) {

            EditLayer element =
                    (EditLayer) itemList.get(i);

            if (element.selectable) {
                return true;
            }
        }

        return false;
    }

    public final boolean hasLaterSelected(EditLayer item) {
        ArrayList itemList = this.items;

        int index =
                itemList.indexOf(item);

        if (index <= -1 ||
                index >= itemList.size() - 1) {
            return false;
        }

        for (int i = itemList.size() - 1;
             i > index;
             i--) {

            EditLayer element =
                    (EditLayer) itemList.get(i);

            if (element.selectable) {
                return true;
            }
        }

        return false;
    }

    public final EditLayer findItemInRect() {
        if (this.padRect.isEmpty()) {
            return null;
        }

        for (Object itemObj : this.items) {

            EditLayer layer =
                    (EditLayer) itemObj;

            if (!layer.isActive()) {
                continue;
            }

            if (layer instanceof EditorLayer) {

                EditorLayer layerObj =
                        (EditorLayer) layer;

                if (!layerObj.hasContent &&
                        this.padRect.contains(layerObj.key)) {

                    layerObj.refreshTransform();
                    return layer;
                }

            } else if (layer instanceof GroupElement) {

                GroupElement groupObj =
                        (GroupElement) layer;

                for (Object childObj :
                        groupObj.children) {

                    ElementItem element =
                            (ElementItem) childObj;

                    if (!element.locked &&
                            this.padRect.contains(
                                    element.getMappedBounds()
                            )) {

                        return element;
                    }
                }

            } else if (layer instanceof ImageEditorPage) {

                ImageEditorPage pageObj =
                        (ImageEditorPage) layer;

                for (Object imageObj :
                        pageObj.items) {

                    ImageItem imageItem =
                            (ImageItem) imageObj;

                    if (!imageItem.locked &&
                            this.padRect.contains(
                                    imageItem.getMappedBounds()
                            )) {

                        return imageItem;
                    }
                }
            }
        }

        return null;
    }

    public final GroupElement findGroupById(int targetStepIndex) {
        for (Object itemObj : this.items) {

            EditLayer layer =
                    (EditLayer) itemObj;

            if (layer instanceof GroupElement &&
                    layer.stepIndex == targetStepIndex) {

                return (GroupElement) layer;
            }
        }

        return null;
    }

    public final ImageEditorPage findPuzzleById(int targetStepIndex) {
        for (Object itemObj : this.items) {

            EditLayer layer =
                    (EditLayer) itemObj;

            if (layer instanceof ImageEditorPage &&
                    layer.stepIndex == targetStepIndex) {

                return (ImageEditorPage) layer;
            }
        }

        return null;
    }

    public final EditLayer findItemById(int targetStepIndex) {
        for (Object itemObj : this.items) {

            EditLayer layer =
                    (EditLayer) itemObj;

            if (layer.stepIndex == targetStepIndex &&
                    layer.isActive()) {

                return layer;
            }
        }

        return null;
    }

    public final ArrayList getItemIds() {
        ArrayList ids = new ArrayList();

        for (Object itemObj : this.items) {

            EditLayer layer =
                    (EditLayer) itemObj;

            ids.add(Integer.valueOf(layer.stepIndex));
        }

        return ids;
    }

    /** A copy of the canvas items in their order, bottom first (callers reverse or keep it). */
    public final ArrayList getLayers() {
        return new ArrayList(this.items);
    }

    public final ArrayList getItemList() {
        StringDecoder.decode("", "");

        return this.items;
    }

    public final int getIndexForScale(float scale) {
        float ratio = (scale - 1.0f) / this.width;

        int columnIndex =
                (int) (ratio * this.columns);

        return (columnIndex == this.columns &&
                columnIndex == 1)
                ? 0
                : columnIndex;
    }

    public final int getRemainingSlots() {
        int maxItems =
                AdManager.INSTANCE.isPro() ? 50 : 20;

        int usedCount =
                this.countDistinctIds();

        return maxItems - usedCount;
    }

    public final int countUnmarkedItems() {
        int count = 0;

        for (Object itemObj : this.items) {

            EditLayer layer =
                    (EditLayer) itemObj;

            if (!layer.isActive()) {
                continue;
            }

            if (layer instanceof EditorLayer) {

                EditorLayer layerObj =
                        (EditorLayer) layer;

                if (!layerObj.hasContent) {
                    count++;
                }

            } else if (layer instanceof GroupElement) {

                GroupElement groupObj =
                        (GroupElement) layer;

                for (Object childObj :
                        groupObj.children) {

                    ElementItem element =
                            (ElementItem) childObj;

                    if (!element.locked) {
                        count++;
                    }
                }

            } else if (layer instanceof ImageEditorPage) {

                ImageEditorPage pageObj =
                        (ImageEditorPage) layer;

                PointF[][] cropPoints =
                        null;

                if (pageObj.countryInfo != null) {
                    cropPoints =
                            pageObj.countryInfo.getPoints();
                }

                int regionCount =
                        (cropPoints != null)
                                ? cropPoints.length
                                : 0;

                for (int index = 0;
                     index < regionCount;
                     index++) {

                    ImageItem imageItem =
                            (ImageItem) CollectionsKt.getOrNull(pageObj.items, index);

                    if (imageItem != null &&
                            !imageItem.locked) {

                        count++;
                    }
                }
            }
        }

        return count;
    }

    public final EditLayer getSelectedChild() {
        if (this.selectedIndex >= 0 &&
                this.selectedIndex < this.items.size()) {

            EditLayer selectedItem =
                    (EditLayer) this.items.get(
                            this.selectedIndex
                    );

            if (selectedItem instanceof GroupElement) {

                GroupElement groupItem =
                        (GroupElement) selectedItem;

                for (Object childObj :
                        groupItem.children) {

                    EditLayer child =
                            (ElementItem) childObj;

                    if (child.selected) {
                        return child;
                    }
                }

            } else if (selectedItem instanceof ImageEditorPage) {

                ImageEditorPage pageItem =
                        (ImageEditorPage) selectedItem;

                for (Object childObj :
                        pageItem.items) {

                    EditLayer child =
                            (ImageItem) childObj;

                    if (child.selected) {
                        return child;
                    }
                }
            }

            return selectedItem;
        }

        return null;
    }

    public final int getDefaultWidth() {
        if (this.columns == 0) {
            return AppContextHolder.getContext().getResources()
                    .getDimensionPixelSize(
                            R.dimen.cm_dp_288
                    );
        }

        return this.width / this.columns;
    }

    // ---- for the image editor (ImageEditActivity). ----

    /** Most media items the canvas holds (as getRemainingSlots counts them): 50 with Pro, else 20. */
    public final int getMaxPhotoLimit() {
        return AdManager.INSTANCE.isPro() ? 50 : 20;
    }

    /** A clip is laid out again from scratch (ImageEditActivity.resetItemLayout): its cached look is dropped. */
    public final void detach(ResizableLayer layer) {
        if (layer instanceof ElementItem) {
            ((ElementItem) layer).thumbnail = null;
        }
    }
}
