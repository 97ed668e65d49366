/*
 * Runs three unrelated suspend blocks in one class, chosen by `variant`. Variant 0 walks a list of
 * `ul3` checkers over a value. For each checker that answers true, it records a `zg0` and replaces
 * the value with the checker's migrated result. Variant 1 renders an item bitmap, then runs an
 * `ItemRenderBlock` on the main dispatcher. Variant 2 prepares bitmaps and sizes for two layers,
 * then runs either a `LayerPairRenderBlock` or an `ActivityTask` fallback on `Dispatchers.Main`.
 * In variant 0, `first` to `fourth` also hold loop state across suspensions, so their meaning
 * depends on both variant and label.
 */
package unnamed

import android.content.SharedPreferences
import android.graphics.Bitmap
import com.syneno.scrolly.ui.activity.ImageEditActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.throwOnFailure
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext

// One class runs three suspend blocks; `variant` picks the block and `label` is its resume point.
class ImageEditCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Resume point within the current variant. Variant 0 uses 1 and 2 for its two suspending
     * calls. Variant 2 uses 1 for the fallback path and 2 for the pair render.
     */
    @JvmField
    var label = 0

    /**
     * Set to 0 by the two-list constructor. The general constructor receives 1 or 2 explicitly.
     */
    @JvmField
    val variant: Int

    /**
     * Variant 0 saves the checker iterator here across a suspension. Variant 1 holds the activity
     * here, and variant 2 holds the first layer.
     */
    @JvmField
    var first: Any? = null

    /**
     * Variant 0 saves the current checker here while it is tested, and clears it before the
     * migration call. Variant 1 holds the item here, and variant 2 holds the other layer.
     */
    @JvmField
    var second: Any? = null

    /**
     * Variant 0 saves the value under test here. Variant 1 holds the crop region here, and variant
     * 2 holds the activity.
     */
    @JvmField
    var third: Any? = null

    /**
     * In variant 0 this first holds the start value set by `create`, then the actions list once
     * the loop runs. Variant 1 holds an `h73` here. Variant 2 holds the first layer's cached
     * bitmap.
     */
    @JvmField
    var fourth: Any? = null

    /**
     * `fifth` and `sixth` are fixed per instance. In variant 0 they are the checkers list and the
     * actions list. In variant 1 they are an `h73` and the edit state. In variant 2 they are the
     * other layer's bitmap and the edit page.
     */
    @JvmField
    val fifth: Any?

    @JvmField
    val sixth: Any?

    constructor(
        first: Any?,
        second: EditPage?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        completion: Continuation<*>?,
        variant: Int
    ) : super(2, completion) {
        // Used for variants 1 and 2. Arguments are stored untyped and cast back in `create` and
        // `invokeSuspend`.
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
    }

    /**
     * Constructor for variant 0. `first` to `fourth` start null, and `create` then fills `fourth`
     * with the start value.
     */
    constructor(checkers: List<*>?, actions: ArrayList<*>?, completion: Continuation<*>?) : super(2, completion) {
        variant = 0
        fifth = checkers
        sixth = actions
    }

    /**
     * Each branch copies the stored arguments into a fresh instance. Only variant 0 takes `value`,
     * as the initial value to migrate.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (variant) {
            0 -> {
                val coroutine = ImageEditCoroutine(fifth as List<*>?, sixth as ArrayList<*>?, completion)
                coroutine.fourth = value
                return coroutine
            }
            1 -> return ImageEditCoroutine(
                first as ImageEditActivity?,
                second as EditPage?,
                third as CropRegion?,
                fourth as h73?,
                fifth as h73?,
                sixth as ImageEditState?,
                completion,
                1
            )
            else -> return ImageEditCoroutine(
                first as ResizableLayer?,
                second as ResizableLayer?,
                third as ImageEditActivity?,
                fourth as Bitmap?,
                fifth as Bitmap?,
                sixth as EditPage?,
                completion,
                2
            )
        }
    }

    /**
     * All variants start the same way: a fresh copy from `create` runs once with Unit as the
     * result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        return when (variant) {
            0 -> (create(p1, p2 as Continuation<*>) as ImageEditCoroutine).invokeSuspend(unit)
            1 -> (create(p1 as CoroutineScope?, p2 as Continuation<*>) as ImageEditCoroutine).invokeSuspend(unit)
            else -> (create(p1 as CoroutineScope?, p2 as Continuation<*>) as ImageEditCoroutine).invokeSuspend(unit)
        }
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val actions: MutableList<Any?>
                val iterator: Iterator<*>
                var current: Any?
                lateinit var checker: ul3
                var shouldMigrate: Any? = null
                // label 1 resumes after a checker's test, label 2 after its migration
                var resumedFromCheck = false
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // First entry: the start value, the list that collects actions, and a
                        // fresh iterator over the checkers.
                        current = fourth
                        actions = sixth as ArrayList<Any?>
                        iterator = (fifth as List<*>).iterator()
                    }
                    // Restores the saved state. The resumed result is the checker's boolean
                    // answer. Setting `resumedFromCheck` skips fetching the next checker, so that
                    // answer is acted on first.
                    1 -> {
                        current = third
                        checker = second as ul3
                        iterator = first as Iterator<*>
                        actions = fourth as MutableList<Any?>
                        result.throwOnFailure()
                        shouldMigrate = result
                        resumedFromCheck = true
                    }
                    // The resumed result is the migrated value. It becomes the current value, and
                    // the loop moves on to the next checker.
                    2 -> {
                        iterator = first as Iterator<*>
                        actions = fourth as MutableList<Any?>
                        result.throwOnFailure()
                        current = result
                    }
                    else -> {
                        et0.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (true) {
                    if (!resumedFromCheck) {
                        if (!iterator.hasNext()) {
                            // Once the checkers run out, the value after all applied migrations is
                            // returned. With an empty list, the start value comes back unchanged.
                            return current
                        }
                        checker = iterator.next() as ul3
                        // Locals are copied into fields before the call so they survive if `a`
                        // suspends.
                        fourth = actions
                        first = iterator
                        second = checker
                        third = current
                        label = 1
                        // Example: with checkers A and B, where A answers false and B answers
                        // true, A is skipped. One `zg0` for B is added, the value is replaced by
                        // B's migration result, and that result is returned.
                        shouldMigrate = checker.a(current, this)
                        if (shouldMigrate === suspended) {
                            return suspended
                        }
                    }
                    // Cleared so every later pass fetches and tests a new checker.
                    resumedFromCheck = false
                    if (shouldMigrate as Boolean) {
                        // The action is recorded before the migration runs, so it is in the list
                        // even if the migration then suspends.
                        actions.add(zg0(checker, null, 0))
                        fourth = actions
                        first = iterator
                        // The label 2 resume restores only the iterator and the list, so the
                        // checker and the old value are released.
                        second = null
                        third = null
                        label = 2
                        // The migration gets a `yl3` built from the checker's `e.value`, cast to
                        // SharedPreferences, and its `f`. It also gets the current value, and its
                        // return becomes the new current value.
                        current = checker.b.a(yl3(checker.e.value as SharedPreferences, checker.f), current, this)
                        if (current === suspended) {
                            return suspended
                        }
                    }
                }
            }
            1 -> {
                // Arguments are cast back from the untyped fields on every entry, including a
                // resume.
                val region = third as CropRegion?
                val item = second as EditPage?
                val activity = first as ImageEditActivity?
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // A null activity or region here throws; the rendered bitmap is captured
                        // before the block is handed to `withContext`.
                        val bitmap = activity!!.renderItemBitmap(item as ResizableLayer, region!!.source, true)
                        // The block captures the item, the activity, both `h73` values, the
                        // region, the bitmap just rendered and the edit state.
                        val block = ItemRenderBlock(
                            item,
                            activity,
                            fourth as h73?,
                            fifth as h73?,
                            region,
                            bitmap,
                            sixth as ImageEditState?,
                            null
                        )
                        // Label 1 is set before starting, so a resume after suspension only checks
                        // for failure.
                        label = 1
                        // The block runs inside a `SuspendActionCoroutine` with variant 1 on
                        // `Dispatchers.Main.immediate`. That dispatcher runs it without
                        // re-dispatching when already on the main thread. Only the suspend marker
                        // is passed up.
                        if (suspend { withContext(Dispatchers.Main.immediate, (SuspendActionCoroutine(block, null, 1)) as suspend CoroutineScope.() -> Any?) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    }
                    // The block's return value is dropped, and the coroutine completes with Unit.
                    1 -> result.throwOnFailure()
                    else -> {
                        // Any other label ends in the `et0.r` call and a null return.
                        et0.r(qo4.e("K2EqbGh0WSBdclNzJG0vJ3piEWYLcgQgS2k9djdrLCdody90ICBVbwhvQ3Q4bmU=", "lSXItKwJ"))
                        return null
                    }
                }
                return unit
            }
            else -> {
                // The first layer's cached bitmap comes from `fourth`, and the other layer's from
                // `fifth`. Either may be replaced below by a new render or a blank bitmap.
                var bitmap = fifth as Bitmap?
                var bitmap1 = fourth as Bitmap?
                val activity = third as ImageEditActivity?
                val layer = first as ResizableLayer?
                val otherLayer = second as ResizableLayer?
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // Both layers must be non-null; the `!!` throws otherwise. Only the
                        // primary crops decide between rendering and a blank bitmap.
                        val region = layer!!.primaryCrop
                        val otherRegion = otherLayer!!.primaryCrop
                        val secondaryRegion = layer.secondaryCrop
                        val otherSecondaryRegion = otherLayer.secondaryCrop
                        // Size holders passed to the pair block. The check before rendering treats
                        // a `v` of 0 as a missing size.
                        val width = h73()
                        val height = h73()
                        val otherWidth = h73()
                        val otherHeight = h73()
                        val hasImage = LayerUtils.hasImage(layer)
                        val otherHasImage = LayerUtils.hasImage(otherLayer)
                        // A layer that is not a ColorLayer gets color 0 for its blank bitmap.
                        val color = if (layer is ColorLayer) layer.color else 0
                        // A layer with crop content and an image reuses its cached bitmap if
                        // `BitmapUtils.isUsable` accepts it. Otherwise it renders a new bitmap
                        // from the primary crop's source. A null render leaves both size holders
                        // unset.
                        if (region?.content() != null && hasImage) {
                            if (BitmapUtils.isUsable(bitmap1)) {
                                width.v = bitmap1!!.width
                                height.v = bitmap1.height
                            } else {
                                bitmap1 = activity!!.renderItemBitmap(layer, region.source)
                                if (bitmap1 != null) {
                                    width.v = bitmap1.width
                                    height.v = bitmap1.height
                                } else {
                                    bitmap1 = null
                                }
                            }
                        } else {
                            // Without content or image, a blank bitmap of the layer's image size
                            // is built from its color and the view model's `transparent` flag. The
                            // cast of `activity.vm` to CutoutViewModel throws if the view model
                            // has another type.
                            val transparent = (activity!!.vm as CutoutViewModel).transparent
                            bitmap1 = BitmapUtils.createBlank(layer.imageWidth, layer.imageHeight, color, transparent)
                            width.v = layer.imageWidth
                            height.v = layer.imageHeight
                        }
                        // The other layer goes through the same three cases, using its own color,
                        // crop and cached bitmap.
                        val otherColor = if (otherLayer is ColorLayer) otherLayer.color else 0
                        if (otherRegion?.content() != null && otherHasImage) {
                            if (BitmapUtils.isUsable(bitmap)) {
                                otherWidth.v = bitmap!!.width
                                otherHeight.v = bitmap.height
                            } else {
                                bitmap = activity!!.renderItemBitmap(otherLayer, otherRegion.source)
                                if (bitmap != null) {
                                    otherWidth.v = bitmap.width
                                    otherHeight.v = bitmap.height
                                } else {
                                    bitmap = null
                                }
                            }
                        } else {
                            val transparent = (activity!!.vm as CutoutViewModel).transparent
                            bitmap = BitmapUtils.createBlank(otherLayer.imageWidth, otherLayer.imageHeight, otherColor, transparent)
                            otherWidth.v = otherLayer.imageWidth
                            otherHeight.v = otherLayer.imageHeight
                        }
                        // The pair render runs only when all four sizes are non-zero. For example,
                        // if one layer's render returned null and its holders still read 0,
                        // control goes to the `ActivityTask` fallback instead.
                        if (width.v != 0 && height.v != 0 && otherWidth.v != 0 && otherHeight.v != 0) {
                            // The block receives, for each layer, the layer itself, its image
                            // flag, both crops, both size holders and its bitmap, plus the
                            // activity and the edit page.
                            val block = LayerPairRenderBlock(
                                layer,
                                otherLayer,
                                hasImage,
                                activity,
                                region,
                                secondaryRegion,
                                width,
                                height,
                                bitmap1,
                                otherHasImage,
                                otherRegion,
                                otherSecondaryRegion,
                                otherWidth,
                                otherHeight,
                                bitmap,
                                sixth as EditPage?,
                                null
                            )
                            // The two paths use different labels, but both resume into the same
                            // failure check.
                            label = 2
                            if (suspend { withContext(Dispatchers.Main, (block) as suspend CoroutineScope.() -> Any?) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                                return suspended
                            }
                        } else {
                            // The fallback gets only the activity, no completion and the number 4.
                            val block = ActivityTask(activity, null, 4)
                            label = 1
                            if (suspend { withContext(Dispatchers.Main, (block) as suspend CoroutineScope.() -> Any?) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    // Either path resumes here. A failure is rethrown; otherwise the result is
                    // dropped and Unit returned.
                    1, 2 -> result.throwOnFailure()
                    else -> {
                        // Any other label ends in the `et0.r` call and a null return.
                        et0.r(qo4.e("K2EqbGh0WSBdclNzJG0vJ3piEWYLcgQgE2ladldrVidody90ICBVbwhvQ3Q4bmU=", "448315iU"))
                        return null
                    }
                }
                return unit
            }
        }
    }
}
