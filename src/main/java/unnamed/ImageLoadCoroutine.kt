package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.text.TextUtils
import android.util.Size
import com.syneno.scrolly.App
import com.syneno.scrolly.editor.bean.MessageItemAttributes
import com.syneno.scrolly.editor.bean.TextItemAttributes
import com.syneno.scrolly.ui.activity.ImageEditActivity
import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage
import java.lang.ref.WeakReference
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Restores an editor page from the saved JSON of [source]: the background first,
 * then every item, then the images of the items, which are loaded in parallel.
 */
class ImageLoadCoroutine(
    private val source: ImageRecord,
    private val scope: CutoutViewModel,
    private val host: WeakReference<EditorPage>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(launchScope: CoroutineScope) {
        try {
            val root = JSONObject(source.readJson())
            val items = root.optJSONArray(StringCodec.decode("", ""))
            if (items == null) {
                AppLog.e(scope.tag, StringCodec.decode("", ""))
                scope.postEvent(16384)
                return
            }
            EditorConfig.setMode(root.optInt(StringCodec.decode("", ""), 1))
            val bitmapLoader = BitmapLoader()
            val background = root.optJSONObject(StringCodec.decode("", ""))
            if (background != null) {
                val backgroundId = background.optString(StringCodec.decode("", ""))
                val resourceName = background.optString(StringCodec.decode("", ""))
                val imagePath = background.optString(StringCodec.decode("", ""))
                if (!TextUtils.isEmpty(backgroundId)) {
                    var groups = ArrayList(BackgroundRepository.getInstance().groups)
                    if (groups.isEmpty()) {
                        BackgroundRepository.getInstance().loadGroups()
                        groups = ArrayList(BackgroundRepository.getInstance().groups)
                    }
                    if (groups.isEmpty()) {
                        AppLog.e(
                            scope.tag,
                            StringCodec.decode("", "") + backgroundId +
                                StringCodec.decode("", "")
                        )
                    } else {
                        search@ for (group in groups) {
                            for (item in group.items) {
                                if (item.id == backgroundId) {
                                    val option = BackgroundOption(premium = item.isPremium, item = item)
                                    withContext(
                                        Dispatchers.Main.immediate,
                                        MainThreadBlock(ApplyBackgroundTask(host, option, null, 0), null, 1)
                                    )
                                    break@search
                                }
                            }
                        }
                        AppLog.d(scope.tag, StringCodec.decode("", "") + backgroundId)
                    }
                } else if (TextUtils.isEmpty(resourceName)) {
                    if (TextUtils.isEmpty(imagePath)) {
                        val applyEffect = background.optBoolean(StringCodec.decode("", ""), false)
                        val color = background.optInt(StringCodec.decode("", ""), -1)
                        val option = BackgroundOption(color = color, applyEffect = applyEffect)
                        withContext(
                            Dispatchers.Main.immediate,
                            MainThreadBlock(ApplyBackgroundTask(host, option, null, 2), null, 1)
                        )
                        AppLog.d(
                            scope.tag,
                            StringCodec.decode("", "") + color +
                                StringCodec.decode("", "") + applyEffect
                        )
                    } else {
                        val bitmap = BitmapLoader.load(App.context, imagePath, 3)
                        if (bitmap == null) {
                            AppLog.e(
                                scope.tag,
                                StringCodec.decode("", "") + imagePath +
                                    StringCodec.decode("", "")
                            )
                        } else {
                            val option = BackgroundOption(imagePath = imagePath)
                            withContext(
                                Dispatchers.Main.immediate,
                                MainThreadBlock(PageUpdateTask(host, bitmap, option, null, 11), null, 1)
                            )
                            AppLog.d(scope.tag, StringCodec.decode("", "") + imagePath)
                        }
                    }
                } else {
                    val resId = ResourceUtils.getResourceId(App.context, resourceName)
                    if (resId == 0) {
                        AppLog.e(
                            scope.tag,
                            StringCodec.decode("", "") + resourceName +
                                StringCodec.decode("", "")
                        )
                    } else {
                        val option = EditorUtils.presetBackgrounds().firstOrNull { it.resId == resId }
                        if (option != null) {
                            withContext(
                                Dispatchers.Main.immediate,
                                MainThreadBlock(ApplyBackgroundTask(host, option, null, 1), null, 1)
                            )
                        }
                        AppLog.d(
                            scope.tag,
                            StringCodec.decode("", "") + resourceName +
                                StringCodec.decode("", "") + resId
                        )
                    }
                }
            }

            val flag = BooleanFlag()
            val deferreds = ArrayList<Deferred<Any?>>()
            val actions = ArrayList<Any>()
            // New ids start above the highest id already saved (at least 100).
            var nextId = 99
            for (i in 0 until items.length()) {
                val obj = items.optJSONObject(i)
                val itemId = obj?.optInt(StringCodec.decode("", ""), -1) ?: -1
                if (itemId > nextId) {
                    nextId = itemId
                }
            }
            nextId++
            val length = items.length()
            for (index in 0 until length) {
                val obj = items.optJSONObject(index)
                if (obj == null) {
                    AppLog.e(
                        scope.tag,
                        StringCodec.decode("", "") + index
                    )
                    continue
                }
                flag.value = flag.value || obj.optJSONArray(StringCodec.decode("", "")) == null
                val type = obj.optInt(StringCodec.decode("", ""), -1)
                if (type == -1) {
                    AppLog.e(
                        scope.tag,
                        StringCodec.decode("", "") + index
                    )
                    continue
                }
                val width = obj.optInt(StringCodec.decode("", ""))
                val height = obj.optInt(StringCodec.decode("", ""))
                if (width <= 0 || height <= 0) {
                    AppLog.e(
                        scope.tag,
                        StringCodec.decode("", "") + obj
                    )
                    continue
                }
                val page = host.get()
                if (page != null && !(page as MagicEditorPage).isAttached()) {
                    AppLog.e(
                        scope.tag,
                        StringCodec.decode("", "")
                    )
                    scope.postEvent(16384)
                    return
                }
                when (type) {
                    1 -> {
                        val template = LayoutTemplate(JSONObject(obj.optString(StringCodec.decode("", ""))))
                        if (template.points == null) {
                            AppLog.e(scope.tag, StringCodec.decode("", ""))
                            continue
                        }
                        val gridWidth = obj.optInt(StringCodec.decode("", ""))
                        val gridHeight = obj.optInt(StringCodec.decode("", ""))
                        if (gridWidth <= 0 || gridHeight <= 0) {
                            AppLog.e(
                                scope.tag,
                                StringCodec.decode("", "") + obj
                            )
                            continue
                        }
                        val grid = scope.runOnMain(CreateGridTask(template, gridWidth, gridHeight)) as GridItem
                        grid.load(obj)
                        if (grid.itemId == -1) {
                            grid.itemId = nextId
                            nextId++
                        }
                        scope.applyFlag(grid, flag.value)
                        val cellsJson = obj.optJSONArray(StringCodec.decode("", ""))
                        val cellCount = grid.gridCells.size
                        for (k in 0 until cellCount) {
                            if (cellsJson != null) {
                                val cellJson = cellsJson.getJSONObject(k)
                                var cell = grid.gridCells[k] as GridCell
                                cell.parentId = grid.itemId
                                if (cellJson.optString(StringCodec.decode("", "")) ==
                                    StringCodec.decode("", "")
                                ) {
                                    cell = CellConverter.convert(
                                        ContextProvider.get(),
                                        cell,
                                        cellJson.optString(StringCodec.decode("", ""))
                                    ) as GridCell
                                    grid.gridCells[k] = cell
                                }
                                if (cell.shape != null) {
                                    cell.load(cellJson)
                                    cell.position = k
                                    cell.applyLayout(cell.bounds, grid.spacing, grid.padding, grid.cornerRadius, grid.aspectRatio)
                                    cell.parentId = grid.itemId
                                }
                            }
                        }
                        if (cellsJson != null && cellsJson.length() == grid.gridCells.size) {
                            val fillMode = grid.isFillMode
                            for (k in 0 until cellsJson.length()) {
                                val cell = grid.gridCells[k] as GridCell
                                val imageSize: Size? = if (obj.has(StringCodec.decode("", ""))) {
                                    val fileInfo = MediaFile.fromJson(obj.getJSONObject(StringCodec.decode("", "")))
                                    val editorPage = host.get()
                                    if (editorPage != null) (editorPage as MagicEditorPage).getImageSize(fileInfo.path) else null
                                } else {
                                    Size(-1, -1)
                                }
                                val hasSize = imageSize != null && imageSize.width > 0 && imageSize.height > 0
                                val file = cell.file
                                if (cell.isLoadable && file != null) {
                                    val path = scope.resolvePath(source, file)
                                    cell.parent = grid
                                    deferreds.add(
                                        launchScope.async(
                                            Dispatchers.IO,
                                            block = LoadCellImageTask(hasSize, fillMode, scope, cell, path, null)
                                        )
                                    )
                                } else {
                                    AppLog.w(
                                        scope.tag,
                                        StringCodec.decode("", "") + k
                                    )
                                }
                            }
                            actions.add(AddGridTask(host, 4, grid))
                        } else {
                            AppLog.e(
                                scope.tag,
                                StringCodec.decode("", "")
                            )
                        }
                    }
                    2 -> {
                        val backgroundPath = obj.optString(StringCodec.decode("", ""))
                        val bitmap = BitmapLoader.load(App.context, backgroundPath, 3) ?: continue
                        val collage = CollageItem()
                        collage.load(obj)
                        val cellsJson = obj.optJSONArray(StringCodec.decode("", ""))
                        if (cellsJson == null) {
                            AppLog.e(scope.tag, StringCodec.decode("", ""))
                            continue
                        }
                        for (k in 0 until cellsJson.length()) {
                            val cellJson = cellsJson.getJSONObject(k)
                            val cell = if (cellJson.optString(StringCodec.decode("", "")) ==
                                StringCodec.decode("", "")
                            ) {
                                CollageMediaCell()
                            } else {
                                CollageCell()
                            }
                            cell.load(cellJson)
                            cell.itemId = k
                            cell.position = k
                            collage.collageCells.add(cell)
                        }
                        val cellBitmaps = ArrayList<Bitmap?>()
                        val paths = collage.imagePaths
                        if (paths != null && !paths.isEmpty()) {
                            for (path in paths) {
                                val cellBitmap: Bitmap? = if (!TextUtils.isEmpty(path) && FileUtils.exists(path)) {
                                    val loaded = BitmapLoader.load(App.context, path, 3)
                                    if (loaded != null) BitmapEffects.apply(loaded, 0) else null
                                } else {
                                    // Missing images get a placeholder of the collage's size.
                                    val previewMode = scope.isPreviewMode()
                                    BitmapUtils.createPlaceholder(collage.width, collage.height, paths.indexOf(path), previewMode)
                                }
                                cellBitmaps.add(cellBitmap)
                            }
                        }
                        scope.applyFlag(collage, flag.value)
                        collage.setBackground(bitmap)
                        if (collage.itemId == -1) {
                            collage.itemId = nextId
                            nextId++
                        }
                        actions.add(AttachItemTask(host, collage, bitmap, cellBitmaps, 0))
                        scope.runOnMain(ProvideItemTask(17, collage))
                        for (cell in collage.collageCells) {
                            val file = cell.file
                            if (cell.isLoadable && file != null) {
                                val editorPage = host.get()
                                val imageSize = if (editorPage != null) (editorPage as MagicEditorPage).getImageSize(file.path) else null
                                val hasSize = imageSize != null && imageSize.width > 0 && imageSize.height > 0
                                val path = scope.resolvePath(source, file)
                                cell.parentId = collage.itemId
                                cell.isChild = true
                                cell.parent = collage
                                deferreds.add(
                                    launchScope.async(
                                        Dispatchers.IO,
                                        block = LoadItemImageTask(hasSize, scope, cell, path, null, 0)
                                    )
                                )
                            } else {
                                AppLog.e(
                                    scope.tag,
                                    StringCodec.decode("", "") + index
                                )
                            }
                        }
                    }
                    3 -> {
                        val photo = PhotoItem()
                        photo.load(obj)
                        val file = photo.file
                        if (photo.hasSource && file != null) {
                            AppLog.d(scope.tag, StringCodec.decode("", ""))
                            val editorPage = host.get()
                            val imageSize = if (editorPage != null) (editorPage as MagicEditorPage).getImageSize(file.path) else null
                            val hasSize = imageSize != null && imageSize.width > 0 && imageSize.height > 0
                            val path = scope.resolvePath(source, file)
                            if (photo.itemId == -1) {
                                photo.itemId = nextId
                                nextId++
                            }
                            scope.runOnMain(PrepareImageItemTask(photo, 0))
                            scope.applyFlag(photo, flag.value)
                            val fileCopy = if (photo.originalFile != null) {
                                MediaFile(photo.originalFile!!)
                            } else {
                                MediaFile(file)
                            }
                            actions.add(AttachItemTask(host, photo, file, fileCopy, 1))
                            deferreds.add(
                                launchScope.async(
                                    Dispatchers.IO,
                                    block = LoadItemImageTask(hasSize, scope, photo, path, null, 1)
                                )
                            )
                        } else {
                            AppLog.d(scope.tag, StringCodec.decode("", ""))
                            val previewMode = scope.isPreviewMode()
                            val placeholder = BitmapUtils.createPlaceholder(photo.width, photo.height, photo.index, previewMode)
                            scope.runOnMain(PrepareImageItemTask(photo, 1))
                            scope.applyFlag(photo, flag.value)
                            actions.add(AddItemTask(host, photo, placeholder, 3))
                        }
                    }
                    4 -> {
                        val path = obj.optString(StringCodec.decode("", ""))
                        val isAbsolute = obj.optBoolean(StringCodec.decode("", ""), false)
                        val bitmap: Bitmap? = if (!isAbsolute) {
                            BitmapEffects.apply(BitmapLoader.load(App.context, path, 3), 4)
                        } else {
                            try {
                                BitmapFactory.decodeFile(path)
                            } catch (t: Throwable) {
                                t.printStackTrace()
                                null
                            }
                        }
                        if (bitmap == null) {
                            continue
                        }
                        val sticker = scope.runOnMain(CreateImageItemTask(bitmap, 0)) as StickerItem
                        sticker.load(obj)
                        if (sticker.itemId == -1) {
                            sticker.itemId = nextId
                            nextId++
                        }
                        scope.applyFlag(sticker, flag.value)
                        actions.add(AddItemTask(host, sticker, bitmap, 5))
                    }
                    5 -> {
                        val textWidth = obj.optInt(StringCodec.decode("", ""))
                        val textHeight = obj.optInt(StringCodec.decode("", ""))
                        if (textWidth <= 0 || textHeight <= 0) {
                            AppLog.e(
                                scope.tag,
                                StringCodec.decode("", "")
                            )
                            continue
                        }
                        val attributesJson = obj.optJSONObject(StringCodec.decode("", "")) ?: continue
                        val attributes = TextItemAttributes.fromJson(attributesJson)
                        // The text is drawn at three times its size and then cropped to its content.
                        val bitmap = BitmapUtils.createBitmap(
                            (textWidth * 3.0f).roundToInt(),
                            (textHeight * 3.0f).roundToInt(),
                            Bitmap.Config.ARGB_8888
                        )
                        if (!BitmapUtils.isValid(bitmap)) {
                            continue
                        }
                        val canvas = Canvas(bitmap!!)
                        canvas.scale(3.0f, 3.0f)
                        val context = host.get()?.getEditorContext()
                        scope.drawText(context, canvas, textWidth, textHeight, attributes)
                        val rect = BitmapUtils.getContentBounds(bitmap)
                        AppLog.d(
                            scope.tag,
                            StringCodec.decode("", "") + rect +
                                StringCodec.decode("", "") + bitmap.width +
                                StringCodec.decode("", "") + bitmap.height
                        )
                        if (!BitmapUtils.isValidRect(rect, bitmap.width, bitmap.height)) {
                            continue
                        }
                        val cropped = BitmapUtils.cropScaled(bitmap, rect, attributes.getExpandScale(rect))
                        if (cropped == null || !BitmapUtils.isValid(cropped)) {
                            continue
                        }
                        val textItem = scope.runOnMain(CreateImageItemTask(cropped, 3)) as TextItem
                        textItem.load(obj)
                        scope.applyFlag(textItem, flag.value)
                        actions.add(AddItemTask(host, textItem, cropped, 8))
                    }
                    6 -> {
                        val path = obj.optString(StringCodec.decode("", ""))
                        val bitmap = BitmapCache.get(path) ?: continue
                        val drawing = scope.runOnMain(CreateImageItemTask(bitmap, 1)) as DrawingItem
                        drawing.load(obj)
                        scope.applyFlag(drawing, flag.value)
                        actions.add(AddItemTask(host, drawing, bitmap, 6))
                    }
                    7 -> {
                        val attributesJson = obj.optJSONObject(StringCodec.decode("", "")) ?: continue
                        val attributes = MessageItemAttributes.fromJson(attributesJson)
                        val bitmap = EditorUtils.renderMessageBubble(App.context, attributes)
                        if (bitmap != null && BitmapUtils.isValid(bitmap)) {
                            val message = scope.runOnMain(CreateImageItemTask(bitmap, 2)) as MessageItem
                            message.load(obj)
                            scope.applyFlag(message, flag.value)
                            actions.add(AddItemTask(host, message, bitmap, 7))
                        }
                    }
                    8 -> {
                        val clip = ClipItem()
                        val clipSource = clip.source
                        clip.load(obj)
                        if (clipSource.value.length == 0) {
                            val path = clip.file?.path
                            if (path != null) {
                                clip.setPath(path)
                            }
                        }
                        val file = clip.file
                        if (file != null && clipSource.value.length != 0) {
                            if (clip.itemId == -1) {
                                clip.itemId = nextId
                                nextId++
                            }
                            scope.runOnMain(ProvideItemTask(18, clip))
                            scope.applyFlag(clip, flag.value)
                            actions.add(AddItemTask(host, clip, file, 4))
                        } else {
                            AppLog.e(
                                scope.tag,
                                StringCodec.decode("", "") + index
                            )
                        }
                    }
                }
            }

            AppLog.d(
                scope.tag,
                StringCodec.decode("", "") + deferreds.size +
                    StringCodec.decode("", "")
            )
            val results = deferreds.awaitAll().filterNotNull()
            AppLog.d(
                scope.tag,
                StringCodec.decode("", "") + results.size +
                    StringCodec.decode("", "")
            )
            val addedItems = ArrayList<EditorItem>()
            withContext(Dispatchers.Main, AddItemsTask(host, actions, results, addedItems, null))
            if (ActivityTracker.find(ImageEditActivity::class.java) == null) {
                AppLog.e(
                    scope.tag,
                    StringCodec.decode("", "")
                )
                scope.postEvent(16384)
                return
            }
            AppLog.d(scope.tag, StringCodec.decode("", "") + flag.value)
            for (item in addedItems) {
                if (item is GridItem) {
                    for (cell in item.gridCells) {
                        val gridCell = cell as GridCell
                        gridCell.initialize()
                        gridCell.prepare()
                        gridCell.refresh()
                        withContext(
                            Dispatchers.Main.immediate,
                            MainThreadBlock(PageUpdateTask(gridCell, host, scope, null, 12), null, 1)
                        )
                    }
                } else if (item is CollageItem) {
                    for (cell in item.collageCells) {
                        cell.initialize()
                        cell.prepare()
                        cell.refresh()
                        withContext(
                            Dispatchers.Main.immediate,
                            MainThreadBlock(PageUpdateTask(cell, host, scope, null, 13), null, 1)
                        )
                    }
                    item.initialize()
                } else if (item is MediaItem) {
                    item.initialize()
                    if (scope.isPreviewMode()) {
                        withContext(
                            Dispatchers.Main.immediate,
                            MainThreadBlock(PageCallbackTask(host, item, null, 18), null, 1)
                        )
                    }
                }
                item.prepare()
                item.refresh()
                withContext(
                    Dispatchers.Main.immediate,
                    MainThreadBlock(FinishItemTask(host, item, null, 0), null, 1)
                )
            }
            withContext(
                Dispatchers.Main.immediate,
                MainThreadBlock(PageCallbackTask(host, scope, null, 19), null, 1)
            )
        } catch (e: Exception) {
            AppLog.e(scope.tag, StringCodec.decode("", "") + ResourceUtils.getStackTrace(e))
            scope.postEvent(16384)
        }
    }
}
