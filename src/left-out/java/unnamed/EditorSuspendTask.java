// Left out of EditorSuspendTask (R8-merged suspend lambda): kinds 0-6, 8, 10-13, 16-19, 21, 22 and 26 (the default), moved verbatim (kinds 14/15, CollageItemLoader's, went back into the built class with it, h7-draft). No job of the editor ring creates them (their creators are gone or are excluded files nothing constructs: ImageEditContinuation2.kt kind 19) and they reach classes and members that exist nowhere (CacheUtils, o12/t12, tz2/nn2, FaceDetectorHolder, AppServices, LayerManager, FilterPanel, PhotoLayer, CutoutLayer, EditViewModel, BackgroundStyle/BackgroundCallback, f73, ExportFragment/ImageExporter, CutoutAdjustFragment/CutoutOptions, LayersAddedEvent, the cropper's gesture helpers, RewardedAdHelper/AdGate, LayerEditor.addLayer/updateLayer/applyMaskBitmap/setLayerBitmap). Kind 26's invoke() case stayed as the class's default (the generic form).

   // constructors of kinds 8 and 1
   public EditorSuspendTask(ImageEditActivity activity, MediaFileInfo fileInfo, PhotoLayer layer, Continuation completion) {
      // Kind 8 keeps the activity in receiver, the file info in secondaryArg and the layer in
      // primaryArg. create case 8 reads them back from the same slots.
      super(2, completion);
      this.kind = 8;
      this.receiver = activity;
      this.secondaryArg = fileInfo;
      this.primaryArg = layer;
   }
   /**
    * Kind 1 keeps the bitmap in primaryArg, the path in receiver and the job in secondaryArg.
    * invokeSuspend case 1 relies on exactly this layout.
    */
   public EditorSuspendTask(Bitmap bitmap, String path, o12 job, Continuation completion) {
      super(2, completion);
      this.kind = 1;
      this.primaryArg = bitmap;
      this.receiver = path;
      this.secondaryArg = job;
   }

   // create(): the cases of these kinds
      case 0:
         /**
          * Each create case copies the three slots into a fresh task with the new completion. The
          * casts must match the slots its constructor wrote, or they throw ClassCastException.
          */
         return new EditorSuspendTask((String) this.receiver, (Context) this.primaryArg, (MediaFileInfo) this.secondaryArg, completion, 0);
      case 1:
         return new EditorSuspendTask((Bitmap) this.primaryArg, (String) this.receiver, (o12) this.secondaryArg, completion);
      case 2:
         return new EditorSuspendTask((CutoutFragment) this.primaryArg, (Bitmap) this.secondaryArg, (String) this.receiver, completion, 2);
      case 3: {
         EditorSuspendTask task = new EditorSuspendTask((tz2) this.primaryArg, this.secondaryArg, completion, 3);
         // For kinds 3, 5 and 21, the value passed to create is stored in receiver after
         // construction. invokeSuspend reads it back there: as nn2 for kinds 3 and 21, and as the
         // scope for kind 5.
         task.receiver = value;
         return task;
      }
      case 4:
         return new EditorSuspendTask((FaceDetectorHolder) this.receiver, (Context) this.primaryArg, (Bitmap) this.secondaryArg, completion, 4);
      case 5: {
         EditorSuspendTask task = new EditorSuspendTask((FilterPanel) this.primaryArg, (Function1) this.secondaryArg, completion, 5);
         task.receiver = value;
         return task;
      }
      case 6:
         return new EditorSuspendTask((Bitmap) this.receiver, (ImageCropFragment) this.primaryArg, (ImageLayer) this.secondaryArg, completion, 6);
      case 8:
         return new EditorSuspendTask((ImageEditActivity) this.receiver, (MediaFileInfo) this.secondaryArg, (PhotoLayer) this.primaryArg, completion);
      case 10:
         return new EditorSuspendTask((ImageEditActivity) this.receiver, (EditLayer) this.primaryArg, (Bitmap) this.secondaryArg, completion, 10);
      case 11:
         return new EditorSuspendTask((WeakReference) this.receiver, (Bitmap) this.primaryArg, (BackgroundStyle) this.secondaryArg, completion, 11);
      case 12:
         return new EditorSuspendTask((CutoutLayer) this.receiver, (WeakReference) this.primaryArg, (EditViewModel) this.secondaryArg, completion, 12);
      case 13:
         return new EditorSuspendTask((MaskLayer) this.receiver, (WeakReference) this.primaryArg, (EditViewModel) this.secondaryArg, completion, 13);
      case 16:
         return new EditorSuspendTask((f73) this.receiver, (WeakReference) this.primaryArg, (EditLayer) this.secondaryArg, completion, 16);
      case 17:
         return new EditorSuspendTask((LayerEditor) this.receiver, (MaskLayer) this.primaryArg, (Bitmap) this.secondaryArg, completion, 17);
      case 18:
         return new EditorSuspendTask((LayerEditor) this.receiver, (PhotoLayer) this.primaryArg, (Bitmap) this.secondaryArg, completion, 18);
      case 19:
         return new EditorSuspendTask((ExportFragment) this.primaryArg, (Bitmap) this.secondaryArg, (String) this.receiver, completion, 19);
      case 21: {
         EditorSuspendTask task = new EditorSuspendTask((tz2) this.primaryArg, (Long) this.secondaryArg, completion, 21);
         task.receiver = value;
         return task;
      }
      case 22:
         return new EditorSuspendTask((CutoutLayer) this.receiver, (CutoutAdjustFragment) this.primaryArg, (CutoutOptions) this.secondaryArg, completion, 22);
      default:
         /**
          * Any kind not listed above is built as kind 26 from a sticker fragment, bitmap and
          * sticker item.
          */
         return new EditorSuspendTask((StickerFragment) this.receiver, (Bitmap) this.primaryArg, (StickerItem) this.secondaryArg, completion, 26);

   // invoke(): the cases of these kinds
      case 0: {
         ((EditorSuspendTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
         // Each invoke case builds a fresh task through create and runs invokeSuspend with unit.
         // Cases like this one discard that result and always return unit.
         return unit;
      }
      case 1: {
         ((EditorSuspendTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
         return unit;
      }
      case 2: {
         ((EditorSuspendTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
         return unit;
      }
      case 3: {
         ((EditorSuspendTask) create((nn2) scope, (Continuation) completion)).invokeSuspend(unit);
         return unit;
      }
      case 4:
         /**
          * Kinds 4, 11 to 13, 16 to 19 and 22 return whatever invokeSuspend produced. Kind 4
          * returns a FaceDetectResult and kind 19 returns the exporter's result.
          */
         return ((EditorSuspendTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
      case 5: {
         ((EditorSuspendTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
         return unit;
      }
      case 6: {
         ((EditorSuspendTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
         return unit;
      }
      case 8: {
         ((EditorSuspendTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
         return unit;
      }
      case 10: {
         ((EditorSuspendTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
         return unit;
      }
      case 11:
         return ((EditorSuspendTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
      case 12:
         return ((EditorSuspendTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
      case 13:
         return ((EditorSuspendTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
      case 16:
         return ((EditorSuspendTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
      case 17:
         return ((EditorSuspendTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
      case 18:
         return ((EditorSuspendTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
      case 19:
         return ((EditorSuspendTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
      case 21: {
         ((EditorSuspendTask) create((nn2) scope, (Continuation) completion)).invokeSuspend(unit);
         return unit;
      }
      case 22:
         return ((EditorSuspendTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);

   // invokeSuspend(): the cases of these kinds
         case 0: {
            String path = (String) this.receiver;
            ResultKt.throwOnFailure(rawResult);
            try {
               File file = new File(path);
               // An existing file is left untouched and only logged, so an earlier copy is never
               // overwritten.
               if (file.exists()) {
                  AppLog.log(3, "CacheUtils", "File already exists: " + file.getAbsolutePath());
               } else {
                  File parentFile = file.getParentFile();
                  // The parent directory is created only when it is missing. If mkdirs fails, the
                  // failure is reported and the copy is skipped. A path with no parent goes
                  // straight to the copy.
                  if (parentFile != null && !parentFile.exists() && !parentFile.mkdirs()) {
                     AppLog.log(6, "CacheUtils", "cacheMediaFileInfo: mkdirs failed: " + parentFile.getAbsolutePath());
                     CrashReporter.report(new RuntimeException("cacheMediaFileInfo: mkdirs failed"));
                  } else {
                     // copyMediaFile reports failure by returning false rather than throwing. That
                     // case is reported through a new RuntimeException.
                     if (CacheUtils.copyMediaFile((Context) primary, (MediaFileInfo) secondary, file)) {
                        LogResult.consume(AppLog.log(3, "CacheUtils", "cacheMediaFileInfo success: ".concat(path)));
                     } else {
                        AppLog.log(6, "CacheUtils", "cacheMediaFileInfo failed: ".concat(path));
                        CrashReporter.report(new RuntimeException("cacheMediaFileInfo: copy image failed"));
                     }
                  }
               }
            } catch (Exception e) {
               // Every exception is logged and reported but not rethrown, so this kind always
               // completes with unit.
               AppLog.log(6, "CacheUtils", "cacheMediaFileInfo error: " + e.getMessage());
               CrashReporter.report(e);
            }
            return unit;
         }
         case 1: {
            t12 job = (o12) secondary;
            String path = (String) this.receiver;
            ResultKt.throwOnFailure(rawResult);
            try {
               CacheUtils.saveBitmap((Bitmap) primary, path);
            } finally {
               CacheUtils.pendingPaths.remove(path);
               job.I(unit);
            }
            return unit;
         }
         case 2: {
            Bitmap bitmap = (Bitmap) secondary;
            ResultKt.throwOnFailure(rawResult);
            CutoutFragment fragment = (CutoutFragment) primary;
            // Nothing happens when the fragment's UI is not ready, and the result is dropped
            // without a log.
            if (fragment.isUiReady()) {
               fragment.hideLoading();
               if (BitmapUtils.isValid(bitmap)) {
                  LayerManager manager = AppServices.layerManager();
                  StickerLayer sticker = manager.createSticker(bitmap);
                  sticker.sourcePath = (String) this.receiver;
                  sticker.fromCutout = true;
                  EditSession session = fragment.getSession();
                  // The session may be null, so each use checks it separately. Neither the changed
                  // flag nor the mark is required for the sticker to be added.
                  if (session != null) {
                     session.changed = true;
                  }
                  EditSession session1 = fragment.getSession();
                  if (session1 != null) {
                     session1.mark(StringDecoder.decode("", ""));
                  }
                  float offset = fragment.getCanvasOffset();
                  // The x shift is -(position[0] + offset). For example, position 100 and offset
                  // 20 give a shift of -120. The y shift is always zero.
                  sticker.translate(-(sticker.position[0] + offset), 0.0F);
                  LayerEditor editor = fragment.editor;
                  if (editor != null) {
                     LayerEditor.addLayer(editor, sticker, bitmap, 12);
                  }
                  td7.l().c(new LayersAddedEvent(CollectionsKt.listOf(new EditLayer[]{sticker})));
                  // The fragment is removed before the sticker becomes the current layer and is
                  // selected. State is then saved and the fragment closed, in that order.
                  FragmentHelper.removeFragment(fragment);
                  AppServices.layerManager().setCurrentLayer(sticker);
                  fragment.selectLayer(sticker, true);
                  fragment.saveState();
                  fragment.close();
               } else {
                  // An invalid bitmap adds nothing, and the fragment stays open after the warning.
                  LogResult.consume(AppLog.logWarn(fragment.tag,
                        StringDecoder.decode("", "")));
               }
            }
            return unit;
         }
         case 3: {
            nn2 preferences = (nn2) this.receiver;
            ResultKt.throwOnFailure(rawResult);
            preferences.e((tz2) primary, secondary);
            return unit;
         }
         case 4: {
            ResultKt.throwOnFailure(rawResult);
            AppServices services = (AppServices) ((FaceDetectorHolder) this.receiver).service;
            Context context = (Context) primary;
            Bitmap bitmap = (Bitmap) secondary;
            boolean valid = BitmapUtils.isValid(bitmap);
            // One error status serves three failure paths: a bad handle, an exception and an
            // invalid bitmap. Each gives its own message.
            FaceDetectStatus error = FaceDetectStatus.ERROR;
            FaceDetectResult detectResult;
            if (valid) {
               // The handle starts at 0. The finally block therefore releases a handle only if
               // initDetector returned one and it is still valid.
               long handle = 0L;
               try {
                  handle = FaceDetectHelper.initDetector(context);
                  if (!FaceDetectHelper.isValidHandle(handle)) {
                     detectResult = new FaceDetectResult(error, null, "Failed to initialize face detector", 2);
                  } else {
                     FaceInfo info = FaceDetectHelper.detectFaces(handle, bitmap);
                     // A null result and a count of zero both give NO_FACE. Only a positive count
                     // is converted into a face list.
                     if (info != null && info.getNum() > 0) {
                        AppLog.log(3, "FaceDetector", "Detected " + info.getNum() + " faces");
                        detectResult = new FaceDetectResult(FaceDetectStatus.SUCCESS, AppServices.toFaceList(info), null, 4);
                     } else {
                        AppLog.log(3, "FaceDetector", "No face detected");
                        detectResult = new FaceDetectResult(FaceDetectStatus.NO_FACE, null, null, 6);
                     }
                  }
               } catch (Exception e) {
                  // A detection exception becomes an ERROR result carrying the exception's
                  // message, so this kind never throws from detection.
                  AppLog.logError("FaceDetector", "Face detection error", e);
                  detectResult = new FaceDetectResult(error, null, e.getMessage(), 2);
               } finally {
                  if (handle != 0L && FaceDetectHelper.isValidHandle(handle)) {
                     FaceLandmarksUtils.instance.release(handle);
                  }
               }
               return detectResult;
            }
            // With an invalid bitmap the detector is never initialized and nothing needs
            // releasing.
            detectResult = new FaceDetectResult(error, null, "Invalid bitmap", 2);
            return detectResult;
         }
         case 5: {
            CoroutineScope scope = (CoroutineScope) this.receiver;
            ResultKt.throwOnFailure(rawResult);
            GASingleImageScene scene = ((FilterPanel) primary).scene;
            // The callback runs only while the scope is still active and the panel has a scene.
            // Otherwise the result is dropped.
            if (CoroutineScopeKt.isActive(scope) && scene != null) {
               ((Function1) secondary).invoke(scene);
            }
            return unit;
         }
         case 6: {
            ImageLayer layer = (ImageLayer) secondary;
            ImageCropFragment fragment = (ImageCropFragment) primary;
            ResultKt.throwOnFailure(rawResult);
            Bitmap bitmap = (Bitmap) this.receiver;
            // With an invalid bitmap nothing in the crop view changes and the method returns unit.
            if (BitmapUtils.isValid(bitmap)) {
               ((FragmentImageCropBinding) fragment.getBinding()).image.setBitmap(bitmap);
               CropImageView image = ((FragmentImageCropBinding) fragment.getBinding()).image;
               Matrix matrix = image.drawMatrix;
               // imageRect receives bitmapRect mapped through the draw matrix, and that matrix is
               // kept as the saved matrix before the gesture helpers are installed.
               matrix.mapRect(image.imageRect, image.bitmapRect);
               image.savedMatrix.set(matrix);
               image.scaleHelper = new ScaleGestureHelper(new ScaleListener(7, image));
               Context context = image.getContext();
               RotationListener rotationListener = new RotationListener(0, image);
               RotationDetector detector = new RotationDetector(context);
               detector.listener = rotationListener;
               image.rotationDetector = detector;
               FlingHelper flingHelper = new FlingHelper();
               flingHelper.view = image;
               flingHelper.bounds = new RectF();
               flingHelper.lastPoint = new PointF();
               image.flingHelper = flingHelper;
               RectF touchRect = image.touchRect;
               touchRect.set(image.cropRect);
               // A negative inset enlarges the rect. Crop edges at 100 and 300 with a padding of
               // 20 give touch edges at 80 and 320.
               float inset = -(float) image.touchPadding;
               touchRect.inset(inset, inset);
               image.invalidate();
               // The layer's crop rect is scaled by the bitmap size. A left edge of 0.25 on an
               // 800-pixel-wide bitmap gives 200.
               RectF targetRect = new RectF(layer.cropRect.left * bitmap.getWidth(), layer.cropRect.top * bitmap.getHeight(),
                     layer.cropRect.right * bitmap.getWidth(), layer.cropRect.bottom * bitmap.getHeight());
               CropImageView cropView = ((FragmentImageCropBinding) fragment.getBinding()).image;
               float aspectX = layer.aspectX;
               float aspectY = layer.aspectY;
               Matrix cropMatrix = cropView.drawMatrix;
               RectF cropRect = cropView.cropRect;
               cropView.resetState();
               cropView.aspectX = aspectX;
               cropView.aspectY = aspectY;
               // The view is always reset and given the layer's aspect. The saved crop is fitted
               // only when the target, bitmap and crop rects are all non-empty.
               if (!targetRect.isEmpty() && !cropView.bitmapRect.isEmpty() && !cropRect.isEmpty()) {
                  Matrix fitMatrix = new Matrix();
                  // CENTER keeps the target's proportions, scaling it to fit inside the crop rect
                  // and centering it.
                  fitMatrix.setRectToRect(targetRect, cropRect, Matrix.ScaleToFit.CENTER);
                  RectF mappedRect = new RectF(targetRect);
                  fitMatrix.mapRect(mappedRect);
                  cropView.imageRect.set(mappedRect);
                  cropView.restored = true;
                  cropMatrix.set(fitMatrix);
                  cropView.updateImageRect();
                  cropView.fitToCrop();
                  cropView.invalidate();
               }
               int count = fragment.getRatioAdapter().a();
               // The loop picks the first ratio item whose x and y equal the layer's aspect
               // exactly, using float ==. The old and new positions are each passed to e. With no
               // match the selection stays as it was.
               for (; index < count; index++) {
                  du2 ratio = ((RatioItem) fragment.getRatioAdapter().items.get(index)).getRatio();
                  float ratioX = ((Number) ratio.v).floatValue();
                  float ratioY = ((Number) ratio.w).floatValue();
                  if (ratioX == layer.aspectX && ratioY == layer.aspectY) {
                     fragment.getRatioAdapter().e(fragment.getRatioAdapter().selectedPosition);
                     fragment.getRatioAdapter().selectedPosition = index;
                     fragment.getRatioAdapter().e(index);
                     return unit;
                  }
               }
               return unit;
            }
            return unit;
         }
         case 8: {
            ResultKt.throwOnFailure(rawResult);
            String message = ((ImageEditActivity) this.receiver).getString(2131886471);
            String path = ((MediaFileInfo) secondary).path;
            // The toast shows the resource message, a separator and the file path.
            Toasts.show(Strings.builder(message).append(StringDecoder.decode("", "")).append((Object) path).toString());
            LayerManager manager = AppServices.layerManager();
            EditLayer layer = (PhotoLayer) primary;
            StringDecoder.decode("", "");
            String tag = LayerManager.TAG;
            int id = layer.id;
            ArrayList layers = manager.layers;
            // The size is read before removal, so the log shows the count that still includes this
            // layer.
            int size = layers.size();
            // A new Throwable's stack trace records the call site, and it goes into the log with
            // the layer id and the list size.
            String stackTrace = ExceptionsKt.stackTraceToString(new Throwable());
            StringBuilder builder = new StringBuilder();
            DecodeUtils.appendDecoded(id, "LVIlQ3cgDWUWZU1ldHI1bwRJOWVYOhRsMHkucnpkPQ==", "WIBVQK34", builder);
            AppLog.logInfo(tag,
                  builder.append(StringDecoder.decode("", "")).append(size).append("\n")
                  .append((Object) stackTrace).toString());
            layers.remove(layer);
            // When the removed layer was selected, selectedIndex becomes -1, so no index is kept
            // into the shorter list.
            if (layer.selected) {
               manager.selectedIndex = -1;
            }
            return unit;
         }
         case 10: {
            ResultKt.throwOnFailure(rawResult);
            ImageEditActivity activity = (ImageEditActivity) this.receiver;
            ImageLayer layer = (ImageLayer) primary;
            Bitmap bitmap = (Bitmap) secondary;
            // When the gate is unlocked the cutout is applied at once. When it is locked and no
            // reward is showing, callbacks are set and an ad is shown or loaded. When a reward is
            // already showing, nothing is started.
            if (!AdGate.instance.isLocked()) {
               activity.applyCutout(layer, bitmap);
            } else if (!activity.rewardShowing) {
               AppLog.logDebug(activity.logTag, StringDecoder.decode("", ""));
               activity.rewardShowing = false;
               ((EditViewModel) activity.getVm()).processing = false;
               RewardedAdHelper.dismissCallback = new EditorAction(1, activity);
               RewardedAdHelper.rewardCallback = new PendingCutoutAction(activity, bitmap, layer, 13, false);
               RewardedAdHolder loadedAd = RewardedAdHelper.loadedAd;
               // The ad is shown only when a holder and its ad both exist, and rewardShowing is
               // set first. Otherwise the helper loads an ad.
               if (loadedAd != null && loadedAd.ad != null) {
                  activity.rewardShowing = true;
                  RewardedAdHelper.show(activity);
               } else {
                  RewardedAdHelper.load(activity);
               }
            }
            // The activity's AI job is cancelled on every path through this kind, including the
            // one that applied the cutout.
            Job job = activity.aiTask;
            if (job != null) {
               job.cancel(null);
            }
            return unit;
         }
         case 11: {
            ResultKt.throwOnFailure(rawResult);
            // If the editor has been collected, the background is not applied and result is
            // returned as it stood, not unit.
            LayerEditor editor = (LayerEditor) ((WeakReference) this.receiver).get();
            if (editor != null) {
               BackgroundStyle style = (BackgroundStyle) secondary;
               ((MagicEditorPage) editor).setBackground(style, new BackgroundCallback(5));
               result = unit;
            }
            return result;
         }
         case 12: {
            Reference reference = (WeakReference) primary;
            ResultKt.throwOnFailure(rawResult);
            EditLayer layer = (CutoutLayer) this.receiver;
            // The weak reference is read again before each step, because the editor may be
            // collected between them. Only layers with opacity below 1 get their opacity reset.
            if (layer.opacity < 1.0F) {
               LayerEditor editor = (LayerEditor) reference.get();
               if (editor != null) {
                  ((MagicEditorPage) editor).resetOpacity(layer);
               }
            }
            // The layer is updated only when the view model asks for selection after add, using
            // the fixed options value 56.
            if (((EditViewModel) secondary).selectAfterAdd) {
               LayerEditor editor = (LayerEditor) reference.get();
               if (editor != null) {
                  LayerEditor.updateLayer(editor, layer, false, null, null, null, 56);
               }
            }
            LayerEditor editor = (LayerEditor) reference.get();
            if (editor != null) {
               ((MagicEditorPage) editor).refreshLayer(layer);
               // unit is returned only if the editor is still present at the final refresh.
               // Otherwise result is returned unchanged.
               result = unit;
            }
            return result;
         }
         case 13: {
            Reference reference = (WeakReference) primary;
            ResultKt.throwOnFailure(rawResult);
            EditLayer layer = (MaskLayer) this.receiver;
            // This kind follows the same three steps as the cutout layer case, for a mask layer.
            if (layer.opacity < 1.0F) {
               LayerEditor editor = (LayerEditor) reference.get();
               if (editor != null) {
                  ((MagicEditorPage) editor).resetOpacity(layer);
               }
            }
            if (((EditViewModel) secondary).selectAfterAdd) {
               LayerEditor editor = (LayerEditor) reference.get();
               if (editor != null) {
                  LayerEditor.updateLayer(editor, layer, false, null, null, null, 56);
               }
            }
            LayerEditor editor = (LayerEditor) reference.get();
            if (editor != null) {
               ((MagicEditorPage) editor).refreshLayer(layer);
               result = unit;
            }
            return result;
         }
         case 16: {
            EditLayer layer = (EditLayer) secondary;
            Reference reference = (WeakReference) primary;
            ResultKt.throwOnFailure(rawResult);
            // The layer is focused only when field v of the receiver is true. The refresh below
            // runs either way if the editor is still present.
            if (((f73) this.receiver).v) {
               LayerEditor editor = (LayerEditor) reference.get();
               if (editor != null) {
                  ((MagicEditorPage) editor).focusLayer(layer);
               }
            }
            LayerEditor editor = (LayerEditor) reference.get();
            if (editor != null) {
               ((MagicEditorPage) editor).refreshLayer(layer);
               result = unit;
            }
            return result;
         }
         case 17: {
            ResultKt.throwOnFailure(rawResult);
            LayerEditor editor = (LayerEditor) this.receiver;
            // The editor comes straight from receiver, not from a weak reference, so only null is
            // checked.
            if (editor != null) {
               LayerEditor.applyMaskBitmap(editor, (MaskLayer) primary, (Bitmap) secondary, false);
               result = unit;
            }
            return result;
         }
         case 18: {
            ImageLayer layer = (PhotoLayer) primary;
            ResultKt.throwOnFailure(rawResult);
            LayerEditor editor = (LayerEditor) this.receiver;
            // The bitmap is set before the layer's own crop rect is applied. Both steps are
            // skipped together when the editor is null.
            if (editor != null) {
               LayerEditor.setLayerBitmap(editor, layer, (Bitmap) secondary, false);
            }
            if (editor != null) {
               RectF cropRect = layer.cropRect;
               ((MagicEditorPage) editor).applyCrop(layer, cropRect);
               result = unit;
            }
            return result;
         }
         case 19: {
            ResultKt.throwOnFailure(rawResult);
            Context context = ((ExportFragment) primary).appContext;
            Bitmap bitmap = (Bitmap) secondary;
            String name = (String) this.receiver;
            // The exporter's return value becomes this task's result with no further handling.
            return ImageExporter.export(context, bitmap, name);
         }
         case 21:
            ResultKt.throwOnFailure(rawResult);
            ((nn2) this.receiver).e((tz2) primary, (Long) secondary);
            return unit;
         case 22: {
            ResultKt.throwOnFailure(rawResult);
            CutoutLayer layer = (CutoutLayer) this.receiver;
            // Auto-refresh and change notification are turned off for the rebuild and on again
            // after it, so the rebuild runs with both off.
            layer.autoRefresh = false;
            layer.notifyChanges = false;
            layer.rebuild();
            layer.autoRefresh = true;
            layer.notifyChanges = true;
            LayerEditor editor = ((CutoutAdjustFragment) primary).editor;
            if (editor != null) {
               CutoutOptions options = (CutoutOptions) secondary;
               // The displayed bitmap is composed from the layer's source, its mask and its id,
               // after the rebuild has finished.
               Bitmap bitmap = BitmapUtils.compose(layer.source, layer.mask, layer.id);
               ((MagicEditorPage) editor).updateCutout(options, layer, bitmap);
               result = unit;
            }
            return result;
         }
         default: {
            Bitmap bitmap = (Bitmap) primary;
            ResultKt.throwOnFailure(rawResult);
            StickerFragment fragment = (StickerFragment) this.receiver;
            // Nothing happens unless the UI is ready and the bitmap is valid. After that, the
            // fragment saves state and closes even when the host activity is null and no sticker
            // is added.
            if (fragment.isUiReady()) {
               if (BitmapUtils.isValid(bitmap)) {
                  ImageEditActivity activity = fragment.hostActivity;
                  if (activity != null) {
                     StickerItem item = (StickerItem) secondary;
                     if (BitmapUtils.isValid(bitmap)) {
                        StickerLayer sticker = AppServices.layerManager().createSticker(bitmap);
                        sticker.sourcePath = item.getPath();
                        sticker.category = item.category;
                        EditSession session = activity.session;
                        session.changed = true;
                        session.mark(StringDecoder.decode("", ""));
                        // The offset here is the activity's clamped pan, and the shift is worked
                        // out as in the cutout case: -(position[0] + offset).
                        float offset = activity.getClampedPanX();
                        sticker.translate(-(sticker.position[0] + offset), 0.0F);
                        MagicEditorPage editView = ((ActivityImageEditBinding) activity.getVb()).editView;
                        LayerEditor.addLayer(editView, sticker, bitmap, 12);
                        td7.l().c(new LayersAddedEvent(CollectionsKt.listOf(new EditLayer[]{sticker})));
                        // The undo and redo state is updated after the layer is added and the add
                        // event posted, and before the sticker is selected.
                        ImageEditActivity.updateUndoRedo(activity, false, 3);
                        AppServices.layerManager().setCurrentLayer(sticker);
                        activity.selectLayer(sticker, true);
                     }
                  }
                  fragment.saveState();
                  fragment.close();
               }
            }
            return unit;
         }
