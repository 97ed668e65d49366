// Left out of DispatchTask (R8-merged): case 5, kotlinx-serialization's JSON names map builder (kotlinx-serialization is not a dependency; its descriptor internals).

            case 5:
                /**
                 * This kind needs the descriptor in the first slot and the JSON instance in the
                 * second. Swapped arguments fail these casts.
                 */
                FieldDescriptor descriptor = (FieldDescriptor) masterSec;
                JsonFormat json = (JsonFormat) linkSec;
                // Maps every alternative name to its element index; LinkedHashMap keeps
                // declaration order.
                Map names = new LinkedHashMap<>();
                /**
                 * Calling getClass() on the configuration works only as a null check. A null
                 * configuration throws NullPointerException before any name is gathered.
                 */
                json.configuration.getClass();
                /**
                 * The naming check runs before the map is filled, so an exception from it leaves
                 * no partial result.
                 */
                NamingChecks.checkNamingStrategy(json, descriptor);
                /**
                 * Element indexes run from 0 to elementCount - 1. With zero elements the loop is
                 * skipped and the shared empty map is returned.
                 */
                int elementCount = descriptor.elementCount();

                for (int i = 0; i < elementCount; i++) {
                    Iterable annotations = descriptor.elementAnnotations(i);
                    ArrayList aliases = new ArrayList<>();
                    for (Object annotation : annotations) {
                        if (annotation instanceof AlternativeNames) {
                            aliases.add(annotation);
                        }
                    }

                    // An element counts as aliased only when it carries exactly one
                    // AlternativeNames annotation; zero or several are ignored.
                    AlternativeNames matchingAlias = (AlternativeNames) (aliases.size() == 1 ? aliases.get(0) : null);
                    if (matchingAlias != null) {
                        String[] aliasNames = matchingAlias.names();
                        // An annotation whose names array is null adds nothing for its element.
                        if (aliasNames != null) {
                            for (String alias : aliasNames) {
                                // The entity kind is used only to word the error message. Enum
                                // descriptors say "enum value" and all other descriptors say
                                // "property".
                                String entityKind = EqualityUtils.areEqual(descriptor.getKind(), DescriptorKinds.ENUM) ? "enum value" : "property";
                                // One name used by two elements, or twice by the same element, is
                                // rejected with a message naming both elements.
                                if (names.containsKey(alias)) {
                                    // Example: element 0 lists alias "x" and element 2 also lists
                                    // "x". On reaching element 2 the map already holds "x" mapped
                                    // to 0, so the message names element 2 first and then element
                                    // 0, found through the stored index.
                                    throw new JsonFormatException("The suggested name '" + alias + "' for " + entityKind + " " + descriptor.elementName(i) + " is already one of the names for " + entityKind + " " + descriptor.elementName(((Number) MapUtils.getValue(alias, names)).intValue()) + " in " + descriptor);
                                }

                                // The index is boxed as an Integer. The error path reads it back
                                // through Number.intValue().
                                names.put(alias, i);
                            }
                        }
                    }
                }

                // When there are no aliases, a shared empty map is returned instead of a fresh
                // one.
                return names.isEmpty() ? EmptyMapHolder.INSTANCE : names;

// Left out of DispatchTask (R8-merged): kinds 0, 1, 3, 4, 6 and 7, moved verbatim. Nothing creates them (the first commit's only
// creators are ImageEditActivity.showLayerPicker, kind 2, and ForwardingDispatcher, kind 20) and they reach classes and
// members that exist nowhere (BaseLayerView.resource, ControlInterface, ImageRecord name/ratioIndex/imageCount,
// CollageCanvas.canvasCount, AspectRatio.value(), ImageEditActivity.loadPreview, EditViewTask, EditorCallback.selectPage,
// MagicEditorPage.showPage/refreshPage, LayoutListenerHolder, VideoTranscodeFragment.progressThrottle/Companion).

            case 0:
                IntBox imageSlot = (IntBox) masterSec;
                BaseLayerView baseLayerView = (BaseLayerView) linkSec;
                // Each release of a slot lowers the shared count, and the resource is freed only
                // when the last user has gone.
                --imageSlot.value;
                /**
                 * Any count at or below zero triggers release. A call made after the count has
                 * already reached zero therefore releases again.
                 */
                if (imageSlot.value <= 0) {
                    baseLayerView.resource.release();
                }

                return unt;

            case 1:
                ControlView controlView = (ControlView) masterSec;
                EditLayer photoEditLayer = (EditLayer) linkSec;
                ControlInterface controlListener = controlView.controlListener;
                // With no listener attached the tap is dropped and nothing is edited.
                if (controlListener != null) {
                    // The listener is cast to ImageEditActivity. A listener of any other type
                    // makes this throw ClassCastException instead of being skipped.
                    EditorLayer editorLayer = (EditorLayer) photoEditLayer;
                    ((ImageEditActivity) controlListener).startEditWithPhoto(editorLayer);
                }

                return unt;

            case 3:

                ImageEditActivity imageEditActivity = (ImageEditActivity) masterSec;
                ImageRecord aiImageRecord = (ImageRecord) linkSec;
                // Restores a saved record into the editor by copying its name and id, then its
                // aspect ratio and canvas count.
                ProjectRecord projectRecord = imageEditActivity.coroutineHolder;
                /**
                 * The name and id are copied before any sizing, so the project record already
                 * matches the saved record when the page is resized.
                 */
                projectRecord.name = aiImageRecord.name;
                projectRecord.setId(aiImageRecord.id);
                /**
                 * The aspect ratio is looked up by the record's stored index, and that same object
                 * later divides the height.
                 */
                AspectRatio aspectRatio = imageEditActivity.getVm().aspectRatioAt(aiImageRecord.ratioIndex);
                imageEditActivity.applyAspectRatio(aspectRatio, false);
                MagicEditorPage magicEditorPage = ((ActivityImageEditBinding) imageEditActivity.getVb()).editView;
                int imageCount = aiImageRecord.imageCount;
                magicEditorPage.setCanvasSize(imageCount);
                CollageCanvas.Companion.getClass();
                // The manager's canvas count is read back from the page rather than taken from
                // imageCount, so it matches whatever the page accepted.
                AppContainer.getInstance().canvasCount = ((ActivityImageEditBinding) imageEditActivity.getVb()).editView.getCanvasSize();
                int cell = ((ActivityImageEditBinding) imageEditActivity.getVb()).editView.getSingleCanvasWidth();
                int painter = ((ActivityImageEditBinding) imageEditActivity.getVb()).editView.getCanvasSize() * cell;
                // Height is the width of one canvas divided by the ratio: with 3 canvases of 400
                // px each and a ratio of 2.0, painter is 1200 and the height is 1200 / 3 / 2.0 =
                // 200. An imageCount of zero throws ArithmeticException.
                int toolbarBinding = (int) (painter / imageCount / aspectRatio.value());
                ImageEditActivity.setCanvasSize(imageEditActivity, painter, toolbarBinding, 4);
                /**
                 * The computed width and height are also stored on the shared instance, so code
                 * that reads it sees the size just given to the activity.
                 */
                CollageCanvas canvas = AppContainer.getInstance();
                canvas.width = painter;
                canvas.height = toolbarBinding;
                ((ActivityImageEditBinding) imageEditActivity.getVb()).ivSlides.setText(String.valueOf(((ActivityImageEditBinding) imageEditActivity.getVb()).editView.getCanvasSize()));
                /**
                 * The placeholder is shown and the preview is loaded with null before the page
                 * work is queued.
                 */
                imageEditActivity.setPlaceholderVisible(true);
                imageEditActivity.loadPreview(null);
                ((ActivityImageEditBinding) imageEditActivity.getVb()).editView.post(new EditViewTask(imageEditActivity, aiImageRecord, 0));
                return unt;

            case 4:
                Reference refc = (WeakReference) masterSec;
                ImageEditorPage imageEditorPage = (ImageEditorPage) linkSec;
                // The weak reference is read again before each step, because the callback may be
                // collected between them.
                EditorCallback editorCallback = (EditorCallback) refc.get();
                if (editorCallback != null) {
                    // Only the first of the three steps goes through the static helper with the
                    // extra argument 6. The other two call the page directly.
                    EditorCallback.selectPage(editorCallback, imageEditorPage, 6);
                }

                editorCallback = (EditorCallback) refc.get();
                if (editorCallback != null) {
                    ((MagicEditorPage) editorCallback).showPage(imageEditorPage);
                }

                editorCallback = (EditorCallback) refc.get();
                if (editorCallback != null) {
                    ((MagicEditorPage) editorCallback).refreshPage(imageEditorPage);
                }

                return unt;

            case 6:
                LayoutListenerHolder holder = (LayoutListenerHolder) masterSec;
                FrameLayout frameLayout = (FrameLayout) linkSec;
                /**
                 * The layout callback receives the frame layout and false.
                 */
                holder.onLayout.invoke(frameLayout, false);
                return unt;

            case 7: {
                VideoTranscodeFragment videoTranscodeFragment = (VideoTranscodeFragment) masterSec;
                MediaError mediaError = (MediaError) linkSec;
                // Only a full disk is passed on as a distinct outcome; every other error finishes
                // the same way.
                if (mediaError.getCode() == MediaError.Code.IO_DISK_FULL) {
                    args = true;
                } else {
                    args = false;
                }

                Companion companion = VideoTranscodeFragment.progressThrottle;
                // The flag is true only for a full-disk error, and it is the only thing that
                // differs between the two outcomes.
                videoTranscodeFragment.finishTranscode(args);
                return unt;
            }

