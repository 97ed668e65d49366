// Left out of SuspendLambdaDispatcher (R8-merged): kinds 1, 2, 4, 5, 14, 15 and 16, moved verbatim (with their create()
// lines and invoke()'s kind-15 line). Nothing creates them (no first-commit call has their shape; kinds 0 and 13 are
// made as FlushTask and LoadLambda) and they reach classes and members that exist nowhere: kind 1 SlideCache and AddSlideDialog.slideList;
// kind 2 MediaSplit, MediaEntry, ImageSaver, BitmapSaver.instance/resolvePath, ImageRecord.json/parseEntry/rootPath (the
// draft's missing-media scan); kind 4 GalleryPreviewFragment, ProgressImageTarget and obfuscated Glide internals (u93,
// a_2, l93, ls0, wc5, iq, kb5); kind 5 SelectableAdapter/LayoutModeAdapter (ImageBackgroundSubFragment's adapter has no
// setSelected/update); kind 14 HostActivity (Play Integrity remediation dialog host); kind 15 PendingResult; kind 16
// EditPreviewFragment. In the main file these kinds throw IllegalStateException.

    // create()
                return new SuspendLambdaDispatcher((GalleryPreviewFragment) payload, continuation, 4);
                /**
                 * Kinds 14, 15 and 16 each wrap their payload together with the kind number that
                 * invokeSuspend switches on.
                 */
                return new SuspendLambdaDispatcher((HostActivity) payload, continuation, 14);
                return new SuspendLambdaDispatcher((PendingResult) payload, continuation, 15);
                return new SuspendLambdaDispatcher((EditPreviewFragment) payload, continuation, 16);

    // invoke()
                return ((SuspendLambdaDispatcher) create((PendingResult) value, (Continuation) continuation1)).invokeSuspend(unit);

    // invokeSuspend()
            case 1:
                ResultKt.throwOnFailure(value);
                /**
                 * Kind 1 releases the dialog's slide list through SlideCache and finishes.
                 */
                SlideCache.release(((AddSlideDialog) payload).slideList);
                return Unit.INSTANCE;
            case 2: {
                ResultKt.throwOnFailure(value);
                // Kind 2 reads the record's JSON into image entries (list) and video entries
                // (itemList). It then narrows the images to those whose files are absent on disk.
                ImageRecord record = (ImageRecord) payload;

                record.getClass();
                ArrayList list = new ArrayList();
                ArrayList itemList = new ArrayList();
                MediaSplit splits;
                scan: {
                    try {
                        String json = record.json;
                        // optJSONArray gives null when items is absent or is not an array. In that
                        // case the empty split is set, and break scan skips both the loop and the
                        // final construction below.
                        JSONArray jsonArray = new JSONObject(json).optJSONArray("items");
                        if (jsonArray == null) {
                            EmptyList emptyList = EmptyList.INSTANCE;
                            splits = new MediaSplit(emptyList, emptyList);
                            break scan;
                        }
                        int length = jsonArray.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject entry = jsonArray.optJSONObject(i);
                            if (entry == null) {
                                continue;
                            }
                            // itemType 1 and 2 hold a nested itemList, 3 is a single image and 8
                            // is a single video. A missing type reads as -1 and, like any other
                            // value, is ignored.
                            int type = entry.optInt("itemType", -1);
                            if (type == 1 || type == 2) {
                                JSONArray children = entry.optJSONArray("itemList");
                                if (children != null) {
                                    int childCount = children.length();
                                    for (int j = 0; j < childCount; j++) {
                                        JSONObject childMedia = children.optJSONObject(j);
                                        // Nested children count only when isAdded is true, and it
                                        // defaults to false here. A type 3 entry, by contrast,
                                        // defaults to added.
                                        if (childMedia != null && childMedia.optBoolean("isAdded", false)) {
                                            // A child whose childMediaSourceType is "video"
                                            // becomes a video entry; every other source type is
                                            // parsed as an image.
                                            if (Intrinsics.areEqual(childMedia.optString("childMediaSourceType"), "video")) {
                                                String videoPath = childMedia.optString("videoPath");
                                                videoPath.getClass();
                                                MediaEntry videoEntry = null;
                                                // optString returns an empty string for a missing
                                                // videoPath, so such a child yields no entry.
                                                if (videoPath.length() != 0) {
                                                    videoEntry = new MediaEntry(videoPath, "", "");
                                                }
                                                if (videoEntry != null) {
                                                    itemList.add(videoEntry);
                                                }
                                            } else {
                                                // parseEntry may return null, and such children are
                                                // dropped.
                                                MediaEntry imageEntry = ImageRecord.parseEntry(childMedia);
                                                if (imageEntry != null) {
                                                    list.add(imageEntry);
                                                }
                                            }
                                        }
                                    }
                                }
                            } else if (type == 3) {
                                if (entry.optBoolean("isAdded", true)) {
                                    MediaEntry entry1 = ImageRecord.parseEntry(entry);
                                    if (entry1 != null) {
                                        list.add(entry1);
                                    }
                                }
                            } else if (type == 8) {
                                String path = entry.optString("videoPath");
                                path.getClass();
                                MediaEntry mediaEntry = null;
                                if (path.length() != 0) {
                                    mediaEntry = new MediaEntry(path, "", "");
                                }
                                if (mediaEntry != null) {
                                    itemList.add(mediaEntry);
                                }
                            }
                        }
                    } catch (Exception e) {
                        // A parse error is logged at level 6, and the split is still built from
                        // the entries gathered before the failure.
                        AppLog.logLevel(6, "DraftEntity", "scanMediaPresence error: " + e.getMessage());
                    }
                    splits = new MediaSplit(list, itemList);
                }

                // Keep only the image entries whose files are missing on disk
                List list2 = splits.items;
                if (!list2.isEmpty()) {
                    ArrayList missing = new ArrayList();
                    Iterator iterator = list2.iterator();
                    while (iterator.hasNext()) {
                        Object obj = iterator.next();
                        MediaEntry mediaEntry = (MediaEntry) obj;
                        // The file name is the part after the last '/', or the whole path when
                        // there is no '/'. For example, "a/b/c.jpg" gives "c.jpg".
                        String fileName = StringsKt.substringAfterLast(mediaEntry.path, '/', mediaEntry.path);
                        ImageSaver imageSaver = BitmapSaver.instance;
                        String resolved = BitmapSaver.resolvePath(record.rootPath, mediaEntry.folder, fileName);
                        // An empty resolved path counts as missing, just like a path whose file
                        // does not exist.
                        if (resolved.length() > 0 && new File(resolved).exists()) {
                            continue;
                        }
                        missing.add(obj);
                    }
                    // With 3 images of which 1 is missing, the result keeps that 1 image and the
                    // same videos. When all 3 are missing the sizes match, and the original split,
                    // which holds the same entries, is returned.
                    if (missing.size() != list2.size()) {
                        splits = new MediaSplit(missing, splits.videoItems);
                    }
                }
                // Kind 2 returns the MediaSplit as its result rather than Unit.
                return splits;
            }
            case 4: {
                ResultKt.throwOnFailure(value);
                // Kind 4 builds an image request for previewUri sized to previewSize. It delivers
                // the result into the binding's photoView together with its progress bar.
                GalleryPreviewFragment fragment2 = (GalleryPreviewFragment) payload;

                Context context = fragment2.getHostContext();
                u93 requestManager = com.bumptech.glide.a_2.b(context).e(context);
                Uri previewUri = fragment2.previewUri;
                l93 request = (l93) requestManager.c(Drawable.class).H(previewUri).v(true);
                ls0 transition = new ls0();
                transition.v = new wc5(12, false);

                iq overrideSize = request.J(transition);
                Size previewSize = fragment2.previewSize;
                // getClass() fails with NullPointerException when previewSize is null, before any
                // size is read.
                previewSize.getClass();
                int width = previewSize.getWidth();
                Size previewSize2 = fragment2.previewSize;
                previewSize2.getClass();
                l93 loadSize = (l93) overrideSize.o(width, previewSize2.getHeight());

                AppCompatImageView photoView = ((FragmentGalleryPreviewBinding) fragment2.getBinding()).photoView;

                photoView.getClass();
                ProgressBar progressBar = ((FragmentGalleryPreviewBinding) fragment2.getBinding()).progressBar;
                // requireNonNull fails when the binding has no progress bar. The target receives
                // the progress bar and the photo view, in that order.
                loadSize.F(new ProgressImageTarget(Objects.requireNonNull(progressBar), photoView), null, loadSize, kb5.b);
                return Unit.INSTANCE;
            }
            case 5: {
                ResultKt.throwOnFailure(value);
                ImageBackgroundSubFragment backgroundSubFragment = (ImageBackgroundSubFragment) payload;

                // Kind 5 applies the selected paths, then the background info with the layout
                // mode. Each update is skipped when its adapter is null, and the scroll runnable
                // is posted in every case.
                SelectableAdapter selectableAdapter = backgroundSubFragment.adapter;
                if (selectableAdapter != null) {
                    selectableAdapter.setSelected(backgroundSubFragment.selectedPaths);
                }
                LayoutModeAdapter layoutModeAdapter = backgroundSubFragment.adapter;

                if (layoutModeAdapter != null)
                {
                    layoutModeAdapter.update(backgroundSubFragment.backgroundInfo, backgroundSubFragment.layoutMode);
                }
                ((FragmentImageBackgroundSubBinding) backgroundSubFragment.getBinding()).recyclerView.post(new ScrollToEndRunnable(25, backgroundSubFragment));
                return Unit.INSTANCE;
            }
            case 14:
                ResultKt.throwOnFailure(value);
                /**
                 * Kind 14 shows the integrity dialog for the host activity. If that throws,
                 * tokenInProgress is reset to false and the error is logged, and Unit is still
                 * returned.
                 */
                try {
                    IntegrityHelper helper = IntegrityHelper.INSTANCE;

                    IntegrityHelper.showIntegrityDialog((HostActivity) payload);
                } catch (Throwable e) {
                    IntegrityHelper.tokenInProgress.set(false);
                    Log.e("Integrity", "requestRemediationDialog failed", e);
                }
                return Unit.INSTANCE;
            case 15:
                ResultKt.throwOnFailure(value);
                /**
                 * Kind 15 returns its payload unchanged as the result.
                 */
                return (PendingResult) payload;
            case 16: {
                ResultKt.throwOnFailure(value);
                EditPreviewFragment previewFragment = (EditPreviewFragment) payload;

                // Kind 16 does nothing when there is no editor callback.
                EditorCallback editorCallback = previewFragment.editorCallback;
                if (editorCallback != null) {
                    Dispatcher2 onRendered = new Dispatcher2(21, previewFragment);
                    MagicEditorPage magicEditorPage = (MagicEditorPage) editorCallback;
                    ArrayList accumulator = new ArrayList();
                    RenderMode renderMode = RenderMode.DEFAULT;
                    // Pages 0 to getCanvasSize()-1 are rendered in DEFAULT mode, and a null bitmap
                    // is dropped. For example, 4 pages with page 2 failing give 3 bitmaps.
                    int pageCount = magicEditorPage.getCanvasSize();
                    for (int i2 = 0; i2 < pageCount; i2++) {
                        Bitmap pageBitmap = magicEditorPage.renderPageBitmap(i2, renderMode, false, false);
                        if (pageBitmap != null) {
                            accumulator.add(pageBitmap);
                        }
                    }
                    // The rendered list is posted to the page together with onRendered, rather
                    // than being delivered inside this call.
                    magicEditorPage.post(new TemplateAttachRunnable(onRendered, 6, accumulator));
                }
                return Unit.INSTANCE;
            }
