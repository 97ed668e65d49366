// Left out of AppUtils.kt (R8-merged): tracing span helpers, PoolingContainer internals, emoji2 default-config internals, concurrent-futures completer, Glide/Play services object pools; internals those libraries don't publish.

        @JvmStatic
        fun beginSection(node: TraceNode) {
            // The cast means only a TraceSpan is accepted; any other TraceNode throws
            // ClassCastException. Truncation keeps the first 127 characters, so a 200-character
            // name opens a section named by characters 0 to 126.
            val name: String = (node as TraceSpan).name
            val current = TraceRegistry.current
            // Trace section names may not be longer than 127 characters
            Trace.beginSection(if (name.length > 127) name.substring(0, 127) else name)
        }

        /**
         * Walks the view and the views its sequence yields, making sure each one carries a
         * PoolingListenerHolder under the pooling_container_listener_holder_tag tag. A holder is
         * created and stored on the first visit, so later walks reuse the same holder object.
         */
        fun notifyPoolingContainers(view: View) {
            val viewSequence = ViewSequence(view, null)
            val iterator: SequenceIterator = SequenceIterator()
            iterator.pending = viewSequence.create(iterator, iterator)
            while (iterator.hasNext()) {
                val child: View = iterator.next() as View
                var poolingListenerHolder: PoolingListenerHolder? =
                    child.getTag(R.id.pooling_container_listener_holder_tag) as PoolingListenerHolder?
                if (poolingListenerHolder == null) {
                    poolingListenerHolder = PoolingListenerHolder()
                    child.setTag(R.id.pooling_container_listener_holder_tag, poolingListenerHolder)
                }
                val listeners = poolingListenerHolder.listeners
                // getLastIndex gives -1 for an empty listener array, so a view with no listeners
                // is passed over and the walk moves on to the next view.
                val lastIndex: Int = ArrayUtils.getLastIndex(listeners)
                if (lastIndex > -1) {
                    listeners[lastIndex]
                    TypedDispatcher.throwClassCast()
                    return
                }
            }
        }

        /**
         * Looks for a content provider that answers the emoji font intent and comes from a system
         * app. From its authority, package name and signing certificates it builds a font request
         * wrapped in an EmojiConfig, and it returns null when no provider qualifies.
         */
        @JvmStatic
        fun createDefaultEmojiConfig(context: Context): EmojiConfig? {
            val packageManager: PackageManager = context.getPackageManager()
            CryptoUtil.checkNotNull(packageManager, "Package manager required to locate emoji font provider")
            val iterator: Iterator<ResolveInfo> = packageManager.queryIntentContentProviders(
                Intent("androidx.content.action.LOAD_EMOJI_FONT"),
                0
            ).iterator()
            var providerInfo: ProviderInfo? = null
            // the first provider that belongs to a system app is used
            while (true) {
                if (iterator.hasNext()) {
                    val candidate: ProviderInfo =
                        iterator.next().providerInfo ?: continue
                    val applicationInfo: ApplicationInfo? = candidate.applicationInfo
                    // Flag 1 is ApplicationInfo.FLAG_SYSTEM. A provider from a non-system app is
                    // skipped even if it answers the intent.
                    if (applicationInfo == null ||
                        (applicationInfo.flags and 1) != 1
                    ) continue
                    providerInfo = candidate
                }
                // The loop ends with the first system provider found, or with no provider when the
                // list runs out.
                break
            }
            var fontRequestInfo: FontRequestInfo? = null
            if (providerInfo != null) {
                try {
                    val authority: String? = providerInfo.authority
                    val packageName: String = providerInfo.packageName
                    val signatures: Array<out Signature>? =
                        packageManager.getPackageInfo(packageName, 64).signatures
                    // Each signature is turned into its byte form, giving one list entry per
                    // signature in the order the package info lists them.
                    val arrayList: ArrayList<ByteArray> = ArrayList<ByteArray>()
                    val count: Int = signatures!!.size
                    for (index: Int in 0 until count) {
                        arrayList.add(signatures.get(index).toByteArray())
                    }
                    // The byte list is wrapped in a single-element outer list, so all signatures
                    // form one certificate set. For example, two signatures s0 and s1 give [[s0,
                    // s1]].
                    fontRequestInfo = FontRequestInfo(
                        authority, packageName, "emojicompat-emoji-font",
                        Collections.singletonList(arrayList)
                    )
                } catch (e: PackageManager.NameNotFoundException) {
                    // If the package disappears between the query and this lookup, no config is
                    // built and null is returned.
                    Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                }
            }
            // The EmojiConfig is built over a FontLoaderConfig bound to the context passed in, not
            // to a stored one.
            return if (fontRequestInfo != null) EmojiConfig(
                FontLoaderConfig(
                    context,
                    fontRequestInfo
                )
            ) else null
        }

        /**
         * Builds a WeakFuture and a FutureCompleter that point at each other, then hands the
         * completer to the callback so it can complete the future later. The future is returned at
         * once, whether or not the callback has produced a result.
         */
        @JvmStatic
        fun createRequest(callback: Callback2): WeakFuture {
            val completer = FutureCompleter()
            completer.cancellation = PendingResult()
            val future = WeakFuture(completer)
            // The completer gets its future reference before the callback sees the completer, so
            // anything the callback does through the completer already reaches this future.
            completer.future = future
            // The tag holds the callback class while attachCompleter runs and is cleared to ""
            // only on success. If attachCompleter throws, the exception fails the returned future
            // instead of propagating.
            completer.tag = Callback2::class.java
            try {
                callback.attachCompleter(completer)
                completer.tag = ""
                return future
            } catch (e: Exception) {
                future.delegate.setException(e)
                return future
            }
        }

        @JvmStatic
        fun beginTraceRecursive(node: TraceNode) {
            // Ancestors on the same thread are opened first, so the sections nest from the root
            // down. At the top of the chain, the label section is opened as well, so the top
            // contributes two sections.
            if (isOffThread(node) || (node as TraceSpan).parent == null) {
                // A node recorded on another thread is treated like the root: its label and name
                // are opened and its ancestors are never visited. For a chain root, then A, then
                // B, all on the current thread, calling with B opens root's label, root's name, A
                // and B, which is four sections.
                Trace.beginSection((node as TraceSpan).label)
                beginSection(node)
                return
            }
            beginTraceRecursive((node as TraceSpan).parent!!)
            beginSection(node)
        }

        /**
         * This must mirror beginTraceRecursive, closing one section per node and two at the top.
         * Any mismatch leaves Trace sections unbalanced.
         */
        @JvmStatic
        fun endTraceRecursive(node: TraceNode) {
            if (isOffThread(node) || (node as TraceSpan).parent == null) {
                Trace.endSection()
                Trace.endSection()
                return
            }
            // The node's own section is closed before recursing upward, the reverse of the begin
            // order, because Trace.endSection always closes the most recently opened section. For
            // the root, A, B chain this gives B, A, then the two root sections: four calls.
            Trace.endSection()
            endTraceRecursive((node as TraceSpan).parent!!)
        }

        /**
         * Compares the span's recorded thread with the calling thread by reference. Both recursive
         * methods stop walking up at the first span for which this is true.
         */
        @JvmStatic
        fun isOffThread(node: TraceNode): Boolean {
            return (node as TraceSpan).thread != Thread.currentThread()
        }

        /**
         * Created once when the enclosing class is initialized and exposed through JvmField as a
         * plain static field, so Java callers share this single instance.
         */
        @JvmField
        val objectPool: ObjectPool = ObjectPool(11)
        @JvmField
        val arrayPool: ArrayPool = ArrayPool(7)

// Left out of AppUtils.kt: drawBitmapTransformed (editor layer drawing; needs LayerTransform and SlotRectProvider, which are outside the build) and getOrDefault (PrefStore, no file; no caller in the tree).

        @JvmStatic
        fun drawBitmapTransformed(
            canvas: Canvas,
            bitmap: Bitmap?,
            width: Int,
            height: Int,
            layerTransform: LayerTransform,
            destRect: RectF,
            clipPath: Path?,
            overlay: SlotRectProvider?,
            fallback: Function1<Any?, Any?>
        ) {
            if (bitmap != null && !bitmap.isRecycled && width > 0 && height > 0 &&
                !(destRect.width() <= 0.0f) && !(destRect.height() <= 0.0f)
            ) {
                // matrix maps the whole bitmap onto destRect with FILL, scaling each axis on its
                // own without keeping the aspect ratio. For example, a 100 × 50 bitmap drawn into
                // a 200 × 200 rect is scaled 2 on x and 4 on y.
                val matrix = Matrix()
                matrix.setRectToRect(
                    RectF(
                        0.0f,
                        0.0f,
                        bitmap.getWidth().toFloat(),
                        bitmap.getHeight().toFloat()
                    ), destRect, Matrix.ScaleToFit.FILL
                )
                val widthF: Float = width.toFloat()
                val centerX: Float = widthF / 2.0f
                val heightF: Float = height.toFloat()
                val centerY: Float = heightF / 2.0f
                val scale: Float = layerTransform.scale
                // Flips are folded into signed scale factors. With scale 1.5 and only
                // flipHorizontal set, scaleX is -1.5 and scaleY is 1.5.
                val scaleX: Float = (if (layerTransform.flipHorizontal) -1.0f else 1.0f) * scale
                val scaleY: Float = scale * (if (!layerTransform.flipVertical) 1.0f else -1.0f)
                val matrix2 = Matrix()
                // The steps run in this order: scale and flip about the centre of the width ×
                // height area, then rotate about the same centre, then translate. Changing the
                // order changes the pivot the rotation uses.
                matrix2.postScale(scaleX, scaleY, centerX, centerY)
                matrix2.postRotate(layerTransform.rotation, centerX, centerY)
                matrix2.postTranslate(layerTransform.translateX, layerTransform.translateY)
                // Flag 2 is Paint.FILTER_BITMAP_FLAG, which smooths the bitmap when the matrix
                // scales it.
                val paint = Paint(2)
                val clamp: Float = MathUtil.clamp(layerTransform.alpha, 0.0f, 1.0f)
                // Alpha is clamped to 0..1, then scaled and truncated toward zero: 0.5 gives 127,
                // 1.2 gives 255 and -0.3 gives 0.
                val alpha = (clamp * 255.0f).toInt()
                val save: Int = canvas.save()
                // matrix2 goes onto the canvas and applies to everything drawn until the final
                // restore, while matrix is passed only to drawBitmap. The bitmap is therefore
                // fitted into destRect first and then scaled, flipped, rotated and moved by
                // matrix2.
                canvas.concat(matrix2)
                var layerSave = -1
                // An offscreen layer is allocated only when the alpha is below fully opaque. An
                // alpha of 0 still takes this path and draws nothing visible.
                if (alpha >= 0 && alpha < 255) {
                    layerSave = canvas.saveLayerAlpha(0.0f, 0.0f, widthF, heightF, alpha)
                }
                if (clipPath != null) {
                    // The clip gets its own save, so it is dropped before the overlay draws and
                    // the overlay is never clipped by clipPath.
                    val clipSave: Int = canvas.save()
                    canvas.clipPath(clipPath)
                    canvas.drawBitmap(bitmap, matrix, paint)
                    canvas.restoreToCount(clipSave)
                } else {
                    canvas.drawBitmap(bitmap, matrix, paint)
                }
                // The fade layer is restored before the overlay draws. The overlay therefore gets
                // the transform but not the alpha.
                if (layerSave >= 0) {
                    canvas.restoreToCount(layerSave)
                }
                overlay?.invoke(canvas)
                // Restoring to the first save undoes the concat, the layer and the clip in one
                // step, whichever of them were applied.
                canvas.restoreToCount(save)
                return
            }
            // The fallback runs when there is no usable bitmap, a size is zero or negative, or the
            // destination rect is empty.
            fallback.invoke(canvas)
        }

        /**
         * Returns whatever the store reads for pref as Any, without checking it against the type
         * of defaultValue. Callers cast the result themselves.
         */
        @JvmStatic
        fun getOrDefault(
            store: PrefStore,
            pref: BooleanPref,
            defaultValue: Serializable
        ): Any {
            val value: Any? = store.read(pref)
            // A stored null counts as missing, so the default is returned.
            if (value == null) {
                return defaultValue
            }
            return value
        }
