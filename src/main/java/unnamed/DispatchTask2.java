/*
 * Runs one of many deferred actions, chosen by an integer kind, on a target and an argument that
 * the constructors store. Each constructor fixes the kind. run() casts target and argument to the
 * types that kind expects and performs the action. The actions include delivering a future's
 * outcome, showing an overflow menu, starting move animations, applying fragment states, running
 * downloads, delivering image loads, draining serial and limited task queues, invalidating cached
 * values, running scripts in web views, attaching a PNG to a report, and initializing mediation
 * adapters. Kinds 8 and 9 reuse target to hold the task currently running, and toString reads it
 * for kind 9.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.webkit.WebView;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.zzbym;

import dev.hardstone.common.core.service.DownloadService;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

import org.json.JSONObject;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatchTask2 implements Runnable {
    /**
     * Selects the branch in run(): values 0 to 28 have their own cases and any other value takes
     * the adapter-initialization default.
     */
    public final int kind;
    /**
     * Not final because kind 8 replaces it with each next task, and kind 9 sets it to the task
     * being run and back to null afterwards.
     */
    public Object target;
    /**
     * Its type depends on kind, for example the result callback for kind 0 or the
     * SerialTaskExecutor for kind 9.
     */
    public final Object argument;

    /**
     * Builds a kind 4 task that, when run, removes argument from the target list and applies its
     * final state to the fragment view.
     */
    public DispatchTask2(OperationController controller, ArrayList target, FragmentOperation argument) {
        this.kind = 4;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Takes argument before target, the reverse order of the three-argument constructor, but fills
     * the same fields.
     */
    public DispatchTask2(Object argument, Object target, int i, boolean z) {
        this.kind = i;
        this.argument = argument;
        this.target = target;
    }

    public DispatchTask2(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Kind 9 worker for a SerialTaskExecutor; target starts null and holds a task only while
     * drainQueue is running it.
     */
    public DispatchTask2(SerialTaskExecutor argument) {
        this.kind = 9;
        this.argument = argument;
    }

    /**
     * Kind 21: converts the IBinder in argument into the service interface, logs each listener,
     * links the death recipient, then clears the connecting flag and runs the tasks that were
     * queued while connecting.
     */
    private final void onServiceConnected() {
        ManagerServiceConnection holder = (ManagerServiceConnection) this.target;
        ServiceConnectionManager connMgr = (ServiceConnectionManager) holder.manager;
        // The service is stored first because the death link below reads connMgr.service.
        connMgr.service = (IInterface) ((BinderConverter) connMgr.binderConverter).fromBinder((IBinder) this.argument);
        Log.i("ServiceConnMgrImpl", "notifyOnConnected");
        CopyOnWriteArrayList<HsdpClientImpl> listeners = (CopyOnWriteArrayList<HsdpClientImpl>) connMgr.listeners;
        for (HsdpClientImpl listener : listeners) {
            listener.getClass();
            Log.i("HsdpClientImpl", "HSDP bound service connected");
        }
        if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
            Log.i("ServiceConnMgrImpl", "linkToDeath");
        }
        // A RemoteException is logged and not rethrown, so the queued tasks still run when linking
        // to death fails.
        try {
            IInterface iInterface = (IInterface) connMgr.service;
            if (iInterface == null) {
                throw null;
            }
            iInterface.asBinder().linkToDeath((ServiceDeathRecipient) connMgr.deathRecipient, 0);
        } catch (RemoteException e) {
            Log.e("ServiceConnMgrImpl", "linkToDeath failed", e);
        }
        ServiceConnectionManager manager = (ServiceConnectionManager) holder.manager;
        manager.connecting = false;
        // The pending list's own monitor is held while its tasks run and while it is cleared, so a
        // caller that also locks the list cannot add a task in between and lose it to clear().
        synchronized ((ArrayList) manager.pendingTasks) {
            ArrayList pending = (ArrayList) manager.pendingTasks;
            int size = pending.size();
            int i = 0;
            while (i < size) {
                Object obj = pending.get(i);
                i++;
                ((Runnable) obj).run();
            }
            ((ArrayList) manager.pendingTasks).clear();
        }
    }

    /**
     * Kind 22: runs the script string in argument on the target WebView, through
     * evaluateJavascript when it works and a javascript: URL otherwise.
     */
    private final void evaluateScript() {
        WebView webView = (ScriptWebView) this.target;
        String str = (String) this.argument;
        boolean supported;
        // Probes once whether evaluateJavascript works; otherwise falls back to javascript: URLs
        synchronized (JavascriptSupport.class) {
            // The probe result is cached in a static field under the class lock, so only the first
            // call in the process runs the test; null means not probed yet.
            if (JavascriptSupport.evaluateSupported == null) {
                try {
                    webView.evaluateJavascript("(function(){})()", null);
                    JavascriptSupport.evaluateSupported = Boolean.TRUE;
                } catch (IllegalStateException unused) {
                    JavascriptSupport.evaluateSupported = Boolean.FALSE;
                }
            }
            supported = JavascriptSupport.evaluateSupported;
        }
        if (!supported) {
            // Fallback example: the script "a()" is loaded as the URL "javascript:a()".
            webView.loadUrl("javascript:".concat(str));
            return;
        }
        webView.evaluateJavascript(str, null);
    }

    /**
     * Kind 25: encodes the bitmap in argument as PNG and appends it as an image attachment to the
     * target report's builder.
     */
    private final void sendPngImage() {
        AdDebugReport imageData = (AdDebugReport) this.target;
        Bitmap image = (Bitmap) this.argument;
        imageData.getClass();
        ByteArrayData emptyBytes = CodedInput.empty;
        BytesOutputStream byteArrayStream = new BytesOutputStream();
        // PNG is lossless, so the quality value 0 does not lower the output quality.
        image.compress(Bitmap.CompressFormat.PNG, 0, byteArrayStream);
        // Encoding runs before the lock is taken, so the lock covers only the builder changes.
        synchronized (imageData.lock) {
            Guard guard = imageData.reportBuilder;
            Guard imgInfo = ImageAttachment.newBuilder();
            CodedInput imageBytes = byteArrayStream.toBytes();
            // ensureMutable comes before each setter so the message is writable when it is
            // changed.
            imgInfo.ensureMutable();
            ((ImageAttachment) imgInfo.message).setData(imageBytes);
            imgInfo.ensureMutable();
            ((ImageAttachment) imgInfo.message).setMimeType("image/png");
            imgInfo.ensureMutable();
            ((ImageAttachment) imgInfo.message).setFormat(2);
            ImageAttachment buildInfo = (ImageAttachment) imgInfo.buildMessage();
            guard.ensureMutable();
            ((ReportMessage) guard.message).addImage(buildInfo);
        }
    }

    /**
     * Kind 9 loop: claims the executor by setting state 4, then repeatedly takes one task from the
     * queue under its lock and runs it outside the lock, until an empty poll sets state back to 1.
     */
    public void drainQueue() {
        boolean hasSetRunning = false;
        boolean z = false;
        try {
            while (true) {
                ArrayDeque arrayDeque = ((SerialTaskExecutor) this.argument).queue;
                synchronized (arrayDeque) {
                    // The claim happens only on the first pass; if another worker already holds
                    // the executor, this one returns without running anything.
                    if (!hasSetRunning) {
                        SerialTaskExecutor sequentialExecutorWorker = (SerialTaskExecutor) this.argument;
                        // state 4 means a worker is already running; 1 means idle
                        if (sequentialExecutorWorker.state == 4) {
                            return;
                        }
                        // runCount rises once per successful claim, not once per task.
                        sequentialExecutorWorker.runCount++;
                        sequentialExecutorWorker.state = 4;
                        hasSetRunning = true;
                    }
                    // The empty poll and the switch back to idle happen in one locked block, so
                    // code that locks the same queue cannot add a task between them unseen.
                    this.target = (Runnable) ((SerialTaskExecutor) this.argument).queue.poll();
                    if (this.target == null) {
                        ((SerialTaskExecutor) this.argument).state = 1;
                        return;
                    }
                }
                // The interrupt flag is cleared before each task so one task's interrupt does not
                // carry into the next; z remembers whether any was seen.
                z |= Thread.interrupted();
                try {
                    ((Runnable) this.target).run();
                } catch (RuntimeException e) {
                    // A RuntimeException is logged and the loop moves on; an Error escapes to
                    // run(), which resets the state.
                    SerialTaskExecutor.logger.log(Level.SEVERE, "Exception while executing runnable " + ((Runnable) this.target), (Throwable) e);
                } finally {
                    // Cleared so toString stops naming a finished task.
                    this.target = null;
                }
            }
        } finally {
            // Puts the interrupt flag back on the worker thread once draining ends, if any task
            // left it set.
            if (z) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Each case casts target and argument to the types its kind was built with, so a task built
     * with the wrong objects fails here with ClassCastException.
     */
    @Override
    public final void run() {
        int i = this.kind;
        int index = 0;
        switch (i) {
            case 0:
                ResultCallback resultCallback = (ResultCallback) this.argument;
                Future future = (Future) this.target;
                // A FastFailureFuture can report its failure cause directly, and the callback gets
                // that cause without the result being read.
                if (future instanceof FastFailureFuture) {
                    Throwable fastFailure = ((FastFailureFuture) future).fastFailure();
                    if (fastFailure != null) {
                        resultCallback.onFailure(fastFailure);
                        return;
                    }
                }
                Object obj;
                try {
                    // An ExecutionException is unwrapped so the callback receives the task's own
                    // exception; any other Throwable from reading the result is passed unchanged.
                    obj = FutureResults.getCompleted(future);
                } catch (ExecutionException e) {
                    resultCallback.onFailure(e.getCause());
                    return;
                } catch (Throwable th) {
                    resultCallback.onFailure(th);
                    return;
                }
                resultCallback.onSuccess(obj);
                return;
            case 1:
                // Kind 1: notifies the menu model's callback and shows the overflow popup, storing
                // it on the presenter only when it was shown.
                OverflowMenuPopup popup = (OverflowMenuPopup) this.target;
                MenuBarPresenter presenter = (MenuBarPresenter) this.argument;
                MenuModel menuModel = presenter.menu;
                if (menuModel != null) {
                    MenuModelCallback menuCallback = menuModel.callback;
                    if (menuCallback != null) {
                        menuCallback.onMenuModeChange(menuModel);
                    }
                }
                View view = (View) presenter.menuView;
                // The popup is shown only when the menu view is attached to a window; otherwise it
                // is dropped.
                if (view != null && view.getWindowToken() != null) {
                    if (popup.tryShow()) {
                        presenter.overflowPopup = popup;
                    } else if (popup.anchor != null) {
                        // If tryShow fails but the popup has an anchor, it is shown at offset 0,
                        // 0.
                        popup.show(0, 0, false, false);
                        presenter.overflowPopup = popup;
                    }
                }
                // Cleared on every path so the presenter no longer records a queued open request.
                presenter.pendingOpenRunnable = null;
                return;
            case 2:
                ArrayList arrayList = (ArrayList) this.target;
                // Kind 2: for each listed element, sets its b field to the tracker's currentState
                // and then calls its d method with its d and b fields.
                int size = arrayList.size();
                while (index < size) {
                    Object obj2 = arrayList.get(index);
                    index++;
                    m80 controller = (m80) obj2;
                    controller.b = ((ConstraintStateTracker) this.argument).currentState;
                    controller.d(controller.d, controller.b);
                }
                return;
            case 3:
                // Kind 3: animates each pending move's translation back to zero, then empties the
                // batch and removes it from the animator's list.
                ItemMoveAnimator animator = (ItemMoveAnimator) this.argument;
                ArrayList moves = (ArrayList) this.target;
                int size2 = moves.size();
                while (index < size2) {
                    Object obj3 = moves.get(index);
                    index++;
                    PendingMove move = (PendingMove) obj3;
                    androidx.recyclerview.widget.f holder = move.holder;
                    int fromX = move.fromX;
                    int fromY = move.fromY;
                    int toX = move.toX;
                    int toY = move.toY;
                    animator.getClass();
                    View itemView = holder.itemView;
                    // Deltas go to the listener; for example, fromX 10 and toX 40 give deltaX 30.
                    int deltaX = toX - fromX;
                    int deltaY = toY - fromY;
                    // Only axes with a nonzero delta animate their translation to 0; a move from
                    // (10,5) to (40,5) animates X only.
                    if (deltaX != 0) {
                        itemView.animate().translationX(0.0f);
                    }
                    if (deltaY != 0) {
                        itemView.animate().translationY(0.0f);
                    }
                    ViewPropertyAnimator animate = itemView.animate();
                    // The holder is added to moveAnimations before start(), so it is tracked
                    // before any animation callback can fire.
                    animator.moveAnimations.add(holder);
                    animate.setDuration(animator.moveDuration).setListener(new MoveAnimationListener(animator, holder, deltaX, itemView, deltaY, animate)).start();
                }
                // The batch is cleared and also removed from movesList, so it is not processed a
                // second time.
                moves.clear();
                animator.movesList.remove(moves);
                return;
            case 4:
                // Kind 4: acts only if the operation is still in the list, so a second run finds
                // it gone and does nothing.
                ArrayList operations = (ArrayList) this.target;
                FragmentOperation operation = (FragmentOperation) this.argument;
                if (operations.contains(operation)) {
                    operations.remove(operation);
                    Errors.applyState(operation.fragment.view, operation.finalState);
                    return;
                }
                return;
            case 5:
                // Kind 5: runs the prepare, perform and finish steps in that order; an Exception
                // in any step stops the rest and is printed.
                DownloadService downloadService = (DownloadService) this.target;
                DownloadService downloadService2 = (DownloadService) this.argument;
                Handler handler = downloadService2.handler;
                try {
                    DownloadService.prepareDownload(downloadService2, downloadService);
                    DownloadService.performDownload(downloadService2, downloadService);
                    DownloadService.finishDownload(downloadService2, downloadService);
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                } finally {
                    // Sent in finally, so the handler receives message 0 whether the steps
                    // finished, threw an Exception or threw an Error.
                    handler.sendEmptyMessage(0);
                }
            case 6:
                // Kind 6: hands a loaded resource to the target request only if the request is
                // still registered as a callback on the load job.
                ImageRequest imageRequest = (ImageRequest) this.target;
                imageRequest.stateVerifier.verify();
                // Locks are taken in the order request lock, then load-job monitor.
                synchronized (imageRequest.requestLock) {
                    synchronized (((LoadJob) this.argument)) {
                        // The match uses a new CallbackEntry for this request and the direct
                        // executor, so it depends on CallbackEntry equality; on a match the
                        // resource is acquired before delivery, and a throw from onResourceReady
                        // is rethrown wrapped in ExternalCodeException.
                        if (((LoadJob) this.argument).callbacks.entries.contains(new CallbackEntry((ImageRequest) this.target, TimeUtils.directExecutor))) {
                            ((LoadJob) this.argument).engineResource.acquire();
                            LoadJob loadJob = (LoadJob) this.argument;
                            ImageRequest request2 = (ImageRequest) this.target;
                            loadJob.getClass();
                            try {
                                request2.onResourceReady(loadJob.engineResource, loadJob.dataSource);
                            } catch (Throwable th2) {
                                throw new ExternalCodeException(th2);
                            }
                            ((LoadJob) this.argument).removeCallback((ImageRequest) this.target);
                        }
                        ((LoadJob) this.argument).decrementPending();
                    }
                }
                // decrementPending runs whether or not the request was still registered.
                return;
            // Kind 7: passes the coroutine context in argument to the target's handle method.
            case 7:
                ((Handler2) this.target).handle((CoroutineContext) this.argument);
                return;
            case 8:
                // Kind 8: runs tasks for a LimitedTaskDispatcher one after another on this thread,
                // taking each next task from it.
                LimitedTaskDispatcher limited = (LimitedTaskDispatcher) this.argument;
                CoroutineDispatcher dispatcher = limited.dispatcher;
                // After 16 tasks, hand control back once the dispatcher wants to dispatch
                do {
                    try {
                        ((Runnable) this.target).run();
                    } catch (Throwable th3) {
                        // A throwing task goes to the exception handler with NoContext, and the
                        // loop continues.
                        AdManager2.handleException(NoContext.instance, th3);
                    }
                    Runnable next = limited.nextTask();
                    // With no next task left, the batch simply ends.
                    if (next == null) {
                        return;
                    }
                    this.target = next;
                } while (++index < 16 || !dispatcher.isDispatchNeeded(limited));
                dispatcher.dispatch(limited, this);
                return;
            case 9:
                // Kind 9: an Error from a task leaves drainQueue without setting the state to
                // idle, so it is reset here under the queue lock before the Error is rethrown, and
                // a later submission can start a new worker.
                try {
                    drainQueue();
                    return;
                } catch (Error e3) {
                    synchronized (((SerialTaskExecutor) this.argument).queue) {
                        ((SerialTaskExecutor) this.argument).state = 1;
                    }
                    throw e3;
                }
            case 10:
                // Kind 10: applies the operation's final state to the fragment view while it is
                // still pending, but, unlike kind 4, leaves the list unchanged.
                ArrayList pendingOperations = ((OperationController) this.argument).pendingOperations;
                FragmentOperation operation2 = (FragmentOperation) this.target;
                if (pendingOperations.contains(operation2)) {
                    int finalState = operation2.finalState;
                    Errors.applyState(operation2.fragment.view, finalState);
                    return;
                }
                return;
            // Kind 11: completes the target future with the worker's foreground-info future.
            case 11:
                ((SettableTaskFuture) this.target).setFuture(((ForegroundInfoTask) this.argument).worker.getForegroundInfoAsync());
                return;
            case 12:
                // Kind 12: parses the raw bytes into keys and, for each cache listener, clears the
                // stale values for those keys, triggering at most one reload.
                MessageDispatcher messageDispatcher = (MessageDispatcher) this.target;
                RawMessage rawMessage = (RawMessage) this.argument;
                MessageHandler messageHandler = (MessageHandler) messageDispatcher.handler;
                if (messageHandler != null) {
                    CacheBinding binding = messageHandler.binding;
                    KeyMessage keyMessage;
                    try {
                        byte[] bArr = rawMessage.bytes;
                        ParseOptions standardOptions = ParseOptions.standard;
                        int defaultLimit = ParseLimits.defaultValue;
                        // Bytes that fail to parse end the task without any effect.
                        keyMessage = KeyMessage.parse(bArr, ParseOptions.empty);
                    } catch (MessageFormatException unused) {
                        return;
                    }
                    boolean reloaded = false;
                    // reloaded makes the reload run at most once per message, even when several
                    // listeners find keys that need it.
                    for (CacheListener cacheListener : (CopyOnWriteArrayList<CacheListener>) ((KeyCache) binding.cache).listeners) {
                        Collection keys = keyMessage.keys();
                        cacheListener.getClass();
                        EntryRegistry registry = CachedValue.registry;
                        registry.getClass();
                        boolean needsReload = false;
                        // Null or empty keys leave needsReload false for that listener.
                        if (keys != null && !keys.isEmpty()) {
                            for (String key : (Collection<String>) keys) {
                                RegistryEntry registryEntry = (RegistryEntry) ((ConcurrentHashMap) registry.entries).get(key);
                                if (registryEntry != null) {
                                    CachedValue cachedValue = registryEntry.value;
                                    // A disabled entry requests a reload and leaves its value in
                                    // place.
                                    if (!cachedValue.enabled) {
                                        needsReload = true;
                                    } else {
                                        ValueSnapshot snapshot = cachedValue.current;
                                        // Staleness, status code 3 and expiry are checked first
                                        // without the lock and again inside it, so with concurrent
                                        // callers only one clears the value and counts the
                                        // invalidation.
                                        if (snapshot != null && (snapshot.stale || ((LoadStatus) snapshot.status).code == 3 || cachedValue.expiry.isExpired())) {
                                            synchronized (cachedValue) {
                                                ValueSnapshot latest = cachedValue.current;
                                                if (latest != null && (latest.stale || ((LoadStatus) latest.status).code == 3 || cachedValue.expiry.isExpired())) {
                                                    cachedValue.current = null;
                                                    ((AtomicInteger) cachedValue.counters.invalidations).incrementAndGet();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Checked after each listener, so the reload happens as soon as the first
                        // listener needs it.
                        if (needsReload && !reloaded) {
                            ((Reloader) binding.reloader).reload();
                            reloaded = true;
                        }
                    }
                }
                return;
            // Kind 13: removes the entry keyed by the string in argument from the client's pending
            // calls.
            case 13:
                ((HsdpClientImpl) ((ClientRequest) this.target).client).pendingCalls.remove((String) this.argument);
                return;
            case 14:
                // Kind 14: wraps the payload in an AppModule built with 22, queues it as event
                // type 25 on the host's listener set, then flushes the queued events on its
                // handler.
                MultiTypeHolder multiTypeHolder = (MultiTypeHolder) this.target;
                EventPayload payload = (EventPayload) this.argument;
                String tag = PlayerLog.tag;
                SurfaceCallbackAdapter surfaceCallbackAdapter = (SurfaceCallbackAdapter) multiTypeHolder.secondary;
                surfaceCallbackAdapter.getClass();
                AppModule appModule = new AppModule(22, payload);
                ThreadBoundListenerSet threadBoundListenerSet = surfaceCallbackAdapter.host.listeners;
                threadBoundListenerSet.enqueueTypedEvent(25, appModule);
                threadBoundListenerSet.flushEventsOnHandler();
                return;
            case 15:
                // Kind 15: logs the preset result, then hands the same object to the listener.
                StoreClient storeClient = (StoreClient) this.target;
                ResultListener resultListener = (ResultListener) this.argument;
                OperationResult presetResult = StoreResults.presetResult;
                storeClient.logResult(24, 3, presetResult);
                resultListener.onResult(presetResult);
                return;
            case 16:
                // Kind 16: if the checker reports ready, submits a kind 3 InitTask to the
                // executor; otherwise asks the checker to prepare with the same context, settings
                // and listener.
                InitRequest initRequest = (InitRequest) this.target;
                Executor executor = (BackgroundExecutor) this.argument;
                AppServices services = AppServices.instance;
                ComponentChecker checker = services.checker;
                Context context = initRequest.context;
                if (checker.isReady(context, initRequest.settings, initRequest.listener)) {
                    executor.execute(new InitTask(initRequest, 3));
                    return;
                } else {
                    services.checker.prepare(context, initRequest.settings, initRequest.listener);
                    return;
                }
            case 17:
                // Kind 17: reposts itself through the host's scheduler when ThreadCheck requires
                // it; otherwise fires the timer only if it was scheduled.
                ServiceHost serviceHost = (ServiceHost) this.target;
                serviceHost.checkReady();
                if (ThreadCheck.needsRepost()) {
                    serviceHost.scheduler().post(this);
                    return;
                }
                PendingTimer timer = (PendingTimer) this.argument;
                // scheduledAt 0 means not scheduled; it is reset before fire(), so a second run of
                // this task without a new schedule does nothing.
                boolean wasScheduled = timer.scheduledAt != 0;
                timer.scheduledAt = 0L;
                if (wasScheduled) {
                    timer.fire();
                    return;
                }
                return;
            // Kind 18: runs the script in argument on the host web view, ignoring its result.
            case 18:
                ((WebViewHolder) ((ScriptRunner) this.target).host).webView.evaluateJavascript((String) this.argument, null);
                return;
            case 19:
                // Kind 19: subscribes to the source with a ReferenceSetter bound to the tracker's
                // AtomicReference.
                ValueTracker tracker = (ValueTracker) this.target;
                ValueSource source = (ValueSource) this.argument;
                AtomicReference atomicReference = tracker.reference;
                // Fails here with NullPointerException if the tracker has no reference.
                Objects.requireNonNull(atomicReference);
                source.subscribe(new ReferenceSetter(1, atomicReference), new SwitchableProvider(17));
                return;
            case 20:
                // Kind 20: cancels the future, interrupting it if it is running, only when the
                // task has been cancelled.
                if (((CancellableTask) this.argument).isCancelled()) {
                    ((Future) this.target).cancel(true);
                    return;
                }
                return;
            case 21:
                onServiceConnected();
                return;
            case 22:
                evaluateScript();
                return;
            case 23:
                // Kind 23: loads the URL in argument, doing nothing while the loader has no web
                // view.
                AdWebView adWebView = ((AdViewLoader) this.target).webView;
                if (adWebView != null) {
                    adWebView.loadUrl((String) this.argument);
                    return;
                }
                return;
            case 24:
                OverlayLauncher overlayLauncher = AppServices.instance.overlayLauncher;
                OverlayLauncher.launch(((zzbym) this.argument).a, (AdOverlayInfoParcel) this.target, true, null);
                return;
            case 25:
                sendPngImage();
                return;
            case 26:
                // Kind 26: stores the audio manager in a static field, then opens the latch, so
                // threads waiting on it find the field already set.
                Context context2 = (Context) this.target;
                OneShotLatch lock = (OneShotLatch) this.argument;
                ImageCornerHelper.audioManager = (AudioManager) context2.getSystemService("audio");
                lock.open();
                return;
            case 27:
                // Kind 27: sends the map in argument to the web view as an onGcacheInfoEvent.
                AtomicInteger sequence = EventCounters.sequence;
                ((AdWebView) this.target).dispatchEvent("onGcacheInfoEvent", (HashMap) this.argument);
                return;
            case 28:
                // Kind 28: sends the map in argument to the sender's web view as a pubVideoCmd
                // event.
                VideoCommandSender commandSender = (VideoCommandSender) this.target;
                HashMap hashMap = (HashMap) this.argument;
                commandSender.webView.dispatchEvent("pubVideoCmd", hashMap);
                return;
            default:
                // Default kinds: on the main thread, initializes mediation adapters from the
                // current settings; returns early when there are no configs, when the optional
                // runnable throws, or when the mediation state is unset.
                AdapterInitializer initializer = (AdapterInitializer) this.target;
                Runnable runnable2 = (Runnable) this.argument;
                BaseSlot.checkMainThread("Adapters must be initialized on the main thread.");
                HashMap configs = AppServices.instance.settingsStore.current().adapterSettings().configs;
                if (configs.isEmpty()) {
                    return;
                }
                if (runnable2 != null) {
                    try {
                        runnable2.run();
                    } catch (Throwable th4) {
                        int logLevel = AdLog.level;
                        AdLog.warn("Could not initialize rewarded ads.", th4);
                        return;
                    }
                }
                if (((MediationState) ((AtomicReference) initializer.manager.config.stateRef).get()) == null) {
                    return;
                }
                // Groups settings by adapter name across all groups; a name seen only with null
                // settings still gets an empty list, for example A:{s1} and A:{null} give A to
                // [s1].
                HashMap hashMap2 = new HashMap();
                Iterator iterator = configs.values().iterator();
                while (iterator.hasNext()) {
                    for (AdapterConfig adapterConfig : (List<AdapterConfig>) ((AdapterConfigGroup) iterator.next()).configs) {
                        String settings = adapterConfig.settings;
                        for (String adapterName : (List<String>) adapterConfig.adapterNames) {
                            if (!hashMap2.containsKey(adapterName)) {
                                hashMap2.put(adapterName, new ArrayList());
                            }
                            if (settings != null) {
                                ((List) hashMap2.get(adapterName)).add(settings);
                            }
                        }
                    }
                }
                JSONObject jSONObject = new JSONObject();
                for (Map.Entry entry : (Set<Map.Entry>) hashMap2.entrySet()) {
                    String name = (String) entry.getKey();
                    try {
                        // Every adapter is loaded with the same empty JSONObject; a null handle or
                        // an adapter that is already initialized is skipped.
                        AdapterHandle handle = initializer.loader.load(name, jSONObject);
                        if (handle == null) {
                            continue;
                        }
                        AdapterWrapper wrapper = (AdapterWrapper) handle.wrapper;
                        boolean initialized = wrapper.isInitialized();
                        MediationAdapter adapter = wrapper.adapter;
                        if (initialized) {
                            continue;
                        }
                        boolean canInitialize;
                        // Throws from the adapter are wrapped in AdapterException, so the catch
                        // below logs one warning and moves on to the next adapter.
                        try {
                            canInitialize = adapter.canInitialize();
                        } catch (Throwable th5) {
                            throw new AdapterException(th5);
                        }
                        if (!canInitialize) {
                            continue;
                        }
                        InitListener initListener = (InitListener) handle.listener;
                        List value = (List) entry.getValue();
                        Context adapterContext = initializer.context;
                        try {
                            adapter.initialize(new ObjectWrapper(adapterContext), initListener, value);
                        } catch (Throwable th6) {
                            throw new AdapterException(th6);
                        }
                        // The capacity is the 45-character prefix plus the length of the name.
                        StringBuilder sb = new StringBuilder(String.valueOf(name).length() + 45);
                        sb.append("Initialized rewarded video mediation adapter ");
                        sb.append(name);
                        String sb2 = sb.toString();
                        int infoLevel = AdLog.level;
                        AdLog.info(sb2);
                    } catch (AdapterException e4) {
                        int length3 = String.valueOf(name).length();
                        // Capacity 56 covers the 55-character prefix, the closing quote and, with
                        // length3, the name.
                        String failure = Formatter.joinWith("Failed to initialize rewarded video mediation adapter \"", name, "\"", new StringBuilder(length3 + 56));
                        int warnLevel = AdLog.level;
                        AdLog.warn(failure, e4);
                    }
                }
                return;
        }
    }

    /**
     * For kind 9, names the running task or the executor state (1 IDLE, 2 QUEUING, 3 QUEUED, 4
     * RUNNING, anything else null); kind 0 formats the callback, and other kinds use
     * Object.toString.
     */
    @Override
    public String toString() {
        int i = this.kind;
        Object obj = this.argument;
        if (i != 0) {
            if (i != 9) {
                return super.toString();
            }
            Runnable runnable = (Runnable) this.target;
            if (runnable != null) {
                return "SequentialExecutorWorker{running=" + runnable + "}";
            }
            StringBuilder sb = new StringBuilder("SequentialExecutorWorker{state=");
            int state = ((SerialTaskExecutor) obj).state;
            sb.append(state != 1 ? state != 2 ? state != 3 ? state != 4 ? "null" : "RUNNING" : "QUEUED" : "QUEUING" : "IDLE");
            sb.append("}");
            return sb.toString();
        }
        // Builds a throwaway WorkTaskExecutor named after this class and links one Callback2
        // holding the callback at its tail, so the executor's toString includes the callback.
        WorkTaskExecutor executor = new WorkTaskExecutor(DispatchTask2.class.getSimpleName(), 16);
        ResultCallback callback = (ResultCallback) obj;
        Callback2 holder = new Callback2(27, false);
        ((Callback2) executor.tail).next = holder;
        executor.tail = holder;
        holder.value = callback;
        return executor.toString();
    }
}
