/*
 * Keeps each item's current Composition and its bound CompositionEditor, runs editing commands
 * against them and records undo history. dispatch and dispatchAll pass each command to execute,
 * which checks that the item is registered, bound and in an editable state. applyToComposition
 * then builds the updated composition and pushes the change to the native editor, either by a
 * direct native call or through applyDiff. Accepted changes are written to compositions and
 * recorded by recordEntry, either as one-entry undo steps or, during dispatchAll, coalesced into
 * pendingBatch, which commitPending rolls back when any command in the run is rejected. Rejections
 * are logged and forwarded to rejectListener, and removeItem drops an item's editor, composition
 * and history entries.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.util.Log;

import com.fx.yxvideoslidesdk.jni.NativeMediaEditor;
import com.fx.yxvideoslidesdk.media.TimeRange;
import com.fx.yxvideoslidesdk.model.CodecBackend;
import com.fx.yxvideoslidesdk.model.Composition;
import com.fx.yxvideoslidesdk.model.CompositionKt;
import com.fx.yxvideoslidesdk.model.GroupFilterParam;
import com.fx.yxvideoslidesdk.model.LayerEffect;
import com.fx.yxvideoslidesdk.model.LayerEffectKt;
import com.fx.yxvideoslidesdk.model.Slot;
import com.fx.yxvideoslidesdk.model.SlotReplaceMode;
import com.fx.yxvideoslidesdk.model.SlotReplacePlayback;
import com.fx.yxvideoslidesdk.model.SlotSource;
import com.fx.yxvideoslidesdk.model.Transform;
import com.fx.yxvideoslidesdk.model.VideoClip;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.RangesKt;

public final class EditorDocument {

    /**
     * Maps each item id (boxed Long) to the latest Composition for that item; execute reads from
     * it and writes the updated composition back, and commitPending restores the before snapshots.
     */
    public final LinkedHashMap compositions;

    /**
     * Maps each item id to the CompositionEditor that owns its native session; an item that has a
     * composition but no entry here is rejected as NOT_BOUND.
     */
    public final LinkedHashMap editors;
    /**
     * Each element is a list of UndoEntry: a one-element list from recordEntry outside a batch, or
     * a whole batch pushed by dispatchAll.
     */
    public final ArrayDeque undoStack;
    /**
     * Cleared whenever a new undo step is pushed; the shown code never adds to it.
     */
    public final ArrayDeque redoStack;

    /**
     * Non-null only while dispatchAll runs; while it is set, recordEntry coalesces entries into it
     * instead of pushing them to undoStack.
     */
    public ArrayList pendingBatch;

    /**
     * Optional callback that reportRejection invokes for each rejection after logging it.
     */
    public Function1<? super CommandRejection, ?> rejectListener;

    /**
     * All collections start empty and pendingBatch starts null, so commands become single-entry
     * undo steps until dispatchAll opens a batch.
     */
    public EditorDocument() {
        this.compositions = new LinkedHashMap();
        this.editors = new LinkedHashMap();
        this.undoStack = new ArrayDeque();
        this.redoStack = new ArrayDeque();
    }

    // Patches the native editor property by property while the slot structure is unchanged;
    // otherwise the whole composition is pushed again.
    public static void applyDiff(CompositionEditor compositionEditor, Composition before, Composition after) {
        // Identity check: commands that changed nothing hand back the same Composition, so there
        // is nothing to send.
        if (after == before) {
            return;
        }
        EditorHandle session = compositionEditor.session;
        // The incremental path is allowed only when frame, background and slot count match and the
        // composition-level effects report no filter change; any of these differences forces a
        // full replace below.
        boolean patchable = Intrinsics.areEqual(before.layoutFrame, after.layoutFrame)
                && Intrinsics.areEqual(before.background, after.background)
                && before.slots.size() == after.slots.size()
                && !EffectListUtil.hasFilterChanged(before.effects, after.effects, true);
        if (patchable) {
            int slotCount = after.slots.size();
            // Each slot pair must keep its id and its source. Videos must point at the same clip
            // path, images at the same bitmap instance and path, and solids at the same color, and
            // a change of source kind fails the check. The crop must keep its presence and the
            // slot effects must show no filter change.
            for (int i = 0; i < slotCount; i++) {
                Slot oldSlot = before.slots.get(i);
                Slot newSlot = after.slots.get(i);
                if (oldSlot.id != newSlot.id) {
                    patchable = false;
                    break;
                }
                SlotSource oldSource = oldSlot.source;
                SlotSource newSource = newSlot.source;
                if (oldSource instanceof SlotSource.Video && newSource instanceof SlotSource.Video) {
                    if (!Intrinsics.areEqual(((SlotSource.Video) oldSource).clip.path, ((SlotSource.Video) newSource).clip.path)) {
                        patchable = false;
                        break;
                    }
                } else if (oldSource instanceof SlotSource.Image && newSource instanceof SlotSource.Image) {
                    SlotSource.Image oldImage = (SlotSource.Image) oldSource;
                    Bitmap oldBitmap = oldImage.bitmap;
                    SlotSource.Image newImage = (SlotSource.Image) newSource;
                    // Bitmaps are compared by reference, so an equal-looking but separately
                    // created bitmap forces a full replace.
                    if (oldBitmap != newImage.bitmap || !Intrinsics.areEqual(oldImage.path, newImage.path)) {
                        patchable = false;
                        break;
                    }
                } else if (!(oldSource instanceof SlotSource.Solid) || !(newSource instanceof SlotSource.Solid)
                        || !Intrinsics.areEqual(((SlotSource.Solid) oldSource).color, ((SlotSource.Solid) newSource).color)) {
                    patchable = false;
                    break;
                }
                // A crop appearing or disappearing cannot be patched, which is why the crop step
                // further down only handles a non-null new crop.
                if ((oldSlot.crop == null) != (newSlot.crop == null)
                        || EffectListUtil.hasFilterChanged(oldSlot.effects, newSlot.effects, false)) {
                    patchable = false;
                    break;
                }
            }
        }
        if (!patchable) {
            // On the fallback path the native side receives the whole after composition and no
            // per-property calls are made.
            compositionEditor.replaceComposition(after);
            return;
        }
        float oldOpacity = before.opacity;
        float newOpacity = after.opacity;
        if (oldOpacity != newOpacity) {
            // Each setter asks the session for a native editor under the call's name; when none is
            // returned that native call is skipped and the remaining properties are still tried.
            NativeMediaEditor nativeEditor = session.editorFor("setCompositionOpacity");
            if (nativeEditor != null) {
                nativeEditor.setCompositionOpacity(after.id, newOpacity);
                CompositionKt.withOpacity(after, newOpacity);
            }
        }
        float oldVolume = before.volume;
        float newVolume = after.volume;
        if (oldVolume != newVolume) {
            NativeMediaEditor nativeEditor = session.editorFor("setCompositionVolume");
            if (nativeEditor != null) {
                nativeEditor.setCompositionVolume(after.id, newVolume);
                CompositionKt.withVolume(after, newVolume);
            }
        }
        boolean oldMute = before.mute;
        boolean newMute = after.mute;
        if (oldMute != newMute) {
            NativeMediaEditor nativeEditor = session.editorFor("setCompositionMute");
            if (nativeEditor != null) {
                nativeEditor.setCompositionMute(after.id, newMute);
                CompositionKt.withMute(after, newMute);
            }
        }
        if (!Intrinsics.areEqual(before.transform, after.transform)) {
            Transform transform = after.transform;
            // A null transform is sent as a default Transform, so the native setter always
            // receives an object.
            if (transform == null) {
                transform = new Transform();
            }
            NativeMediaEditor nativeEditor = session.editorFor("setCompositionTransform");
            if (nativeEditor != null) {
                nativeEditor.setCompositionTransform(after.id, transform);
                CompositionKt.withTransform(after, transform);
            }
        }
        List<LayerEffect> oldEffects = before.effects;
        List<LayerEffect> newEffects = after.effects;
        // Composition-level effects are diffed first, then each slot in index order; the check
        // above already matched slot ids at every index, so before and after slots line up.
        EffectListUtil.applyEffectDiff(compositionEditor, after, CompositionEffectSink.INSTANCE, oldEffects, newEffects);
        int slotCount = after.slots.size();
        for (int i = 0; i < slotCount; i++) {
            Slot oldSlot = before.slots.get(i);
            Slot newSlot = after.slots.get(i);
            long slotId = newSlot.id;
            float oldSlotOpacity = oldSlot.opacity;
            float newSlotOpacity = newSlot.opacity;
            if (oldSlotOpacity != newSlotOpacity) {
                NativeMediaEditor nativeEditor = session.editorFor("setSlotOpacity");
                if (nativeEditor != null) {
                    nativeEditor.setSlotOpacity(after.id, slotId, newSlotOpacity);
                    CompositionKt.editSlot(after, slotId, new FloatEdit(newSlotOpacity, 0));
                }
            }
            if (!Intrinsics.areEqual(oldSlot.transform, newSlot.transform)) {
                Transform transform = newSlot.transform;
                if (transform == null) {
                    transform = new Transform();
                }
                NativeMediaEditor nativeEditor = session.editorFor("setSlotTransform");
                if (nativeEditor != null) {
                    nativeEditor.setSlotTransform(after.id, slotId, transform);
                    CompositionKt.editSlot(after, slotId, new ObjectEdit(3, transform));
                }
            }
            boolean oldLoop = oldSlot.loop;
            boolean newLoop = newSlot.loop;
            if (oldLoop != newLoop) {
                NativeMediaEditor nativeEditor = session.editorFor("setSlotLoop");
                if (nativeEditor != null) {
                    nativeEditor.setSlotLoop(after.id, slotId, newLoop);
                    CompositionKt.editSlot(after, slotId, new BoolEdit(0, newLoop));
                }
            }
            if (!Intrinsics.areEqual(oldSlot.layoutFrame, newSlot.layoutFrame)) {
                RectF layoutFrame = newSlot.layoutFrame;
                NativeMediaEditor nativeEditor = session.editorFor("setSlotLayoutFrame");
                if (nativeEditor != null) {
                    nativeEditor.setSlotLayoutFrame(after.id, slotId, layoutFrame, true);
                    CompositionKt.editSlot(after, slotId, new RectEdit(layoutFrame, 1));
                }
            }
            RectF crop = newSlot.crop;
            // Only a change to a non-null crop is sent, through setSlotCropArea; when both crops
            // are null nothing is needed, and a crop appearing or disappearing has already forced
            // a full replace.
            if (crop != null && !Intrinsics.areEqual(oldSlot.crop, crop)) {
                compositionEditor.setSlotCropArea(after, slotId, crop);
            }
            SlotSource oldSource = oldSlot.source;
            SlotSource.Video oldVideo;
            if (oldSource instanceof SlotSource.Video) {
                oldVideo = (SlotSource.Video) oldSource;
            } else {
                oldVideo = null;
            }
            SlotSource newSource = newSlot.source;
            SlotSource.Video newVideo;
            if (newSource instanceof SlotSource.Video) {
                newVideo = (SlotSource.Video) newSource;
            } else {
                newVideo = null;
            }
            // Mute, volume and trim range exist only on video sources; since the check above
            // requires matching source kinds, a slot is either video on both sides or on neither.
            if (oldVideo != null && newVideo != null) {
                boolean oldVideoMute = oldVideo.mute;
                boolean newVideoMute = newVideo.mute;
                if (oldVideoMute != newVideoMute) {
                    NativeMediaEditor nativeEditor = session.editorFor("setSlotMute");
                    if (nativeEditor != null) {
                        nativeEditor.setSlotMute(after.id, slotId, newVideoMute);
                        CompositionKt.editSlot(after, slotId, new BoolEdit(1, newVideoMute));
                    }
                }
                float oldVideoVolume = oldVideo.volume;
                float newVideoVolume = newVideo.volume;
                if (oldVideoVolume != newVideoVolume) {
                    NativeMediaEditor nativeEditor = session.editorFor("setSlotVolume");
                    if (nativeEditor != null) {
                        nativeEditor.setSlotVolume(after.id, slotId, newVideoVolume);
                        CompositionKt.editSlot(after, slotId, new FloatEdit(newVideoVolume, 1));
                    }
                }
                VideoClip oldClip = oldVideo.clip;
                long oldStartMs = oldClip.startMs;
                VideoClip newClip = newVideo.clip;
                long newStartMs = newClip.startMs;
                // Moving either end resends the whole range: for example, a clip trimmed from
                // 0–5000 to 1000–5000 sends TimeRange.of(1000, 5000).
                if (oldStartMs != newStartMs || oldClip.endMs != newClip.endMs) {
                    TimeRange timeRange = TimeRange.Companion.of(newStartMs, newClip.endMs);
                    NativeMediaEditor nativeEditor = session.editorFor("setSlotRange");
                    if (nativeEditor != null) {
                        nativeEditor.setSlotRange(after.id, slotId, timeRange);
                        CompositionKt.editSlot(after, slotId, new ObjectEdit(2, timeRange));
                    }
                }
            }
            // Slot effects are diffed through a SlotEffectEdit for this slot id; the values of
            // group filter parameters are handled separately below.
            EffectListUtil.applyEffectDiff(compositionEditor, after, new SlotEffectEdit(slotId), oldSlot.effects, newSlot.effects);
            List<LayerEffect> oldSlotEffects = oldSlot.effects;
            LayerEffect.GroupFilter newFilter = EffectListUtil.findGroupFilter(newSlot.effects);
            // Parameter updates run only when both the old and the new slot carry a group filter.
            if (newFilter != null) {
                LayerEffect.GroupFilter oldFilter = EffectListUtil.findGroupFilter(oldSlotEffects);
                if (oldFilter != null) {
                    // Each new parameter is matched to an old one by order and key, and unmatched
                    // or differently valued ones are sent. For example, old (0, a, 0.5) against
                    // new (0, a, 0.8) and (1, b, 0.2) sends both new values, while an unchanged
                    // (0, a, 0.5) sends nothing.
                    for (GroupFilterParam param : newFilter.params) {
                        GroupFilterParam previous = null;
                        for (GroupFilterParam candidate : oldFilter.params) {
                            if (candidate.order == param.order && Intrinsics.areEqual(candidate.key, param.key)) {
                                previous = candidate;
                                break;
                            }
                        }
                        if (previous == null || previous.value != param.value) {
                            int order = param.order;
                            String key = param.key;
                            float value = param.value;
                            NativeMediaEditor nativeEditor = session.editorFor("updateSlotGroupFilter");
                            if (nativeEditor == null) {
                                // A missing native editor skips only this parameter; the loop goes
                                // on with the rest.
                                continue;
                            }
                            nativeEditor.updateSlotGroupFilter(after.id, slotId, order, key, value);
                            CompositionKt.editSlot(after, slotId, new GroupFilterApplier(order, key, value));
                        }
                    }
                }
            }
        }
    }

    public static RejectionResult reject(ErrorCode errorCode, String message) {
        // Rejections built here always carry index 0; dispatchAll rebuilds them with the position
        // of the failing command.
        return new RejectionResult(new CommandRejection(errorCode, message, 0));
    }

    // Rolls the pending batch back, newest entry first.
    public final void commitPending() {
        ArrayList batch = this.pendingBatch;
        if (batch != null) {
            // The batch is detached first, so the rolled-back entries never reach undoStack.
            this.pendingBatch = null;
            ListIterator delegate = batch.listIterator(batch.size());
            while (true) {
                if (!delegate.hasPrevious()) {
                    return;
                }
                UndoEntry undoEntry = (UndoEntry) delegate.previous();
                long itemId = undoEntry.itemId;
                Composition after = undoEntry.after;
                Composition before = undoEntry.before;
                CompositionEditor compositionEditor = (CompositionEditor) this.editors.get(itemId);
                if (compositionEditor != null) {
                    // The arguments are reversed: the diff runs from after to before, returning
                    // the native editor to the snapshot taken before the batch first touched this
                    // item.
                    applyDiff(compositionEditor, after, before);
                }
                Long key = itemId;
                // The map is reset even when no editor is bound, so the model returns to the
                // before state either way.
                this.compositions.put(key, before);
            }
        }
    }

    public final CommandResult dispatch(EditorCommand editorCommand) {
        // Maps the three execute outcomes: a change is recorded and wrapped with its single
        // ApplyResult, a no-op gives EmptyResult, and a rejection is logged and reported.
        ExecuteResult executeResult = this.execute(editorCommand);
        if (executeResult instanceof ChangedResult) {
            ChangedResult changedResult = (ChangedResult) executeResult;
            this.recordEntry(changedResult.change);
            return new SuccessResult(CollectionsKt.listOf(changedResult.result));
        }
        if (executeResult.equals(NoChange.INSTANCE)) {
            return EmptyResult.INSTANCE;
        }
        if (executeResult instanceof RejectionResult) {
            return this.reportRejection(((RejectionResult) executeResult).rejection);
        }
        // Reached only if execute returns an ExecuteResult of some other type.
        throw new NoWhenBranchMatchedException();
    }

    public final CommandResult dispatchAll(List list) {
        // An empty list returns EmptyResult without opening a batch or touching history.
        if (!list.isEmpty()) {
            // Opening the batch makes recordEntry collect this run's changes instead of pushing
            // each one to undoStack.
            if (this.pendingBatch == null) {
                this.pendingBatch = new ArrayList();
            }
            ArrayList results = new ArrayList(list.size());
            // index counts every command, no-ops included, so a rejection reports the command's
            // position in the input list.
            int index = 0;
            for (Object object : list) {
                ExecuteResult executeResult = this.execute((EditorCommand) object);
                if (executeResult instanceof ChangedResult) {
                    ChangedResult changedResult = (ChangedResult) executeResult;
                    this.recordEntry(changedResult.change);
                    results.add(changedResult.result);
                } else if (!executeResult.equals(NoChange.INSTANCE) && executeResult instanceof RejectionResult) {
                    // Everything applied earlier in this run is rolled back before reporting: for
                    // commands A (changed), B (no change) and C (rejected), A is undone and index
                    // 2 is reported.
                    this.commitPending();
                    CommandRejection rejection = ((RejectionResult) executeResult).rejection;
                    return this.reportRejection(new CommandRejection(rejection.code, rejection.message, index));
                }
                index++;
            }
            ArrayList batch = this.pendingBatch;
            if (batch != null) {
                this.pendingBatch = null;
                // The whole run becomes one undo step holding at most one entry per item, and redo
                // history is cleared; a run made only of no-ops pushes nothing.
                if (!batch.isEmpty()) {
                    this.undoStack.addLast(batch);
                    this.redoStack.clear();
                }
            }
            // When no command changed anything, EmptyResult is returned even though every command
            // ran.
            if (!results.isEmpty()) {
                return new SuccessResult(results);
            }
        }
        return EmptyResult.INSTANCE;
    }

    public final ExecuteResult execute(EditorCommand editorCommand) {
        // The checks run in order (registered composition, bound editor, then session state), and
        // the first failure decides the rejection code.
        Composition composition = (Composition) this.compositions.get(editorCommand.getItemId());
        if (composition == null) {
            return reject(ErrorCode.NO_COMPOSITION, ("no composition registered for item " + editorCommand.getItemId()));
        }
        CompositionEditor compositionEditor = (CompositionEditor) this.editors.get(editorCommand.getItemId());
        if (compositionEditor == null) {
            return reject(ErrorCode.NOT_BOUND, ("item " + editorCommand.getItemId() + " is not bound to an editor"));
        }
        SessionState sessionState = compositionEditor.session.state;
        // Commands are accepted in any session state except IDLE and RELEASED.
        if (sessionState != SessionState.IDLE && sessionState != SessionState.RELEASED) {
            ApplyResult applyResult;
            try {
                applyResult = this.applyToComposition(editorCommand, composition);
            } catch (Throwable throwable) {
                String s = throwable.getMessage();
                if (s == null) {
                    s = throwable.getClass().getSimpleName();
                }
                return reject(ErrorCode.INVALID_COMMAND, s);
            }
            // applyToComposition returns null only when no editor is bound for the item.
            if (applyResult == null) {
                return reject(ErrorCode.NATIVE_FAILURE, ("native rejected " + Reflection.getOrCreateKotlinClass(editorCommand.getClass()).getSimpleName()));
            }
            Composition updated = applyResult.composition;
            // Reference equality: branches that skip their native call return the input
            // composition itself, which is reported as no change and leaves history untouched.
            if (updated == composition) {
                return NoChange.INSTANCE;
            }
            // The map is updated before the undo entry reaches recordEntry, so later commands in
            // the same batch build on this result.
            this.compositions.put(editorCommand.getItemId(), updated);
            // The entry holds the composition before and after this command; commitPending and
            // batch coalescing both rely on that pair.
            return new ChangedResult(applyResult, new UndoEntry(editorCommand.getItemId(), composition, updated));
        }
        return reject(ErrorCode.ILLEGAL_STATE, ("item " + editorCommand.getItemId() + " not editable (state=" + sessionState + ")"));
    }

    public final ApplyResult applyToComposition(EditorCommand editorCommand, Composition composition) {
        // result starts as the input, so branches that look up their own native editor return it
        // unchanged when none is available, and execute then reports no change.
        Composition result = composition;
        CompositionEditor compositionEditor = (CompositionEditor) this.editors.get(editorCommand.getItemId());
        if (compositionEditor == null) {
            return null;
        }
        CodecBackend codecBackend = compositionEditor.codec;
        EditorHandle session = compositionEditor.session;
        // Simple slot property commands edit a model copy with CommandSlotEdit and then let
        // applyDiff send only the properties that differ.
        if (editorCommand instanceof SlotOpacityCommand) {
            SlotOpacityCommand command = (SlotOpacityCommand) editorCommand;
            long itemId = command.itemId;
            Composition updated = CompositionKt.editSlot(composition, command.slotId, new CommandSlotEdit(editorCommand, 0));
            applyDiff(compositionEditor, composition, updated);
            return new ApplyResult(itemId, updated);
        }
        if (editorCommand instanceof SlotTransformCommand) {
            SlotTransformCommand command = (SlotTransformCommand) editorCommand;
            long itemId = command.itemId;
            Composition updated = CompositionKt.editSlot(composition, command.slotId, new CommandSlotEdit(editorCommand, 1));
            applyDiff(compositionEditor, composition, updated);
            return new ApplyResult(itemId, updated);
        }
        if (editorCommand instanceof SlotLoopCommand) {
            SlotLoopCommand command = (SlotLoopCommand) editorCommand;
            long itemId = command.itemId;
            Composition updated = CompositionKt.editSlot(composition, command.slotId, new CommandSlotEdit(editorCommand, 2));
            applyDiff(compositionEditor, composition, updated);
            return new ApplyResult(itemId, updated);
        }
        if (editorCommand instanceof OpacityChangeItem) {
            OpacityChangeItem command = (OpacityChangeItem) editorCommand;
            long itemId = command.itemId;
            Composition updated = CompositionKt.withOpacity(composition, command.opacity);
            applyDiff(compositionEditor, composition, updated);
            return new ApplyResult(itemId, updated);
        }
        if (editorCommand instanceof SlotLayoutFrameCommand) {
            SlotLayoutFrameCommand command = (SlotLayoutFrameCommand) editorCommand;
            long itemId = command.itemId;
            long slotId = command.slotId;
            float left = command.left;
            float top = command.top;
            float right = command.right;
            float bottom = command.bottom;
            // The four edges are passed to setSlotCropArea as a RectF, and its returned
            // composition is used directly without applyDiff.
            Composition updated = compositionEditor.setSlotCropArea(composition, slotId, new RectF(left, top, right, bottom));
            return new ApplyResult(itemId, updated);
        }
        if (editorCommand instanceof SlotRange) {
            SlotRange command = (SlotRange) editorCommand;
            long itemId = command.itemId;
            Composition updated = CompositionKt.editSlot(composition, command.slotId, new SlotRangeEdit(editorCommand));
            applyDiff(compositionEditor, composition, updated);
            return new ApplyResult(itemId, updated);
        }
        if (editorCommand instanceof LayerEffectCommand) {
            LayerEffectCommand command = (LayerEffectCommand) editorCommand;
            LayerEffect layerEffect = command.effect;
            Composition updated = compositionEditor.addEffect(composition, command.target, layerEffect);
            long itemId = command.itemId;
            // Structural effects are pushed by replacing the whole composition on the native side
            // after the model is updated.
            if (LayerEffectKt.isStructural(layerEffect)) {
                compositionEditor.replaceComposition(updated);
            }
            return new ApplyResult(itemId, updated);
        }
        if (editorCommand instanceof LayerEffectRemoveCommand) {
            LayerEffectRemoveCommand command = (LayerEffectRemoveCommand) editorCommand;
            Composition updated = compositionEditor.removeEffect(composition, command.target, 3);
            long itemId = command.itemId;
            // The structural check uses the same constant that is passed to removeEffect.
            if (LayerEffect.Companion.isStructural(3)) {
                compositionEditor.replaceComposition(updated);
            }
            return new ApplyResult(itemId, updated);
        }
        if (editorCommand instanceof GroupFilterSetCommand) {
            GroupFilterSetCommand command = (GroupFilterSetCommand) editorCommand;
            long slotId = command.slotId;
            String filterName = command.filterName;
            CommandSlotEdit edit = new CommandSlotEdit(editorCommand, 4);
            // Without a native editor, the edit is posted to the session to run later and the
            // unchanged composition is returned, so execute reports no change and nothing is
            // recorded.
            NativeMediaEditor nativeEditor = session.editorFor("setSlotGroupFilter");
            if (nativeEditor == null) {
                session.post(new PendingEditTask(edit, 0));
            } else {
                // The native call receives a NativeCallback built from the same edit; when the
                // call is not dispatched, the edit is also posted as a pending task, but the model
                // is updated either way.
                if (!nativeEditor.setSlotGroupFilter(composition.id, slotId, filterName, new NativeCallback(compositionEditor, 14, edit))) {
                    Log.w("EditorSession", "setSlotGroupFilter not dispatched (native handle gone)");
                    session.post(new PendingEditTask(edit, 1));
                }
                result = CompositionKt.editSlot(composition, slotId, new ObjectEdit(1, filterName));
            }
            long itemId = command.itemId;
            return new ApplyResult(itemId, result);
        }
        if (editorCommand instanceof SlotVolumeCommand) {
            SlotVolumeCommand command = (SlotVolumeCommand) editorCommand;
            long itemId = command.itemId;
            Composition updated = CompositionKt.editSlot(composition, command.slotId, new CommandSlotEdit(editorCommand, 3));
            applyDiff(compositionEditor, composition, updated);
            return new ApplyResult(itemId, updated);
        }
        if (editorCommand instanceof GroupFilterRemoveCommand) {
            GroupFilterRemoveCommand command = (GroupFilterRemoveCommand) editorCommand;
            long itemId = command.itemId;
            long slotId = command.slotId;
            NativeMediaEditor nativeEditor = session.editorFor("removeSlotGroupFilter");
            // The group filter removal and lookup branches update the model only after the native
            // call; without an editor the composition is returned as is.
            if (nativeEditor != null) {
                nativeEditor.removeSlotGroupFilter(composition.id, slotId);
                result = CompositionKt.editSlot(composition, slotId, ClearSlotEffect.GROUP_FILTER);
            }
            return new ApplyResult(itemId, result);
        }
        if (editorCommand instanceof LookupSetCommand) {
            LookupSetCommand command = (LookupSetCommand) editorCommand;
            long itemId = command.itemId;
            long slotId = command.slotId;
            Bitmap lookup = command.lookup;
            float strength = command.strength;
            NativeMediaEditor nativeEditor = session.editorFor("setSlotLookup");
            if (nativeEditor != null) {
                nativeEditor.setSlotLookup(composition.id, slotId, lookup, strength);
                result = CompositionKt.editSlot(composition, slotId, new LookupEdit(lookup, strength));
            }
            return new ApplyResult(itemId, result);
        }
        if (editorCommand instanceof LookupRemoveCommand) {
            LookupRemoveCommand command = (LookupRemoveCommand) editorCommand;
            long itemId = command.itemId;
            long slotId = command.slotId;
            NativeMediaEditor nativeEditor = session.editorFor("removeSlotLookup");
            if (nativeEditor != null) {
                nativeEditor.removeSlotLookup(composition.id, slotId);
                result = CompositionKt.editSlot(composition, slotId, ClearSlotEffect.LOOKUP);
            }
            return new ApplyResult(itemId, result);
        }
        if (editorCommand instanceof InsertSlotCommand) {
            InsertSlotCommand command = (InsertSlotCommand) editorCommand;
            long itemId = command.itemId;
            int requestedIndex = command.index;
            Slot slot = command.slot;
            NativeMediaEditor nativeEditor = session.editorFor("insertSlot");
            if (nativeEditor != null) {
                // The index is clamped to the current slot range: with 3 slots, 5 becomes 3 (an
                // append) and -2 becomes 0.
                int index = RangesKt.coerceIn(requestedIndex, 0, composition.slots.size());
                // The native side receives the slot with the editor's default codec applied, while
                // the model stores the slot as given.
                nativeEditor.insertSlotAt(composition.id, index, CompositionKt.withDefaultCodec(slot, codecBackend));
                result = CompositionKt.insertSlot(composition, index, slot);
            }
            return new ApplyResult(itemId, result);
        }
        if (editorCommand instanceof RemoveSlotCommand) {
            RemoveSlotCommand command = (RemoveSlotCommand) editorCommand;
            long itemId = command.itemId;
            long slotId = command.slotId;
            NativeMediaEditor nativeEditor = session.editorFor("removeSlotAt");
            if (nativeEditor != null) {
                // Remove, replace and swap edit the model first and call native only when the
                // result differs by reference, so a slot id the model does not change is never
                // sent to native and ends as no change.
                result = CompositionKt.removeSlot(composition, slotId);
                if (result != composition) {
                    nativeEditor.removeSlotAt(composition.id, slotId);
                }
            }
            return new ApplyResult(itemId, result);
        }
        if (editorCommand instanceof ReplaceSlotCommand) {
            ReplaceSlotCommand command = (ReplaceSlotCommand) editorCommand;
            long itemId = command.itemId;
            long slotId = command.slotId;
            Slot slot = command.slot;
            SlotReplaceMode mode = command.mode;
            SlotReplacePlayback playback = command.playback;
            NativeMediaEditor nativeEditor = session.editorFor("replaceSlot");
            if (nativeEditor != null) {
                result = CompositionKt.replaceSlot(composition, slotId, slot);
                if (result != composition) {
                    nativeEditor.replaceSlotAt(composition.id, slotId, CompositionKt.withDefaultCodec(slot, codecBackend), mode, playback);
                }
            }
            return new ApplyResult(itemId, result);
        }
        if (editorCommand instanceof SwapSlotsCommand) {
            SwapSlotsCommand command = (SwapSlotsCommand) editorCommand;
            long itemId = command.itemId;
            long firstSlotId = command.firstSlotId;
            long secondSlotId = command.secondSlotId;
            NativeMediaEditor nativeEditor = session.editorFor("swapSlot");
            if (nativeEditor != null) {
                result = CompositionKt.swapSlots(composition, firstSlotId, secondSlotId);
                if (result != composition) {
                    nativeEditor.swapSlotAt(composition.id, firstSlotId, secondSlotId);
                }
            }
            return new ApplyResult(itemId, result);
        }
        if (editorCommand instanceof SetSlotLayoutFrames) {
            SetSlotLayoutFrames command = (SetSlotLayoutFrames) editorCommand;
            // Four floats per slot: left, top, right, bottom.
            List framesLtrb = command.framesLtrb;
            Iterable slotIds = command.slotIds;
            ArrayList pairs = new ArrayList(CollectionsKt.collectionSizeOrDefault(slotIds, 10));
            int index = 0;
            // Frames are taken by position: slotIds [7, 9] with framesLtrb [0, 0, 0.5, 1, 0.5, 0,
            // 1, 1] give slot 7 the frame (0, 0, 0.5, 1) and slot 9 the frame (0.5, 0, 1, 1);
            // values past four per id are ignored.
            for (Object object : slotIds) {
                Long slotId = ((Number) object).longValue();
                int offset = index * 4;
                float left = ((Number) framesLtrb.get(offset)).floatValue();
                float top = ((Number) framesLtrb.get(offset + 1)).floatValue();
                float right = ((Number) framesLtrb.get(offset + 2)).floatValue();
                float bottom = ((Number) framesLtrb.get(offset + 3)).floatValue();
                pairs.add(new Pair(slotId, new RectF(left, top, right, bottom)));
                index++;
            }
            long itemId = command.itemId;
            // An empty id list skips the native call and returns the input, which execute reports
            // as no change.
            if (!pairs.isEmpty()) {
                NativeMediaEditor nativeEditor = session.editorFor("setSlotLayoutFrames");
                if (nativeEditor != null) {
                    // All frames are packed into parallel arrays so native gets one call for every
                    // slot; the model is then edited slot by slot, each edit building on the
                    // previous result.
                    long[] ids = new long[pairs.size()];
                    float[] frames = new float[pairs.size() * 4];
                    int size = pairs.size();
                    for (int i = 0; i < size; i++) {
                        Pair boundsPair = (Pair) pairs.get(i);
                        long slotId = ((Number) boundsPair.getFirst()).longValue();
                        RectF frame = (RectF) boundsPair.getSecond();
                        ids[i] = slotId;
                        int offset = i * 4;
                        frames[offset] = frame.left;
                        frames[offset + 1] = frame.top;
                        frames[offset + 2] = frame.right;
                        frames[offset + 3] = frame.bottom;
                    }
                    nativeEditor.setSlotLayoutFrames(composition.id, ids, frames, true);
                    for (int i = 0; i < size; i++) {
                        Pair boundsPair = (Pair) pairs.get(i);
                        long slotId = ((Number) boundsPair.getFirst()).longValue();
                        RectF frame = (RectF) boundsPair.getSecond();
                        result = CompositionKt.editSlot(result, slotId, new RectEdit(frame, 2));
                    }
                }
            }
            return new ApplyResult(itemId, result);
        }
        // Unknown command types throw here, and execute turns that into an INVALID_COMMAND
        // rejection.
        throw new NoWhenBranchMatchedException();
    }

    public final Composition getComposition(long v) {
        // Returns null for an item that was never registered or has been removed.
        return (Composition) this.compositions.get(v);
    }

    public final void recordEntry(UndoEntry undoEntry) {
        long itemId = undoEntry.itemId;
        ArrayList batch = this.pendingBatch;
        if (batch != null) {
            // Scans the batch from its newest entry for one with the same item id.
            ListIterator iterator = batch.listIterator(batch.size());
            int index;
            while (true) {
                if (!iterator.hasPrevious()) {
                    index = -1;
                    break;
                }
                if (((UndoEntry) iterator.previous()).itemId == itemId) {
                    // After previous(), nextIndex() is the index of the element just returned.
                    index = iterator.nextIndex();
                    break;
                }
            }
            if (index >= 0) {
                // The earliest before is kept and the latest after is taken: a batch entry (item
                // 5, A to B) plus a new (item 5, B to C) becomes (item 5, A to C), so rollback
                // restores A.
                batch.set(index, new UndoEntry(itemId, ((UndoEntry) batch.get(index)).before, undoEntry.after));
                return;
            }
            // First change to this item in the current batch.
            batch.add(undoEntry);
            return;
        }
        // Outside a batch, each change becomes its own undo step and any redo history is dropped.
        this.undoStack.addLast(CollectionsKt.listOf(undoEntry));
        this.redoStack.clear();
    }

    public final void putComposition(Composition composition) {
        Long key = composition.id;
        // Registers or overwrites an item's composition under its own id; the editors map is not
        // touched, so execute rejects the item as NOT_BOUND until an editor is bound under the
        // same id.
        this.compositions.put(key, composition);
    }

    public final CommandRejected reportRejection(CommandRejection commandRejection) {
        // The index is 0 for single commands and the failing position for dispatchAll.
        Log.w("EditorDocument", "command rejected [" + commandRejection.code + " @" + commandRejection.index + "]: " + commandRejection.message);
        Function1<? super CommandRejection, ?> listener = this.rejectListener;
        if (listener != null) {
            listener.invoke(commandRejection);
        }
        return new CommandRejected(commandRejection);
    }

    public final void removeItem(long v) {
        // The editor is released before its composition is dropped.
        CompositionEditor compositionEditor = (CompositionEditor) this.editors.remove(Long.valueOf(v));
        if (compositionEditor != null) {
            compositionEditor.release();
        }
        this.compositions.remove(Long.valueOf(v));
        // Undo, redo and pending entries for the item are filtered out with ItemIdPredicate, so
        // history no longer refers to the removed item.
        ItemIdPredicate undoFilter = new ItemIdPredicate(v, 2);
        CollectionsKt.removeAll(this.undoStack, undoFilter);
        ItemIdPredicate redoFilter = new ItemIdPredicate(v, 1);
        CollectionsKt.removeAll(this.redoStack, redoFilter);
        ArrayList batch = this.pendingBatch;
        if (batch != null) {
            CollectionsKt.removeAll(batch, new ItemIdPredicate(v, 0));
        }
    }
}
