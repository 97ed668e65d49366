package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Outline
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.util.Size
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import com.fx.yxvideoslidesdk.editor.MediaEditorView
import com.fx.yxvideoslidesdk.media.TimeRange
import com.fx.yxvideoslidesdk.model.Composition
import com.fx.yxvideoslidesdk.model.ImageLoadPolicy
import com.fx.yxvideoslidesdk.model.ResumeAnchor
import com.fx.yxvideoslidesdk.model.ResumePlayback
import com.fx.yxvideoslidesdk.model.Transform
import com.fx.yxvideoslidesdk.model.VideoClip
import com.fx.yxvideoslidesdk.model.deepClone
import com.fx.yxvideoslidesdk.model.editSingleSlot
import com.fx.yxvideoslidesdk.model.editSlot
import com.fx.yxvideoslidesdk.model.SuspendPolicyKt
import com.fx.yxvideoslidesdk.model.withLayoutFrame
import com.fx.yxvideoslidesdk.model.withOpacity
import com.fx.yxvideoslidesdk.model.withTransform
import com.syneno.scrolly.editor.bean.FilterProperty
import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.TransformedBitmapDrawer.drawBitmapTransformed
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.min
import kotlin.math.sqrt

class VideoPreviewView2(context: Context, @JvmField val manager: CompositionManager) : CanvasLayer(context), AudioLayerView, VideoContentLayer {

    @JvmField val logTag: String = StringDecoder.decode("", "")

    private var layerId: Int = -1

    override fun setLayerId(value: Int) {
        layerId = value
    }

    override fun getLayerId(): Int {
        return layerId
    }

    override fun getHasVideoContent(): Boolean = true

    private val playerView: MediaEditorView

    @JvmField var mediaItemId: Long? = null
    var videoPath: String? = null
    private var loaded = false
    var soundOn: Boolean = true

    @JvmField val cropArea = RectF(0f, 0f, 1f, 1f)
    @JvmField var initSize: Size = Size(-1, -1)
    @JvmField var sizeDivisor: Int = -1

    @JvmField var shadowRatio: Float = 0f

    private var padding: Int = 0
    private var scaleMode: Int = 0
    private var contentWidth: Int = 0
    private var contentHeight: Int = 0
    // 圆角比例 [0..1]
    private var cornerRatio: Float = 0f

    private var layerBean: LayerBean2? = null
    override fun getLayerBean(): LayerBean2? = layerBean

    override fun setLayerBean(bean: LayerBean2?, update: Boolean) {
        layerBean = bean
        if (bean is LayerBean) {
            applyTransform(bean.transform)
        }
    }

    private val layerTransform: LayerTransform = LayerTransform(false, false, 0f, 112)
    override fun getTransForm(): LayerTransform = layerTransform
    override fun applyTransform(transform: LayerTransform) {
        transForm.copyFrom(transform)
        // 描边粗细跟随缩放，非正值时取 1
        outlineHelper.scale = abs(transform.scale).let { if (it > 0f) it else 1f }
        applyTransform()
    }
    override fun setFlip(flipX: Boolean, flipY: Boolean) {
        transForm.flipX = flipX
        transForm.flipY = flipY
        applyTransform()
    }

    // transForm → View；view 自身尺寸 = pixel content + 2*padding
    fun applyTransform() {
        val l = transForm
        val flipX = if (l.flipX) -1f else 1f
        val flipY = if (l.flipY) -1f else 1f
        scaleX = l.scale * flipX
        scaleY = l.scale * flipY
        translationX = l.translateX + -padding.toFloat()
        translationY = l.translateY
        rotation = l.rotation
        setOpacity(l.alpha)
    }

    private val outlineHelper: LayerBorder = LayerBorder()
    // ===== 生命周期 / 资源 =====
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private var backgroundDrawable: BitmapDrawable? = null

    override fun invalidateView() {
        invalidate()
    }

    private var dirty = false
    @JvmField var filterProperty: FilterProperty? = null
    override fun getMediaItemId(): Long? = mediaItemId

    // 截取范围，为空时不截取
    var trimRange: Pair<Long, Long>? = null
    override fun setExport(export: Boolean) {
        // do nothing
    }
    override fun setVideoTrim(range: Pair<Long, Long>?) {
        trimRange = range
    }

    init {
        playerView = MediaEditorView(context).apply {
            setAutoStart(false)
            try { getPlayer()?.setMuted(true)
            } catch (_: Throwable) { }
            onError = { _ ->
                this@VideoPreviewView2.invalidate()
            }
            // 首帧出来后移除占位背景
            onFirstFrameRendered = {
                val placeholder = backgroundDrawable
                if (placeholder != null) {
                    backgroundDrawable = null
                    if (background === placeholder) background = null
                }
            }
        }

        setClipChildren(false)
        addView(playerView, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
        ))
    }

    override fun setMediaPlaybackActive(active: Boolean) {
        val view = playerView
        if (view.getPlayer() == null) return
        mediaPlaying = active
        view.getPlayer()?.currentState()?.isPrepared
        if (active) {
            resumePlayer()
        } else {
            pausePlayer()
        }
    }

    override fun setPreviewRenderScale(scale: Float) {
        playerView.previewRenderScale = abs(scale)
    }

    override fun setResumeEngine(resume: Boolean) {
        val view = playerView
        if (view.getPlayer() == null) return
        if (resume) {
            runCatching {
                view.session?.session?.editorFor("resumeEngine")?.resumeFromSuspend()
            }
            if  (MagicEditorPage.debugEnabled && !mediaPlaying) {
                pausePlayer()
            } else {
                resumePlayer()
            }
        } else {
            runCatching {
                view.session?.session?.editorFor("suspendEngine")?.suspend(
                    SuspendPolicyKt.getResumeAtMs(ResumeAnchor.FirstFrame),
                    SuspendPolicyKt.getResumePlayCode(ResumePlayback.Paused.INSTANCE),
                )
            }
        }
    }

    override fun setImageLoadPolicy(loadPolicy: ImageLoadPolicy) {
        playerView.imageLoadPolicy = loadPolicy
    }

    override fun getNotifyReadyOnImageDraw(): Boolean = false

    override fun setDrawEditorOnly(editorOnly: Boolean) {
        playerView.drawEditorOnly = editorOnly
    }

    override fun setInitSize(size: Size) {
        this.initSize = size
    }

    override fun setCropArea(area: RectF) {
        this.cropArea.set(area)
        mediaItemId?.let { id ->
            val sid = manager.getSlotId(id) ?: return@let
            manager.logSaveResult(SlotLayoutFrameCommand(id, sid,
                cropArea.left, cropArea.top, cropArea.right, cropArea.bottom))
        }
        updateBounds()
    }

    // ---------- 粘贴复制 ----------
    override fun copyView(): VideoPreviewView2 {
        val copy = VideoPreviewView2(context, manager)
        val read = manager.repository
        copy.primary = false
        val sourceView = playerView
        // 用源控件当前帧作为副本的占位背景
        copy.scope.launch {
            val frame = runCatching { sourceView.getCurrentBitmap() }.getOrNull() ?: return@launch
            val placeholder = BitmapDrawable(copy.resources, frame)
            copy.backgroundDrawable = placeholder
            copy.playerView.background = placeholder
        }
        val id = mediaItemId
        if (id != null) {
            val composition = read.getComposition(id)
            if (composition != null) {
                val cloned = composition.deepClone()
                read.putComposition(cloned)
                copy.setVideoSource(cloned.id, videoPath, soundOn, trimRange)
                if (contentWidth > 0 && contentHeight > 0) {
                    copy.setLayout(scaleMode, padding, contentWidth, contentHeight, cornerRatio)
                }
            }
        }
        copy.transForm.copyFrom(transForm)
        return copy
    }

    fun getItemId(): Long? = mediaItemId

    fun setVideoSource(id: Long, path: String?, soundOn: Boolean, trimRange: Pair<Long, Long>?) {
        this.mediaItemId = id
        this.videoPath = path
        this.soundOn = soundOn
        this.trimRange = trimRange
        if (loaded) {
            AppLog.log(6, logTag, StringDecoder.decode("", ""))
            return
        }
        loaded = true
        val read = manager.repository
        playerView.bindComposition(read, id)
        updateOutline()
    }

    /* =========================
     * Canvas 自渲染（控件尺寸 = 像素内容 + padding*2）
     * ========================= */
    override fun renderInto(canvas: RenderCanvas, bitmap: Bitmap?) {
        drawFrame(canvas, bitmap)
    }

    fun drawFrame(canvas: Canvas, bitmap: Bitmap?) {
        val view = playerView
        val w = view.width
        val h = view.height
        val rectF = if (w > 0 && h > 0) {
            RectF(view.left.toFloat(), view.top.toFloat(), view.right.toFloat(), view.bottom.toFloat())
        } else {
            val pad = padding.toFloat().coerceAtLeast(0f)
            val right = (getWidth() - pad).coerceAtLeast(pad)
            val bottom = (getHeight() - pad).coerceAtLeast(pad)
            RectF(pad, pad, right, bottom)
        }
        val source = (canvas as? RenderCanvas)?.mode
        val tf = if (source !== RenderMode.EXPORT && source !== RenderMode.THUMBNAIL && source !== RenderMode.SNAPSHOT) {
            LayerTransform(transForm.flipY, transForm.flipX, transForm.alpha, 0)
        } else {
            LayerTransform.copy(transForm, transForm.translateX + -padding.toFloat(), 0)
        }
        val shape = run {
            val r = computeCornerRadius()
            if (r <= 0f || rectF.width() <= 0f || rectF.height() <= 0f) return@run null
            Path().apply {
                addRoundRect(RectF(rectF.left - 0.5f, rectF.top - 0.5f, rectF.right + 0.5f, rectF.bottom + 0.5f), r, r, Path.Direction.CW)
            }
        }
        drawBitmapTransformed(
            canvas,
            bitmap,
            width,
            height,
            tf,
            rectF,
            shape,
            SlotRectProvider(1, this, VideoPreviewView2::class.java,
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                0, 10),
            VideoPreviewCallback(this, 0)
        )
    }

    /**
     * 根据视图测量尺寸和 cornerRatio 计算圆角像素值。
     * padding>0 时修正可见外弧。
     */
    fun computeCornerRadius(): Float {
        val sx = measuredWidth
        val sy = measuredHeight
        val minDim = min(sx, sy)
        if (minDim <= 0) return 0f
        val cr = cornerRatio.coerceIn(0f, 1f)
        val outerR = minDim * (cr / 2f).coerceIn(0f, 0.5f)
        if (outerR <= 0f) return 0f
        val pad = padding
        if (pad <= 0) return outerR
        val spread = outerR - pad.toFloat()
        return ((spread + sqrt(spread * spread + (pad * 0.3f) * (pad * 0.3f))) / 2f).coerceAtLeast(0f)
    }

    private var mediaPlaying = false
    fun pausePlayer() {
        runCatching { playerView.getPlayer()?.setPlaying(false) }
    }
    fun resumePlayer() {
        runCatching { playerView.getPlayer()?.setPlaying(true) }
    }

    override fun requestFrame(callback: (Bitmap?) -> Unit) {
        runCatching { playerView.captureFrame(callback) }.onFailure { callback(null) }
    }

    private var primary = true

    override fun setAudioEnabled(enabled: Boolean) {
        soundOn = enabled
        mediaItemId?.let { id ->
            val sid = manager.getSlotId(id) ?: return@let
            manager.logSaveResult(SlotOpacityCommand(id, sid, !enabled))
        }
    }

    override fun getRender(): LayerItem = this

    val pixelRectF: RectF
        get() {
            val points = getCornerPoints(false)
            var minX = Float.MAX_VALUE
            var minY = Float.MAX_VALUE
            var maxX = -3.4028235E38f
            var maxY = -3.4028235E38f
            for (i in 0 until 8 step 2) {
                val x = points[i]
                val y = points[i + 1]
                if (x < minX) {
                    minX = x
                }
                if (y < minY) {
                    minY = y
                }
                if (x > maxX) {
                    maxX = x
                }
                if (y > maxY) {
                    maxY = y
                }
            }
            return RectF(minX, minY, maxX, maxY)
        }

    override fun getCornerPoints(withRotation: Boolean): FloatArray {
        val rect = Rect(left, top, right, bottom)
        val l = rect.left.toFloat()
        val t = rect.top.toFloat()
        val r = rect.right.toFloat()
        val b = rect.bottom.toFloat()
        val points = floatArrayOf(l, t, r, t, r, b, l, b, rect.centerX().toFloat(), rect.centerY().toFloat())
        val matrix = Matrix()
        val cx = rect.centerX().toFloat()
        val cy = rect.centerY().toFloat()
        val scale = transForm.scale
        matrix.postScale(scale, scale, cx, cy)
        if (withRotation) {
            matrix.postRotate(transForm.rotation, cx, cy)
        }
        matrix.postTranslate(transForm.translateX + -padding.toFloat(), transForm.translateY)
        matrix.mapPoints(points)
        return points
    }

    fun updateOutline() {
        val pad = padding.coerceAtLeast(0)
        val w = (width - pad).let { if (it < pad) pad else it }
        val h = (height - pad).let { if (it < pad) pad else it }
        val contentRect = Rect(pad, pad, w, h)
        val border = outlineHelper
        border.bounds.set(contentRect)
        border.enabled = true
        border.scaleMode = scaleMode
        border.padding = padding.toFloat()
        border.cornerRadius = cornerRatio
        border.scale = abs(transForm.scale).let { if (it > 0f) it else 1f }
        val pr = computeCornerRadius()
        val view = playerView
        if (pr > 0f) {
            view.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(target: View, outline: Outline) {
                    outline.setRoundRect(0, 0, target.width, target.height, pr)
                }
            }
            view.clipToOutline = true
            view.invalidateOutline()
        } else {
            view.clipToOutline = false
            view.outlineProvider = ViewOutlineProvider.BACKGROUND
            view.invalidateOutline()
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        outlineHelper.draw(canvas, null)
    }

    override fun onDraw(canvas: Canvas) {
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        onBoundsChanged(w, h, oldw, oldh)
        if (w > 0 && h > 0 && initSize.width == -1 && initSize.height == -1) {
            initSize = Size(w, h)
        }
    }

    override fun setCanvasSize(w: Int, h: Int) {
    }

    override fun setOpacity(opacity: Float) {
        transForm.alpha = opacity
        mediaItemId?.let { id ->
            val sid = manager.getSlotId(id) ?: return@let
            manager.logSaveResult(SlotTransformCommand(id, sid, opacity))
        }
    }

    /**
     * 构建完整的 Composition（与编辑器展示相同的效果）
     */
    override fun buildComposition(
        canvasWidth: Int,
        canvasHeight: Int,
        x: Float,
        y: Float,
        layer: EditLayer,
    ): Composition? {
        // 优先级：本地路径 > composition id
        val resPath = videoPath
        val baseComposition = if (!resPath.isNullOrEmpty()) {
            // 本地路径
            val range = trimRange
            if (range != null) {
                Composition.video(
                    VideoClip.of(resPath, TimeRange.of(range.first, if (range.second < 0) TimeRange.FULL.endMs else range.second)),
                    !soundOn
                ).build()
            } else {
                Composition.video(resPath, !soundOn).build()
            }
        } else {
            // 无本地路径时回退到 composition id
            val id = mediaItemId ?: return null
            val read = manager.repository
            val srcComposition = read.getComposition(id) ?: return null
            srcComposition.deepClone() ?: return null
        }

        // 是否启用相册风格布局（padding + cornerRatio）
        val hasAlbumStyle = padding > 0 && contentWidth > 0 && contentHeight > 0
        val normalizedRatio = cornerRatio.coerceIn(0f, 1f)
        val spread = normalizedRatio / 2f
        val crop0 = spread.coerceIn(0f, 0.5f)

        val spw = VideoPreviewCallback(this, 1)
        val spaced = baseComposition.editSingleSlot(spw)
        val insetComposition = if (hasAlbumStyle) {
            val lsw = padding.toFloat() / minOf(contentWidth, contentHeight)
            spaced.editSingleSlot(AlbumInsetSlotEdit(lsw, crop0, this))
        } else if (crop0 > 0f) {
            spaced.editSingleSlot(CornerSlotEdit(crop0))
        } else {
            spaced.editSingleSlot(SlotEditLambda(6))
        }

        // 应用滤镜
        val propertyVar = filterProperty
        val colorComposition = if (propertyVar != null) {
            val trackSlot = insetComposition.slots.firstOrNull()
            val filteredComposition = if (trackSlot != null) {
                val appContext = context
                val isBitmap = FilterEffects.usesLookupBitmap(propertyVar)
                val adjustments = FilterEffects.buildColorAdjustments(propertyVar)
                if (isBitmap) {
                    val filter = FilterEffects.loadLookupBitmap(appContext, propertyVar)
                    insetComposition.editSlot(
                        trackSlot.id,
                        FilterSlotEdit(filter, propertyVar, adjustments)
                    )
                } else {
                    val filterPath = FilterEffects.resolveGaEffectPath(propertyVar)
                    insetComposition.editSlot(
                        trackSlot.id,
                        FilterSlotEdit(5, filterPath, propertyVar, adjustments)
                    )
                }
            } else {
                null
            }

            filteredComposition ?: insetComposition
        } else {
            insetComposition
        }

        // 视图尺寸：相册布局用 contentW/H，否则用 View 实际尺寸
        val viewW = if (hasAlbumStyle) contentWidth else width
        val viewH = if (hasAlbumStyle) contentHeight else height

        // TransForm 参数
        val sc = transForm.scale
        val rt = transForm.rotation
        val op = transForm.alpha
        val flipX = transForm.flipX
        val flipY = transForm.flipY

        // 以画布尺寸归一化布局框与位置
        val canvasW = if (canvasWidth < 1) 1f else canvasWidth.toFloat()
        val canvasH = if (canvasHeight >= 1) canvasHeight.toFloat() else 1f
        val halfW = viewW / (canvasW * 2f)
        val halfH = viewH / (2f * canvasH)
        val frame = RectF(0.5f - halfW, 0.5f - halfH, halfW + 0.5f, halfH + 0.5f)
        val transform = Transform(x / canvasW, y / canvasH, sc, sc, rt, flipX, flipY)
        return colorComposition.withLayoutFrame(frame).withTransform(transform).withOpacity(op)
    }

    override fun bindVideoDocument(document: CompositionManager) {
        val id = mediaItemId ?: return
        playerView.bindComposition(document.repository, id)
    }

    override fun releaseDocument(owner: CompositionManager) {
        release(owner)
    }

    fun release(owner: CompositionManager) {
        mediaItemId?.let { owner.removeSafely(it) }
        scope.cancel()
        val d = backgroundDrawable
        val view = playerView
        if (d != null) {
            backgroundDrawable = null
            // 仅当 background 还是本实例设置的 drawable 时清，避免清掉别人设置的
            if (view.background === d) view.background = null
        }
        mediaItemId?.let { id -> manager.removeSafely(id) }
        view.detachLifecycle()
    }

    /** View 尺寸变化时同步变换与描边 */
    override fun onBoundsChanged(w: Int, h: Int, oldW: Int, oldH: Int) {
        applyTransform()
        updateOutline()
    }

    /**
     * 设置布局参数
     * @param mode          缩放模式
     * @param layoutPadding 四边 padding，px（View.setPadding 同样的数）
     * @param contentW      内容自然宽（像素）
     * @param contentH      内容自然高（像素）
     * @param corner        圆角比例 [0..1]
     */
    fun setLayout(
        mode: Int,
        layoutPadding: Int,
        contentW: Int,
        contentH: Int,
        corner: Float,
    ) {
        this.padding = layoutPadding.coerceAtLeast(0)
        this.scaleMode = mode
        this.contentWidth = contentW.coerceAtLeast(1)
        this.contentHeight = contentH.coerceAtLeast(1)
        this.cornerRatio = corner.coerceIn(0f, 1f)
        updateBounds()
        setPadding(padding, padding, padding, padding)
        updateOutline()
        applyTransform()
        requestLayout()
        invalidate()
    }

    override fun containsItem(layerId: Int): Boolean {
        return this.layerId == layerId
    }

    override fun drawContent(canvas: Canvas) {
        val bitmap = runCatching { playerView.getCurrentBitmap() }.getOrNull()
        drawFrame(canvas, bitmap)
    }

    /**
     * 基于 initSize + cropArea 计算最终显示尺寸。
     */
    fun updateBounds() {
        val sx = initSize.width
        val sy = initSize.height
        if (sx <= 0 || sy <= 0) return
        val cropPx = Rect(0, 0, sx, sy)
        val ca = cropArea
        if (ca.width() < 1f || ca.height() < 1f) {
            cropPx.set(
                0, 0,
                ceil(ca.width() * sx).toInt(),
                ceil(ca.height() * sy).toInt(),
            )
        }
        if (padding > 0) {
            cropPx.left -= padding
            cropPx.top -= padding
            cropPx.right += padding
            cropPx.bottom += padding
        }
        val lp = layoutParams
        if (lp == null) return
        val prevW = lp.width
        val prevH = lp.height
        if (lp.width != cropPx.width() || lp.height != cropPx.height()) {
            lp.width = cropPx.width()
            lp.height = cropPx.height()
            layoutParams = lp
            if (initSize.width > 0 && initSize.height > 0) {
                val iw = initSize.width.let { if (it < 1) 1f else it.toFloat() } *
                        ca.width().let { if (it < 0.01f) 0.01f else it }
                val ih = initSize.height.let { if (it < 1) 1f else it.toFloat() } *
                        ca.height().let { if (it < 0.01f) 0.01f else it }
                val maxSize = maxOf(iw, ih)
                val divisor = if (sizeDivisor >= 1) sizeDivisor.toFloat() else 1f
                val shadowPx = if (shadowRatio > 0f) {
                    (maxSize * shadowRatio / divisor).toInt()
                } else 0
                val displayW = iw.toInt()
                val displayH = ih.toInt()
                setLayout(
                    scaleMode,
                    shadowPx,
                    displayW,
                    displayH,
                    cornerRatio
                )
            }
        }
        onBoundsChanged(cropPx.width(), cropPx.height(), prevW, prevH)
    }
}
