// Left out of SizeCallback (R8-merged): case 9, kotlinx.coroutines SafeCollector's context check (internal ScopeCoroutine/ChildCoroutine), and cases 11-12, kotlin.text delimiter-search lambdas (stdlib internals).

            case 9: {
                // The accumulated count is passed in by the caller and returned updated. A
                // matching element adds one, and a mismatched non-job element replaces it with
                // Integer.MIN_VALUE.
                int intValue5 = (Integer) obj;
                CoroutineElement element = (CoroutineElement) obj2;
                ElementKey key = element.getKey();
                // This finds the element stored under the same key in the target's recorded
                // context, or null when that context has no such key.
                CoroutineElement orNull = ((FlowEmitter) target).context.get(key);
                // Job elements are not compared by identity; the emitting job only has to lead up
                // to the collector's own job through ChildCoroutine parents. For example, a
                // ChildCoroutine A whose parent handle points to a plain job B, checked against a
                // stored job B, stops at B with no error.
                if (key == JobHolder.JOB_KEY) {
                    Job job = (Job) orNull;
                    Job emitter = (Job) element;
                    Job collectedParent = null;
                    // Walk up through scope coroutines to the job that actually emits.
                    while (emitter != null) {
                        // The walk stops at the stored job itself or at the first job that is not
                        // a ChildCoroutine, and that job becomes the emitting parent.
                        if (emitter == job || !(emitter instanceof ChildCoroutine)) {
                            collectedParent = emitter;
                            break;
                        }
                        ParentHandle handle = ((ChildCoroutine) emitter).getParentHandle();
                        if (handle != null) {
                            emitter = handle.getParent();
                            continue;
                        }
                        // A ChildCoroutine without a parent handle ends the walk with a null
                        // parent. That passes the check below only when the stored job is null
                        // too.
                        emitter = null;
                    }
                    // The comparison is by reference, so an equal but distinct job still fails
                    // here and throws.
                    if (collectedParent != job) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + collectedParent + ", expected child of " + job + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // When neither context has a job, the walk yields null and matches null, but
                    // nothing is added to the count.
                    if (job != null) {
                        intValue5++;
                    }
                } else if (element != orNull) {
                    // Integer.MIN_VALUE marks the mismatch. Later increments leave it far below
                    // zero, so the returned value can no longer equal an element count.
                    intValue5 = Integer.MIN_VALUE;
                } else {
                    intValue5++;
                }
                return intValue5;
            }

            case 11: {
                List list = (List) target;
                CharSequence text = (CharSequence) obj;
                int startIndex = (Integer) obj2;
                // Calling getClass() on text throws a NullPointerException on null text before any
                // search starts.
                text.getClass();
                Pair found;
                search: {
                    // With exactly one delimiter, a single indexOf call replaces the
                    // position-by-position scan. The size checks that follow pass because the size
                    // is 1.
                    if (list.size() == 1) {
                        int size = list.size();
                        if (size == 0) {
                            throw new NoSuchElementException("List is empty.");
                        }
                        if (size != 1) {
                            TypedDispatcher.throwIllegalArgument("List has more than one element.");
                            return null;
                        }
                        String single = (String) list.get(0);
                        int indexOfAny = TextSearch.indexOf(text, single, startIndex, false, 4);
                        // A negative index means the delimiter does not occur from startIndex on,
                        // and the result becomes null.
                        if (indexOfAny >= 0) {
                            found = new Pair(indexOfAny, single);
                        } else {
                            found = null;
                        }
                    } else {
                        // A negative start is clamped to 0 before the step-1 scan range over the
                        // text is built.
                        IntProgression intProgression = new IndexRange(startIndex = startIndex < 0 ? 0 : startIndex, text.length(), 1);
                        int step = intProgression.step;
                        int last = intProgression.last;
                        // A String text uses String.regionMatches directly. Other CharSequence
                        // types go through TextSearch.regionMatches in the branch below.
                        if (text instanceof String) {
                            // When the range is empty, for example when the start lies past its
                            // last position, nothing is scanned and the result is null.
                            if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                                while (true) {
                                    // At each position the list is tried in order, and the first
                                    // listed string that matches wins, not the longest. With ["a",
                                    // "ab"] and text "abc" at position 0, "a" is chosen and the
                                    // length reported is 1.
                                    Iterator it = list.iterator();
                                    Object next;
                                    String candidate;
                                    do {
                                        if (!it.hasNext()) {
                                            next = null;
                                            break;
                                        }
                                        next = it.next();
                                        candidate = (String) next;
                                    } while (!candidate.regionMatches(0, (String) text, startIndex, candidate.length()));
                                    String match = (String) next;
                                    if (match != null) {
                                        found = new Pair(startIndex, match);
                                        break search;
                                    }
                                    // Testing for the last position before stepping ends the scan
                                    // after that position without stepping beyond it.
                                    if (startIndex == last) {
                                        break;
                                    }
                                    startIndex += step;
                                }
                                found = null;
                            } else {
                                found = null;
                            }
                        } else if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                            while (true) {
                                // The non-String scan uses the same first-listed-wins order as the
                                // String branch; only the region comparison differs.
                                Iterator it2 = list.iterator();
                                Object next2;
                                String candidate;
                                do {
                                    if (!it2.hasNext()) {
                                        next2 = null;
                                        break;
                                    }
                                    next2 = it2.next();
                                    candidate = (String) next2;
                                } while (!TextSearch.regionMatches(candidate, 0, text, startIndex, candidate.length(), false));
                                String match = (String) next2;
                                if (match != null) {
                                    found = new Pair(startIndex, match);
                                    break search;
                                }
                                if (startIndex == last) {
                                    break;
                                }
                                startIndex += step;
                            }
                            found = null;
                        } else {
                            found = null;
                        }
                    }
                }
                // Report the match as (index, matched length).
                Object result = null;
                // The matched string is reduced to its length. For example, "--" found at index 5
                // is reported as (5, 2).
                if (found != null) {
                    Object index = found.first;
                    Integer length = ((String) found.second).length();
                    result = new Pair(index, length);
                }
                return result;
            }
            case 12: {
                char[] cArr = (char[]) target;
                CharSequence text2 = (CharSequence) obj;
                int startIndex2 = (Integer) obj2;
                // This throws a NullPointerException on null text before the search.
                text2.getClass();
                int index = TextSearch.indexOfAny(text2, cArr, startIndex2, false);
                // Every delimiter here is a single char, so a match always has length 1. For
                // example, ',' found at index 3 gives (3, 1).
                if (index >= 0) {
                    return new Pair(index, 1);
                }
                return null;
            }

// Left out of SizeCallback (R8-merged) by kinds 1-3, 5, 7, 8, 10 and the default role, which nothing in the build
// creates (VideoPreviewFragment, MediaLayerView, ProPromptFragment, ImageCropFragment, VideoPreviewView2, EnterProFragment,
// SaveProgressDialog, CropEditorFragment). Kind 4 (SubscribeGuideFragment) is back in the switch. Put a role back when a
// built caller creates it.

            case 1: {
                int intValue = (Integer) obj;
                String str2 = (String) obj2;
                VideoPreviewFragment videoPreviewFragment = (VideoPreviewFragment) target;
                // This throws a NullPointerException if the string argument is null, before
                // anything is formatted.
                str2.getClass();
                String screenName = videoPreviewFragment.screenName;
                StringBuilder builder = new StringBuilder();
                // The integer argument is appended first. The string argument and the fragment's
                // screenName are then passed with the builder to Formatter.logFormat.
                TextAppender.appendInt(intValue, "", "", builder);
                Formatter.logFormat("", "", str2, screenName, builder);
                return Unit.INSTANCE;
            }
            case 2: {
                int intValue2 = (Integer) obj;
                String str3 = (String) obj2;
                MediaLayerView mediaLayerView = (MediaLayerView) target;
                str3.getClass();
                // This is the same formatting as the case above, keyed by the view's sessionKey
                // instead of a screen name.
                String sessionKey = mediaLayerView.sessionKey;
                StringBuilder builder = new StringBuilder();
                TextAppender.appendInt(intValue2, "", "", builder);
                Formatter.logFormat("", "", str3, sessionKey, builder);
                return Unit.INSTANCE;
            }
            case 3: {
                String sessionKey2 = (String) obj;
                String str4 = (String) obj2;
                ProPromptFragment this_subscribeDirectly = (ProPromptFragment) target;
                // A null session key and an empty one both count as absent. Only the logged flag
                // is written in that case, and nothing else happens.
                boolean z3 = sessionKey2 == null || sessionKey2.length() == 0;
                boolean z4 = !z3;
                FileOutputStream output = AppLog.output;
                AppLog.write(this_subscribeDirectly.logTag, StringDecoder.decode("", "") + z4);
                if (!z3) {
                    // With a non-empty key, a token fetch starts and both pro flags are stored as
                    // true, without waiting for the fetch.
                    InitHelper.fetchToken(sessionKey2, new TokenCallback(this_subscribeDirectly, 1));
                    AdManager.put(BillingManager.proStateKey(), Boolean.TRUE);
                    AdManager.put((BooleanPref) BillingManager.proPref.getValue(), Boolean.TRUE);
                    // The UI-thread post runs only while the fragment is added, so the host
                    // activity is not looked up once the fragment is no longer attached.
                    if (this_subscribeDirectly.isAdded()) {
                        this_subscribeDirectly.getHostActivity().runOnUiThread(new ScrollToEndRunnable(23, this_subscribeDirectly));
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                int intValue3 = (Integer) obj;
                String str7 = (String) obj2;
                ImageCropFragment imageCropFragment = (ImageCropFragment) target;
                str7.getClass();
                String cacheKey = imageCropFragment.cacheKey;
                StringBuilder builder = new StringBuilder();
                TextAppender.appendInt(intValue3, "", "", builder);
                Formatter.logFormat("", "", str7, cacheKey, builder);
                // After logging, work is launched in the fragment's lifecycle scope, so it is tied
                // to that lifecycle rather than outliving it.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(imageCropFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendLambdaDispatcher(imageCropFragment, null, 6));
                return Unit.INSTANCE;
            }
            case 7: {
                int intValue4 = (Integer) obj;
                String str8 = (String) obj2;
                VideoPreviewView2 videoPreviewView2 = (VideoPreviewView2) target;
                str8.getClass();
                String logTag = videoPreviewView2.logTag;
                StringBuilder builder = new StringBuilder();
                TextAppender.appendInt(intValue4, "", "", builder);
                // This is the same formatting as the cases above, using the view's logTag.
                Formatter.logFormat("", "", str8, logTag, builder);
                return Unit.INSTANCE;
            }
            case 8: {
                String sessionKey3 = (String) obj;
                String str9 = (String) obj2;
                EnterProFragment this_getListener = (EnterProFragment) target;
                // A null or empty session key only logs the false flag. A non-empty key records
                // the success event and then tracks the screen.
                boolean z7 = sessionKey3 == null || sessionKey3.length() == 0;
                boolean z8 = !z7;
                FileOutputStream output = AppLog.output;
                AppLog.write(this_getListener.logTag, StringDecoder.decode("", "") + z8);
                if (!z7) {
                    ArrayList events = AnalyticsTracker.events;
                    AnalyticsTracker.track(AnalyticsEvent.EnterPro_Success, this_getListener.screenName, null);
                    this_getListener.trackScreen();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                float floatValue = (Float) obj2;
                SaveProgressDialog this_updateProgressSmoother = (SaveProgressDialog) target;
                ProgressSmoother progressState = this_updateProgressSmoother.getProgressState();
                int segmentCount = progressState.segmentCount;
                // A segment count of zero or less leaves the state untouched. This also avoids
                // coerceIn(0, -1), which throws on an empty range.
                if (segmentCount > 0) {
                    float total = segmentCount;
                    // The percentage in obj2 is mapped onto segments. With 4 segments, 62.5
                    // becomes 2.5, which gives segment 2 with fraction 0.5.
                    float coerceIn = RangesKt.coerceIn(floatValue / 100.0f * total, 0.0f, total);
                    // The last segment index is capped at segmentCount - 1. With 4 segments, 100
                    // maps to 4.0 and is capped to segment 3, and its fraction of 1.0 fills that
                    // segment.
                    int clampInt = RangesKt.coerceIn((int) (float) Math.floor(coerceIn), 0, segmentCount - 1);
                    float fraction = RangesKt.coerceIn(coerceIn - clampInt, 0.0f, 1.0f);
                    int i = progressState.lastIndex;
                    int i2 = progressState.lastIndex;
                    // For an earlier segment, lastIndex is not moved back, and the fraction is
                    // raised to at least the stored progress, so the shown progress never drops.
                    if (clampInt < i) {
                        fraction = Math.max(fraction, progressState.progress);
                    } else if (clampInt > i2) {
                        progressState.lastIndex = clampInt;
                        progressState.lastTime = System.currentTimeMillis();
                        progressState.progress = 0.0f;
                    }
                    // Taking the maximum keeps progress from decreasing within a segment when a
                    // smaller value arrives later.
                    progressState.progress = Math.max(progressState.progress, fraction);
                }
                return Unit.INSTANCE;
            }
            default: {
                int intValue7 = (Integer) obj;
                String str17 = (String) obj2;
                CropEditorFragment cropEditorFragment = (CropEditorFragment) target;
                CropEditorCompanion companion = CropEditorFragment.COMPANION;
                str17.getClass();
                String pageKey = cropEditorFragment.pageKey;
                StringBuilder builder = new StringBuilder();
                TextAppender.appendInt(intValue7, "", "", builder);
                Formatter.logFormat("", "", str17, pageKey, builder);
                // This formats like the other logging cases using pageKey, then launches work in
                // the fragment's lifecycle scope.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(cropEditorFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendLambdaDispatcher(cropEditorFragment, null, 17));
                return Unit.INSTANCE;
            }
