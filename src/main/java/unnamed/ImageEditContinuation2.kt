package unnamed

import android.graphics.Bitmap
import com.syneno.scrolly.databinding.ActivityImageEditBinding
import com.syneno.scrolly.databinding.FragmentImageFilterBinding
import com.syneno.scrolly.ui.activity.ImageEditActivity
import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.LinkedHashSet
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.intrinsics.intercepted
import kotlin.throwOnFailure
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.yield
import kotlinx.coroutines.withContext

/**
 * Several editor coroutine blocks sharing one class: [variant] selects the block,
 * the generic fields hold the values each block captured.
 */
@Suppress("UNCHECKED_CAST")
class ImageEditContinuation : SuspendLambda, Function2<Any?, Any?, Any?> {
    @JvmField val variant: Int
    @JvmField var holder: Any? = null
    @JvmField var input: Any? = null
    @JvmField val source: Any?
    @JvmField val argument: Any?
    // state-machine label; the cutout block also uses it to carry its source id
    @JvmField var label: Int = 0
    @JvmField val target: Any?

    constructor(
        activity: ImageEditActivity,
        bitmap: Bitmap,
        cutoutParams: ToonPresetParams,
        regionKey: String,
        sourceId: Int,
        onSuccess: ClickTask,
        completion: ContinuationHandle
    ) : super(2, completion) {
        variant = 0
        holder = activity
        input = bitmap
        source = cutoutParams
        argument = regionKey
        label = sourceId
        target = onSuccess
    }

    public override fun create(value: Any?, completion: ContinuationHandle): ContinuationHandle {
        return when (variant) {
            0 -> ImageEditContinuation(
                holder as ImageEditActivity,
                input as Bitmap,
                source as ToonPresetParams,
                argument as String,
                label,
                target as ClickTask,
                completion
            )
            1 -> ImageEditContinuation(
                input as WeakReference<*>,
                source as List<*>,
                argument as ArrayList<*>,
                target as ArrayList<*>,
                completion
            )
            2 -> ImageEditContinuation(
                holder as EditorCallback?,
                source as ElementItem,
                input as Bitmap,
                target as FilterEditorFragment,
                argument as String,
                completion
            )
            3 -> {
                val continuation = ImageEditContinuation(
                    source as FilterEditorFragment,
                    target as FilterItem,
                    argument as String,
                    input as Bitmap,
                    completion
                )
                continuation.holder = value
                continuation
            }
            4 -> ImageEditContinuation(
                holder as ArrayList<*>,
                input as Set<*>,
                source as ArrayList<*>,
                argument as SelectionHost,
                target as SelectionCallback,
                completion
            )
            else -> ImageEditContinuation(
                source as LifecycleOwner2,
                argument as CoroutineScope,
                target as CreatorsCountJob,
                completion
            )
        }
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return (create(scope as CoroutineScope?, continuation as ContinuationHandle) as ImageEditContinuation)
            .invokeSuspend(Unit)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        return when (variant) {
            0 -> applyCutoutBitmap(result)
            1 -> notifyLayers(result)
            2 -> saveBitmapLayer(result)
            3 -> applyFilterResult(result)
            4 -> mergeItems(result)
            else -> collectSteps(result)
        }
    }

    private fun applyCutoutBitmap(result: Any?): Any? {
        result.throwOnFailure()
        val activity = holder as ImageEditActivity
        activity.beforeLayerAdded()
        val cl = input as Bitmap
        if (BitmapUtils.isValid(cl)) {
            val ri = LayerManagerCompanion.getInstance()
            val cutoutParams = source as ToonPresetParams
            val tag = LayerManager.TAG
            val widthFactor = cutoutParams.widthFactor
            val heightFactor = cutoutParams.heightFactor
            val builder = StringBuilder()
            LogText.appendWithFloat("GGQARVRmDGMOQl5JRWUqOlZ3PQ==", "1ocC8As4", builder, widthFactor)
            Logger.debug(
                tag,
                builder.append(StringCipher.decode("", "")).append(heightFactor).toString()
            )

            val pageWidth = ri.canvasWidth / ri.widthDivisor
            val scaledHeight = ri.canvasHeight * heightFactor
            val initScale = Math.max(widthFactor * pageWidth / cl.width, scaledHeight / cl.height)
            val resultW = cl.width * initScale
            val resultH = cl.height * initScale
            val offsetTop = (ri.canvasHeight - resultH) / 2f

            val newLayer = EditorLayer().apply {
                canvasWidth = ri.canvasWidth
                canvasHeight = ri.canvasHeight
                bitmapWidth = cl.width
                bitmapHeight = cl.height
                initBounds()
                setActive(true)
                scaleInfo.setScale(initScale)
                matrix.run {
                    postScale(initScale, initScale)
                    postTranslate((pageWidth - resultW) / 2f, offsetTop)
                }
                updateBounds()
                clipRect.set(ri.contentRect)
                containerHeight = ri.canvasHeight
                if (!ri.contentRect.isEmpty) {
                    val r = centerX()
                    val s = centerY()
                    translate(ri.contentRect.centerX() - r, ri.contentRect.centerY() - s)
                }
                initialMatrix.set(matrix)
                updateBounds()
            }

            val anchor = ri.anchorLayer()
            StringCipher.decode("", "")
            val layers = ri.layers
            var duplicate = false
            for (i in layers.indices) {
                if ((layers[i] as Layer).id == newLayer.id) {
                    Logger.log(
                        6,
                        tag,
                        LogText.buildWithInt(
                            newLayer.id,
                            "AHQUbXV3MXQFIEJoCCAlYVVlWmxVeR9ye2QRYR5yUmEteVFlLWkrdB46IA==",
                            "Z2IqUXJN",
                            StringBuilder()
                        )
                    )
                    duplicate = true
                    break
                }
            }
            if (!duplicate) {
                val index = if (anchor != null) layers.indexOf(anchor) else -1
                if (index > 0) {
                    layers.add(index, newLayer)
                } else {
                    layers.add(0, newLayer)
                }
                // keep the selection on the same layer after the insert
                val selected = ri.selectedIndex
                if (selected >= 0 && (if (index <= 0) 0 else index) <= selected) {
                    ri.selectedIndex = selected + 1
                }
            }

            val region = RegionCache.get(argument as String)
            newLayer.region = region
            newLayer.sourceId = label
            newLayer.hasSource = true
            val editView = (activity.vb as ActivityImageEditBinding).editView
            EditorCallback.addLayer(editView, newLayer, cl, region, null, false, 40)
            val editLayer: Layer = newLayer
            (activity.vb as ActivityImageEditBinding).editView.invalidateLayers()
            CommonUtils.eventBus().post(LayersAddedEvent(listOf(*arrayOf<Layer>(editLayer))))

            ImageEditActivity.refreshEditState(activity, false, 3)
            activity.afterLayerAdded()

            (target as ClickTask).invoke(editLayer.id)
            return Unit
        }
        return Logger.error(
            activity.logTag,
            StringCipher.decode("", "")
        )
    }

    private fun notifyLayers(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val l = target as ArrayList<Any?>
        val thread = input as WeakReference<*>
        val items: Iterator<*>
        if (label == 2) {
            items = holder as Iterator<*>
            result.throwOnFailure()
        } else {
            val updates: Iterator<*>
            if (label == 1) {
                updates = holder as Iterator<*>
                result.throwOnFailure()
            } else if (label == 0) {
                result.throwOnFailure()
                val hb = thread.get() as EditorCallback?
                if (hb != null) {
                    (hb as MagicEditorPage).isRestoring = true
                }
                updates = (source as List<*>).iterator()
            } else {
                ErrorUtils.fail(
                    StringCipher.decode(
                        "",
                        ""
                    )
                )
                return null
            }
            // yield after each step
            while (updates.hasNext()) {
                (updates.next() as OnFinish).invoke()
                holder = updates
                label = 1
                if (suspend { yield() }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                    return suspended
                }
            }
            items = (argument as ArrayList<*>).iterator()
        }
        do {
            if (!items.hasNext()) {
                val hb2 = thread.get() as EditorCallback?
                if (hb2 != null) {
                    val mp = hb2 as MagicEditorPage
                    mp.isRestoring = false
                    val childCount = mp.childCount
                    for (i in 0..<childCount) {
                        val item = mp.getChildAt(i)
                        if (item !is LayerView && item.alpha == 0f) {
                            item.alpha = 1f
                        }
                    }
                }
                l.clear()
                return l.addAll(LayerManagerCompanion.getInstance().layerSnapshot())
            }
            val entry = items.next() as LayerRestoreItem
            val layer = entry.layer
            val selected = entry.selected
            val bitmap = entry.bitmap
            if (layer is ElementItem) {
                val hb = thread.get() as EditorCallback?
                if (hb != null) {
                    (hb as MagicEditorPage).refreshElement(layer)
                }
                val hb1 = thread.get() as EditorCallback?
                if (hb1 != null) {
                    val page = hb1 as MagicEditorPage
                    if (page.findViewFor(layer) == null) {
                        page.addElementView(layer, bitmap, selected)
                    }
                }
            } else if (layer is EditorLayer) {
                val hb = thread.get() as EditorCallback?
                if (hb != null) {
                    EditorCallback.restoreLayer(hb, layer, bitmap, selected)
                }
            }
            holder = items
            label = 2
        } while (suspend { yield() }.startCoroutineUninterceptedOrReturn(this) !== suspended)
        return suspended
    }

    private fun saveBitmapLayer(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val k = input as Bitmap
        val sp = argument as String
        val o: Any?
        when (label) {
            0 -> {
                result.throwOnFailure()
                val block = BitmapSaveBlock(k, sp, null, 1)
                label = 1
                o = suspend { withContext(Dispatchers.IO, block as suspend CoroutineScope.() -> Any?) }.startCoroutineUninterceptedOrReturn(this)
                if (o === suspended) {
                    return suspended
                }
            }
            1 -> {
                result.throwOnFailure()
                o = result
            }
            else -> {
                ErrorUtils.fail(
                    StringCipher.decode(
                        "",
                        ""
                    )
                )
                return null
            }
        }
        if (o as Boolean) {
            val hb = holder as EditorCallback?
            if (hb != null) {
                EditorCallback.applyElementBitmap(hb, source as ElementItem, k, false)
            }
        } else {
            IntBoxing.box(
                Logger.error(
                    (target as FilterEditorFragment).logTag,
                    StringCipher.decode(
                        "",
                        ""
                    ) + sp
                )
            )
        }
        return Unit
    }

    private fun applyFilterResult(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val fp = argument as String
        val ps = target as FilterItem
        val fragment = source as FilterEditorFragment
        val scope = holder as CoroutineScope?
        val loaded: Any?
        when (label) {
            0 -> {
                result.throwOnFailure()
                val task = EditorSuspendTask(fragment, input as Bitmap, fp, null, 19)
                holder = scope
                label = 1
                loaded = suspend { withContext(Dispatchers.IO, task as suspend CoroutineScope.() -> Any?) }.startCoroutineUninterceptedOrReturn(this)
                if (loaded === suspended) {
                    return suspended
                }
            }
            1 -> {
                result.throwOnFailure()
                loaded = result
            }
            else -> {
                ErrorUtils.fail(
                    StringCipher.decode(
                        "",
                        ""
                    )
                )
                return null
            }
        }
        val mask = loaded as Bitmap?

        if (CommonUtils.isActive(scope) && fragment.isUiReady()) {
            if (!BitmapUtils.isValid(mask)) {
                fragment.filterAdapter?.setLoading(ps.position, false)
                fragment.filterAdapter?.setFailed(ps.position, true)
                fragment.segmentJob = null
            } else {
                (fragment.requireBinding() as FragmentImageFilterBinding).filterView.setSegmentMask(mask)
                fragment.applyFilter(ps)
                (fragment.requireBinding() as FragmentImageFilterBinding).filterView.getFilterProperty()
                    .setSegCacheKey(fp)
                fragment.filterAdapter?.setLoading(ps.position, false)
                val selectedFilterName = fragment.selectedFilterName ?: ""
                if (selectedFilterName.length > 0) {
                    val position = fragment.filterAdapter?.indexOfFilter(selectedFilterName) ?: -1
                    if (position >= 0) {
                        FilterEditorFragment.scrollToFilter(fragment, position)
                    }
                }
                fragment.segmentJob = null
            }
        }
        return Unit
    }

    private fun mergeItems(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val y = input as Set<*>
        val x = holder as ArrayList<*>
        when (label) {
            0 -> {
                result.throwOnFailure()
                // entries that are new in the current set
                val list = ArrayList<Any?>()
                y.forEach { element ->
                    val item = element as RegionEntry
                    val found = x.firstOrNull { item.key == (it as RegionEntry).key }
                    if (found == null) {
                        list.add(element)
                    }
                }
                val set = LinkedHashSet<Int>()
                // entries that were removed or changed
                val list2 = ArrayList<Any?>()
                x.forEach { element ->
                    val item = element as RegionEntry
                    val found = y.firstOrNull { (it as RegionEntry).key == item.key } as RegionEntry?
                    if (found == null || found.enabled != item.enabled) {
                        list2.add(element)
                    }
                }
                val z = source as ArrayList<*>
                (list2 + list).forEach { element ->
                    val item = element as RegionEntry
                    val index = z.indexOfFirst { (it as CropRegion).key() == item.key }
                    if (index >= 0) {
                        set.add(index)
                    }
                }
                val list3 = ArrayList<RegionEntry>(x.size)
                x.forEach { element ->
                    val item = element as RegionEntry
                    list3.add(RegionEntry(item.key, item.enabled))
                }
                val block = SelectionUpdateBlock(
                    set,
                    argument as SelectionHost,
                    list3,
                    target as SelectionCallback,
                    null,
                    7
                )
                label = 1
                if (suspend {
                        withContext(Dispatchers.Main.immediate, ArityCoroutine(block, null, 1) as suspend CoroutineScope.() -> Any?)
                    }.startCoroutineUninterceptedOrReturn(this) === suspended
                ) {
                    return suspended
                }
            }
            1 -> result.throwOnFailure()
            else -> {
                ErrorUtils.fail(
                    StringCipher.decode(
                        "",
                        ""
                    )
                )
                return null
            }
        }
        return Unit
    }

    private fun collectSteps(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val p = source as LifecycleOwner2
        val jobRef: ObjectHolder
        val observerRef: ObjectHolder
        val starting = label == 0
        if (starting) {
            result.throwOnFailure()
            if ((p as LifecycleRegistry2).state == Lifecycle2State.DESTROYED) {
                return Unit
            }
            jobRef = ObjectHolder()
            observerRef = ObjectHolder()
        } else if (label == 1) {
            observerRef = input as ObjectHolder
            jobRef = holder as ObjectHolder
        } else {
            ErrorUtils.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        try {
            if (starting) {
                val startedState = Lifecycle2State.STARTED
                val ab = argument as CoroutineScope
                val cz = target as CreatorsCountJob
                holder = jobRef
                input = observerRef
                label = 1
                val continuation = CancellableContinuationImpl(this.intercepted(), 1)
                continuation.initCancellability()
                val startEvent = Lifecycle2Event.ON_START
                val stopEvent = Lifecycle2Event.ON_STOP
                val mutex = Mutex()
                val observer = RepeatObserver(startEvent, jobRef, ab, stopEvent, continuation, mutex, cz)
                observerRef.value = observer
                p.addObserver(observer)
                if (continuation.getResult() === suspended) {
                    return suspended
                }
            } else {
                result.throwOnFailure()
            }
        } catch (e: Throwable) {
            val job = jobRef.value as Job?
            if (job != null) {
                job.cancel(null)
            }
            val observer = observerRef.value as LifecycleObserver2?
            if (observer != null) {
                p.removeObserver(observer)
            }
            throw e
        }
        val job = jobRef.value as Job?
        if (job != null) {
            job.cancel(null)
        }
        val observer = observerRef.value as LifecycleObserver2?
        if (observer != null) {
            p.removeObserver(observer)
        }
        return Unit
    }

    constructor(
        p: LifecycleOwner2,
        ab: CoroutineScope,
        cz: CreatorsCountJob,
        completion: ContinuationHandle
    ) : super(2, completion) {
        variant = 5
        source = p
        argument = ab
        target = cz
    }

    constructor(
        hb: EditorCallback?,
        yz: ElementItem,
        k: Bitmap,
        fragment: FilterEditorFragment,
        sp: String,
        completion: ContinuationHandle
    ) : super(2, completion) {
        variant = 2
        holder = hb
        source = yz
        input = k
        target = fragment
        argument = sp
    }

    constructor(
        fragment: FilterEditorFragment,
        ps: FilterItem,
        fp: String,
        bitmap: Bitmap,
        completion: ContinuationHandle
    ) : super(2, completion) {
        variant = 3
        source = fragment
        target = ps
        argument = fp
        input = bitmap
    }

    constructor(
        thread: WeakReference<*>,
        updates: List<*>,
        restoreItems: ArrayList<*>,
        l: ArrayList<*>,
        completion: ContinuationHandle
    ) : super(2, completion) {
        variant = 1
        input = thread
        source = updates
        argument = restoreItems
        target = l
    }

    constructor(
        x: ArrayList<*>,
        y: Set<*>,
        z: ArrayList<*>,
        host: SelectionHost,
        callback: SelectionCallback,
        completion: ContinuationHandle
    ) : super(2, completion) {
        variant = 4
        holder = x
        input = y
        source = z
        argument = host
        target = callback
    }
}
