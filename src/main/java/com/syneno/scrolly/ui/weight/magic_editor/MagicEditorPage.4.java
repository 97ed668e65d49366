package com.syneno.scrolly.ui.weight.magic_editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;
import com.syneno.scrolly.App;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import unnamed.Action0;
import unnamed.Action2;
import unnamed.AppContextProvider;
import unnamed.AppLog;
import unnamed.BackgroundDispatcher;
import unnamed.BackgroundInfo;
import unnamed.ContextUtils;
import unnamed.CoroutineRunner;
import unnamed.DispatcherRegistry;
import unnamed.EditorHelper;
import unnamed.EditorLayer;
import unnamed.EmptyPathList;
import unnamed.ErrorUtils;
import unnamed.ExecutionContext;
import unnamed.ExportPagesContinuation;
import unnamed.FileUtils;
import unnamed.ImageEncoder;
import unnamed.ImageLoaderManager;
import unnamed.LayerView;
import unnamed.MainDispatcherHolder;
import unnamed.NonCancellableJob;
import unnamed.PageProgressListener;
import unnamed.PhotoUriProvider;
import unnamed.ResultChecks;
import unnamed.ScanConfig;
import unnamed.ScanSession;
import unnamed.StringDecoder;
import unnamed.SuspendContinuation;
import unnamed.SuspendState;
import unnamed.UiDispatcher;
import unnamed.ValuePair;
import unnamed.VideoContentLayer;
import unnamed.VideoLayerTask;
import unnamed.VideoPageRenderTask;

public final class MagicEditorPage extends FrameLayout implements EditorHelper {
    public LayerView bgImageView;
    public Action0 action;
    public int pageWidth;
    public int canvasCount;
    public boolean active;
    /**
     * This tag marks the debug line logged for each file deleted after a failed export.
     */
    public final String logTag = StringDecoder.decode("BWEhaStFUmkOb0RQMGdl", "Kj0VXNHD");
    public final ArrayList layers;

    // Renders every page to a file and returns the written paths; written as a resumable state machine.
    public final Serializable exportPages(int exportWidth, Action2 onProgress, Action0 isCancelled, SuspendContinuation continuation) {
        // The method returns either SuspendState.COROUTINE_SUSPENDED or the final list of written
        // paths. It returns the suspend marker whenever a nested call suspends, and it is later
        // re-entered with the same frame. Labels 1 to 10 each mark a point just after such a call.
        // Every local a later step needs is copied into the frame before suspending and read back
        // in the matching case.
        try {
            ExportPagesContinuation frame;
            resolveFrame: {
                if (continuation instanceof ExportPagesContinuation) {
                    frame = (ExportPagesContinuation) continuation;
                    int frameLabel = frame.label;
                    // A set high bit on the label marks a call that is resuming this same frame.
                    // Clearing it lets the stored label pick the step to continue from. Without
                    // the bit set, a fresh frame wraps the caller's continuation and execution
                    // starts at label 0.
                    if ((frameLabel & 0x80000000) != 0) {
                        frame.label = frameLabel - Integer.MIN_VALUE;
                        break resolveFrame;
                    }
                }
                frame = new ExportPagesContinuation(this, continuation);
            }
            Object result = frame.result;
            int label = frame.label;
            SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
            Throwable failure;
            ScanSession session = null;
            ArrayList paths = null;
            int currentWidth = 0;
            List currentVideoLayers = null;
            Throwable error;
            handleError: {
                Bitmap frameBitmap = null;
                Throwable encodeError;
                videoFailed: {
                    ScanSession activeSession = null;
                    List videoLayerList = null;
                    int videoWidth = 0;
                    ArrayList videoPaths = null;
                    videoStepFailed: {
                        bitmapStepFailed: {
                            int bitmapTotalPages = 0;
                            int bitmapPageIndex = 0;
                            Action0 cancelCheck = null;
                            Action2 progressListener = null;
                            float progress = 0.0F;
                            float encodeProgress = 0.0F;
                            int encodedTotalPages = 0;
                            int encodedWidth = 0;
                            Action0 encodedCancelCheck = null;
                            Action2 encodedProgressListener = null;
                            int pageHeight = 0;
                            int videoPageIndex = 0;
                            int videoTotalPages = 0;
                            ExportPagesContinuation loopFrame = null;
                            int totalPages = 0;
                            List loopVideoLayers = null;
                            int loopWidth = 0;
                            int pageIndex = 0;
                            Action0 videoCancelCheck = null;
                            Action2 videoProgressListener = null;
                            int step;
                            resume: {
                                // Each resumed label restores exactly the fields that were stored
                                // before its suspension. The restored set differs per label, so a
                                // field added to one store must also be restored in the matching
                                // case.
                                switch (label) {
                                    case 0:
                                        ResultChecks.throwOnFailure(result);
                                        // If the export width or any layout dimension is zero or
                                        // negative, an empty list is returned at once. No session
                                        // is created and no layer task runs in that case, so no
                                        // cleanup is needed on this path.
                                        if (exportWidth > 0 && getSingleCanvasWidth() > 0 && getLayoutHeight() > 0
                                                && getLayoutWidth() > 0) {
                                            paths = new ArrayList<>();
                                            ArrayList layerList;
                                            ScanConfig config = new ScanConfig(getSingleCanvasWidth(), getLayoutHeight(), exportWidth,
                                                    getLayoutWidth(), bgImageView, layerList = layers);
                                            StringDecoder.decode("Gm8KZltn", "zchkxz8X");
                                            activeSession = new ScanSession();
                                            activeSession.config = config;
                                            activeSession.tag = ScanSession.class.getSimpleName();
                                            activeSession.keys = new LinkedHashSet<>();
                                            ImageLoaderManager mImageLoaderManager = getMImageLoaderManager();
                                            activeSession.imageLoaderManager = mImageLoaderManager;
                                            // Only VideoContentLayer entries are collected. These
                                            // are the layers handed to the VideoLayerTask calls at
                                            // the start and at every exit.
                                            ArrayList videoLayers = new ArrayList<>();
                                            int size = layerList.size();
                                            int index = 0;
                                            while (index < size) {
                                                Object item = layerList.get(index);
                                                index++;
                                                EditorLayer layer = (EditorLayer) item;
                                                VideoContentLayer videoLayer;
                                                if (layer instanceof VideoContentLayer) {
                                                    videoLayer = (VideoContentLayer) layer;
                                                } else {
                                                    videoLayer = null;
                                                }
                                                if (videoLayer != null) {
                                                    videoLayers.add(videoLayer);
                                                }
                                            }
                                            BackgroundDispatcher defaultDispatcher = DispatcherRegistry.DEFAULT;
                                            UiDispatcher mainDispatcher = MainDispatcherHolder.DISPATCHER;
                                            // This task runs on the main dispatcher with the
                                            // argument 2 before any page is rendered. Every exit
                                            // runs a VideoLayerTask with the argument 3 over the
                                            // same list, so the two calls bracket the export.
                                            VideoLayerTask layerTask = new VideoLayerTask(videoLayers, null, 2);
                                            progressListener = onProgress;
                                            frame.progressListener = onProgress;
                                            cancelCheck = isCancelled;
                                            frame.cancelCheck = isCancelled;
                                            frame.paths = paths;
                                            frame.session = activeSession;
                                            frame.videoLayers = videoLayers;
                                            frame.width = exportWidth;
                                            frame.label = 1;
                                            // Label 1 resumes after this call. The case 1 branch
                                            // then restores the width, the layer list, the
                                            // session, the paths, the cancel check and the
                                            // listener before entering the page loop.
                                            if (CoroutineRunner.runWithContext(mainDispatcher, layerTask, frame) == suspended) {
                                                return suspended;
                                            }
                                            loopVideoLayers = videoLayers;
                                            break;
                                        }
                                        // This path is taken only when a dimension check above
                                        // failed.
                                        return EmptyPathList.INSTANCE;
                                    case 1:
                                        exportWidth = frame.width;
                                        loopVideoLayers = frame.videoLayers;
                                        activeSession = frame.session;
                                        paths = frame.paths;
                                        cancelCheck = frame.cancelCheck;
                                        progressListener = frame.progressListener;
                                        ResultChecks.throwOnFailure(result);
                                        break;
                                    case 2:
                                        pageHeight = frame.pageHeight;
                                        progress = frame.progress;
                                        videoTotalPages = frame.pageCount;
                                        videoPageIndex = frame.pageIndex;
                                        videoWidth = frame.width;
                                        videoLayerList = frame.videoLayers;
                                        activeSession = frame.session;
                                        videoPaths = frame.paths;
                                        videoCancelCheck = frame.cancelCheck;
                                        videoProgressListener = frame.progressListener;
                                        try {
                                            ResultChecks.throwOnFailure(result);
                                            step = 1;
                                            break resume;
                                        } catch (Throwable caught) {
                                            error = caught;
                                            break videoStepFailed;
                                        }
                                    case 3:
                                        {
                                            pageHeight = frame.pageHeight;
                                            encodeProgress = frame.progress;
                                            encodedTotalPages = frame.pageCount;
                                            videoPageIndex = frame.pageIndex;
                                            encodedWidth = frame.width;
                                            File outputFile = (File) (Object) frame.bitmapResultPaths;
                                            frameBitmap = frame.bitmap;
                                            List savedLayers = (List) frame.error;
                                            videoLayerList = frame.videoLayers;
                                            session = frame.session;
                                            paths = frame.paths;
                                            encodedCancelCheck = frame.cancelCheck;
                                            encodedProgressListener = frame.progressListener;
                                            try {
                                                ResultChecks.throwOnFailure(result);
                                                step = 2;
                                                break resume;
                                            } catch (Throwable caught) {
                                                encodeError = caught;
                                                currentWidth = encodedWidth;
                                                currentVideoLayers = videoLayerList;
                                                break videoFailed;
                                            }
                                        }
                                    case 4:
                                    case 5:
                                        {
                                            paths = frame.resultPaths;
                                            File outputFile = (File) (Object) frame.bitmapResultPaths;
                                            List savedLayers = (List) frame.error;
                                            session = frame.session;
                                            ResultChecks.throwOnFailure(result);
                                            session.release();
                                            System.gc();
                                            return paths;
                                        }
                                    case 6:
                                        progress = frame.progress;
                                        bitmapTotalPages = frame.pageCount;
                                        bitmapPageIndex = frame.pageIndex;
                                        currentWidth = frame.width;
                                        currentVideoLayers = frame.videoLayers;
                                        session = frame.session;
                                        paths = frame.paths;
                                        cancelCheck = frame.cancelCheck;
                                        progressListener = frame.progressListener;
                                        try {
                                            ResultChecks.throwOnFailure(result);
                                            step = 3;
                                            break resume;
                                        } catch (Throwable caught) {
                                            error = caught;
                                            break bitmapStepFailed;
                                        }
                                    case 7:
                                    case 8:
                                        {
                                            paths = frame.bitmapResultPaths;
                                            String savedPath = (String) (Object) frame.bitmap;
                                            Bitmap savedBitmap = (Bitmap) (Object) frame.error;
                                            session = frame.session;
                                            ResultChecks.throwOnFailure(result);
                                            session.release();
                                            System.gc();
                                            return paths;
                                        }
                                    case 9:
                                        activeSession = frame.session;
                                        paths = frame.paths;
                                        ResultChecks.throwOnFailure(result);
                                        activeSession.release();
                                        System.gc();
                                        return paths;
                                    case 10:
                                        failure = frame.error;
                                        session = frame.session;
                                        ResultChecks.throwOnFailure(result);
                                        session.release();
                                        System.gc();
                                        throw failure;
                                    default:
                                        ErrorUtils.throwIllegalState(StringDecoder.decode("K2EqbGh0WSBdclNzJG0vJ3piEWYLcgQgdmkedhxrNSdody90ICBVbwhvQ3Q4bmU=",
                                                "QpsPSQr0"));
                                        return null;
                                }
                                try {
                                    // The page count is read once here as the loop bound. The
                                    // progress formula below reads getCanvasSize() again on every
                                    // page.
                                    totalPages = getCanvasSize();
                                    loopFrame = frame;
                                    loopWidth = exportWidth;
                                    pageIndex = 0;
                                } catch (Throwable caught) {
                                    // A failure here is routed to the shared failure handler. That
                                    // handler deletes any files written so far and runs the final
                                    // layer cleanup.
                                    error = caught;
                                    currentWidth = exportWidth;
                                    currentVideoLayers = loopVideoLayers;
                                    session = activeSession;
                                    break handleError;
                                }
                                step = 0;
                            }
                            // The step value selects the next part of the loop. Step 0 checks the
                            // index or finishes. Step 1 encodes a page that has layers after it is
                            // rendered. Step 2 stores the encoded file. Step 3 saves the bitmap of
                            // a page with no layers.
                            pageLoop: while (true) {
                                switch (step) {
                                    case 0:
                                        {
                                            try {
                                                if (pageIndex < totalPages) {
                                                    // Progress is the percentage of pages started, plus
                                                    // one. For example, page 2 of 10 gives 2 * 100 / 10
                                                    // + 1 = 21. The final call after the loop reports
                                                    // exactly 100.
                                                    progress = (float) (pageIndex * 100) / getCanvasSize() + 1.0F;
                                                    progressListener.invoke(new Integer(pageIndex), new Float(progress));
                                                    // A page with layers goes through
                                                    // VideoPageRenderTask and ImageEncoder and ends up
                                                    // as a file from newVideoPath(). A page with no
                                                    // layers is rendered by the session as a single
                                                    // bitmap and saved from newImagePath().
                                                    if (!getPageLayers(pageIndex).isEmpty()) {
                                                        // The page height keeps the layout's aspect ratio at
                                                        // the export width, using integer arithmetic. For
                                                        // example, a layout height of 1920, an export width
                                                        // of 1080 and a canvas width of 720 give 1920 * 1080
                                                        // / 720 = 2880. The product is computed in int
                                                        // before the division.
                                                        pageHeight = getLayoutHeight() * loopWidth / getSingleCanvasWidth();
                                                        BackgroundDispatcher defaultDispatcher = DispatcherRegistry.DEFAULT;
                                                        UiDispatcher mainDispatcher = MainDispatcherHolder.DISPATCHER;
                                                        VideoPageRenderTask renderTask = new VideoPageRenderTask(this, pageIndex, loopWidth, pageHeight, null);
                                                        loopFrame.progressListener = progressListener;
                                                        loopFrame.cancelCheck = cancelCheck;
                                                        loopFrame.paths = paths;
                                                        loopFrame.session = activeSession;
                                                        loopFrame.videoLayers = loopVideoLayers;
                                                        loopFrame.error = null;
                                                        loopFrame.bitmap = null;
                                                        loopFrame.bitmapResultPaths = null;
                                                        loopFrame.width = loopWidth;
                                                        loopFrame.pageIndex = pageIndex;
                                                        loopFrame.pageCount = totalPages;
                                                        loopFrame.progress = progress;
                                                        loopFrame.pageHeight = pageHeight;
                                                        // Label 2 resumes with the render result, which is a
                                                        // ValuePair of the page layers and a frame bitmap.
                                                        loopFrame.label = 2;
                                                        result = CoroutineRunner.runWithContext(mainDispatcher, renderTask, loopFrame);
                                                        if (result == suspended) {
                                                            return suspended;
                                                        }
                                                        videoTotalPages = totalPages;
                                                        videoCancelCheck = cancelCheck;
                                                        videoLayerList = loopVideoLayers;
                                                        frame = loopFrame;
                                                        videoWidth = loopWidth;
                                                        videoProgressListener = progressListener;
                                                        videoPageIndex = pageIndex;
                                                        videoPaths = paths;
                                                        step = 1;
                                                        continue;
                                                    }
                                                    loopFrame.progressListener = progressListener;
                                                    loopFrame.cancelCheck = cancelCheck;
                                                    loopFrame.paths = paths;
                                                    loopFrame.session = activeSession;
                                                    loopFrame.videoLayers = loopVideoLayers;
                                                    loopFrame.error = null;
                                                    loopFrame.bitmap = null;
                                                    loopFrame.bitmapResultPaths = null;
                                                    loopFrame.width = loopWidth;
                                                    loopFrame.pageIndex = pageIndex;
                                                    loopFrame.pageCount = totalPages;
                                                    loopFrame.progress = progress;
                                                    // Label 6 resumes with the rendered page bitmap from
                                                    // the session.
                                                    loopFrame.label = 6;
                                                    result = activeSession.renderPage(pageIndex, loopFrame);
                                                    if (result == suspended) {
                                                        return suspended;
                                                    }
                                                    bitmapPageIndex = pageIndex;
                                                    currentWidth = loopWidth;
                                                    session = activeSession;
                                                    bitmapTotalPages = totalPages;
                                                    currentVideoLayers = loopVideoLayers;
                                                    frame = loopFrame;
                                                    step = 3;
                                                    continue;
                                                }
                                                int finalPageCount = getCanvasSize();
                                                // The final progress call passes the page count and
                                                // 100.
                                                progressListener.invoke(new Integer(finalPageCount), new Float(100.0F));
                                            } catch (Throwable caught) {
                                                error = caught;
                                                currentWidth = loopWidth;
                                                session = activeSession;
                                                currentVideoLayers = loopVideoLayers;
                                                frame = loopFrame;
                                                break pageLoop;
                                            }
                                            // The closing layer task is combined with
                                            // NonCancellableJob so it still runs when the
                                            // surrounding job has been cancelled. Label 9 then
                                            // releases the session and returns all paths.
                                            NonCancellableJob nonCancellable = NonCancellableJob.INSTANCE;
                                            BackgroundDispatcher defaultDispatcher = DispatcherRegistry.DEFAULT;
                                            UiDispatcher mainDispatcher = MainDispatcherHolder.DISPATCHER;
                                            ExecutionContext cleanupContext = ContextUtils.combine(nonCancellable, mainDispatcher);
                                            VideoLayerTask layerTask = new VideoLayerTask(loopVideoLayers, null, 3);
                                            loopFrame.progressListener = null;
                                            loopFrame.cancelCheck = null;
                                            loopFrame.paths = paths;
                                            loopFrame.session = activeSession;
                                            loopFrame.videoLayers = null;
                                            loopFrame.error = null;
                                            loopFrame.bitmap = null;
                                            loopFrame.bitmapResultPaths = null;
                                            loopFrame.width = loopWidth;
                                            loopFrame.label = 9;
                                            if (CoroutineRunner.runWithContext(cleanupContext, layerTask, loopFrame) == suspended) {
                                                return suspended;
                                            }
                                            activeSession.release();
                                            System.gc();
                                            return paths;
                                        }
                                    case 1:
                                        {
                                            List pageLayers;
                                            File outputFile;
                                            try {
                                                // The render result is unpacked as first, the
                                                // layers, and second, the bitmap. A wrong type here
                                                // is treated as a video-step failure, and the
                                                // handler deletes written files.
                                                ValuePair renderResult = (ValuePair) result;
                                                pageLayers = (List) renderResult.first;
                                                frameBitmap = (Bitmap) renderResult.second;
                                                outputFile = new File(PhotoUriProvider.newVideoPath());
                                            } catch (Throwable caught) {
                                                error = caught;
                                                break videoStepFailed;
                                            }
                                            encodeFailed: {
                                                PageProgressListener pageProgress;
                                                Integer backgroundColorValue;
                                                try {
                                                    ImageEncoder encoder = ImageEncoder.INSTANCE;
                                                    BackgroundInfo backgroundInfo = getBackgroundInfo();
                                                    // When there is no background info, -1 is passed as
                                                    // the background colour.
                                                    int backgroundColor = backgroundInfo != null ? backgroundInfo.color : -1;
                                                    backgroundColorValue = new Integer(backgroundColor);
                                                    pageProgress = new PageProgressListener(videoProgressListener, videoPageIndex, this, 1);
                                                    frame.progressListener = videoProgressListener;
                                                    frame.cancelCheck = videoCancelCheck;
                                                    frame.paths = videoPaths;
                                                    frame.session = activeSession;
                                                    frame.videoLayers = videoLayerList;
                                                    frame.error = null;
                                                    frame.bitmap = frameBitmap;
                                                    frame.bitmapResultPaths = null;
                                                    frame.width = videoWidth;
                                                    frame.pageIndex = videoPageIndex;
                                                    frame.pageCount = videoTotalPages;
                                                    frame.progress = progress;
                                                    frame.pageHeight = pageHeight;
                                                    // Label 3 resumes with the encoder's result. The
                                                    // cast at step 2 expects that result to be the
                                                    // output path, which may be null.
                                                    frame.label = 3;
                                                } catch (Throwable caught) {
                                                    encodeError = caught;
                                                    break encodeFailed;
                                                }
                                                try {
                                                    result = ImageEncoder.encode(pageLayers, outputFile, videoWidth, pageHeight, frameBitmap, backgroundColorValue, pageProgress, frame);
                                                } catch (Throwable caught) {
                                                    encodeError = caught;
                                                    break encodeFailed;
                                                }
                                                if (result == suspended) {
                                                    return suspended;
                                                }
                                                encodeProgress = progress;
                                                encodedCancelCheck = videoCancelCheck;
                                                paths = videoPaths;
                                                encodedWidth = videoWidth;
                                                encodedTotalPages = videoTotalPages;
                                                encodedProgressListener = videoProgressListener;
                                                session = activeSession;
                                                step = 2;
                                                continue;
                                            }
                                            currentWidth = videoWidth;
                                            currentVideoLayers = videoLayerList;
                                            session = activeSession;
                                            paths = videoPaths;
                                            break videoFailed;
                                        }
                                    case 2:
                                        {
                                            String outputPath;
                                            try {
                                                outputPath = (String) result;
                                            } catch (Throwable caught) {
                                                encodeError = caught;
                                                currentWidth = encodedWidth;
                                                currentVideoLayers = videoLayerList;
                                                break videoFailed;
                                            }
                                            videoCancelled: {
                                                try {
                                                    // The frame bitmap is recycled before the cancel
                                                    // check, so it is freed on every branch that
                                                    // follows, including cancellation.
                                                    if (frameBitmap != null) {
                                                        frameBitmap.recycle();
                                                    }
                                                    // Cancellation stops the loop through label 4 with
                                                    // the paths collected so far. Files that were
                                                    // already written are kept, not deleted.
                                                    if ((Boolean) encodedCancelCheck.invoke()) {
                                                        break videoCancelled;
                                                    }
                                                    // A null output path ends the export through label
                                                    // 5. It also keeps the paths written so far instead
                                                    // of treating the case as a failure.
                                                    if (outputPath != null) {
                                                        paths.add(outputPath);
                                                        totalPages = encodedTotalPages;
                                                        loopWidth = encodedWidth;
                                                        progressListener = encodedProgressListener;
                                                        loopFrame = frame;
                                                        loopVideoLayers = videoLayerList;
                                                        cancelCheck = encodedCancelCheck;
                                                        activeSession = session;
                                                        // The next iteration starts at the following page.
                                                        // All loop variables are reloaded from the encode
                                                        // step's copies.
                                                        pageIndex = videoPageIndex + 1;
                                                        step = 0;
                                                        continue;
                                                    }
                                                } catch (Throwable caught) {
                                                    error = caught;
                                                    currentWidth = encodedWidth;
                                                    currentVideoLayers = videoLayerList;
                                                    break pageLoop;
                                                }
                                                NonCancellableJob nonCancellable = NonCancellableJob.INSTANCE;
                                                BackgroundDispatcher defaultDispatcher = DispatcherRegistry.DEFAULT;
                                                UiDispatcher mainDispatcher = MainDispatcherHolder.DISPATCHER;
                                                ExecutionContext cleanupContext = ContextUtils.combine(nonCancellable, mainDispatcher);
                                                VideoLayerTask layerTask = new VideoLayerTask(videoLayerList, null, 3);
                                                frame.progressListener = null;
                                                frame.cancelCheck = null;
                                                frame.paths = null;
                                                frame.session = session;
                                                frame.videoLayers = null;
                                                frame.error = null;
                                                frame.bitmap = null;
                                                frame.bitmapResultPaths = null;
                                                // The paths travel in resultPaths here because cases
                                                // 4 and 5 read that field rather than paths.
                                                frame.resultPaths = paths;
                                                frame.width = encodedWidth;
                                                frame.pageIndex = videoPageIndex;
                                                frame.progress = encodeProgress;
                                                frame.pageCount = pageHeight;
                                                frame.label = 5;
                                                if (CoroutineRunner.runWithContext(cleanupContext, layerTask, frame) == suspended) {
                                                    return suspended;
                                                }
                                                break;
                                            }
                                            NonCancellableJob nonCancellable = NonCancellableJob.INSTANCE;
                                            BackgroundDispatcher defaultDispatcher = DispatcherRegistry.DEFAULT;
                                            UiDispatcher mainDispatcher = MainDispatcherHolder.DISPATCHER;
                                            ExecutionContext cleanupContext = ContextUtils.combine(nonCancellable, mainDispatcher);
                                            VideoLayerTask layerTask = new VideoLayerTask(videoLayerList, null, 3);
                                            frame.progressListener = null;
                                            frame.cancelCheck = null;
                                            frame.paths = null;
                                            frame.session = session;
                                            frame.videoLayers = null;
                                            frame.error = null;
                                            frame.bitmap = null;
                                            frame.bitmapResultPaths = null;
                                            frame.resultPaths = paths;
                                            frame.width = encodedWidth;
                                            frame.pageIndex = videoPageIndex;
                                            frame.progress = encodeProgress;
                                            frame.pageCount = pageHeight;
                                            // Label 4 follows cancellation and label 5 follows a
                                            // null output. Both release the session and return the
                                            // collected paths.
                                            frame.label = 4;
                                            if (CoroutineRunner.runWithContext(cleanupContext, layerTask, frame) == suspended) {
                                                return suspended;
                                            }
                                            break;
                                        }
                                    default:
                                        {
                                            bitmapCancelled: {
                                                try {
                                                    Bitmap pageBitmap = (Bitmap) result;
                                                    String outputPath = PhotoUriProvider.newImagePath();
                                                    boolean saved;
                                                    try {
                                                        Context appContext = App.appContext;
                                                        // The page bitmap is recycled in the finally block
                                                        // whether or not saving threw. The isRecycled guard
                                                        // keeps the second check below from recycling it
                                                        // twice.
                                                        saved = PhotoUriProvider.saveBitmap(AppContextProvider.getContext(), pageBitmap, outputPath);
                                                    } finally {
                                                        if (!pageBitmap.isRecycled()) {
                                                            pageBitmap.recycle();
                                                        }
                                                    }
                                                    if (!pageBitmap.isRecycled()) {
                                                        pageBitmap.recycle();
                                                    }
                                                    // Cancellation is checked only after the page bitmap
                                                    // is freed. It ends the export through label 7 and
                                                    // keeps the files saved so far.
                                                    if ((Boolean) cancelCheck.invoke()) {
                                                        break bitmapCancelled;
                                                    }
                                                    // An unsuccessful save ends the export through label
                                                    // 8 with the earlier paths, not through the failure
                                                    // handler.
                                                    if (saved) {
                                                        paths.add(outputPath);
                                                        totalPages = bitmapTotalPages;
                                                        loopWidth = currentWidth;
                                                        loopFrame = frame;
                                                        videoPageIndex = bitmapPageIndex;
                                                        loopVideoLayers = currentVideoLayers;
                                                        activeSession = session;
                                                        pageIndex = videoPageIndex + 1;
                                                        step = 0;
                                                        continue;
                                                    }
                                                } catch (Throwable caught) {
                                                    error = caught;
                                                    break pageLoop;
                                                }
                                                NonCancellableJob nonCancellable = NonCancellableJob.INSTANCE;
                                                BackgroundDispatcher defaultDispatcher = DispatcherRegistry.DEFAULT;
                                                UiDispatcher mainDispatcher = MainDispatcherHolder.DISPATCHER;
                                                ExecutionContext cleanupContext = ContextUtils.combine(nonCancellable, mainDispatcher);
                                                VideoLayerTask layerTask = new VideoLayerTask(currentVideoLayers, null, 3);
                                                frame.progressListener = null;
                                                frame.cancelCheck = null;
                                                frame.paths = null;
                                                frame.session = session;
                                                frame.videoLayers = null;
                                                frame.error = null;
                                                frame.bitmap = null;
                                                // Cases 7 and 8 read the list from
                                                // bitmapResultPaths, so the paths are stored in that
                                                // field on the bitmap path.
                                                frame.bitmapResultPaths = paths;
                                                frame.width = currentWidth;
                                                frame.pageIndex = bitmapPageIndex;
                                                frame.progress = progress;
                                                frame.label = 8;
                                                if (CoroutineRunner.runWithContext(cleanupContext, layerTask, frame) == suspended) {
                                                    return suspended;
                                                }
                                                break;
                                            }
                                            NonCancellableJob nonCancellable = NonCancellableJob.INSTANCE;
                                            BackgroundDispatcher defaultDispatcher = DispatcherRegistry.DEFAULT;
                                            UiDispatcher mainDispatcher = MainDispatcherHolder.DISPATCHER;
                                            ExecutionContext cleanupContext = ContextUtils.combine(nonCancellable, mainDispatcher);
                                            VideoLayerTask layerTask = new VideoLayerTask(currentVideoLayers, null, 3);
                                            frame.progressListener = null;
                                            frame.cancelCheck = null;
                                            frame.paths = null;
                                            frame.session = session;
                                            frame.videoLayers = null;
                                            frame.error = null;
                                            frame.bitmap = null;
                                            frame.bitmapResultPaths = paths;
                                            frame.width = currentWidth;
                                            frame.pageIndex = bitmapPageIndex;
                                            frame.progress = progress;
                                            frame.label = 7;
                                            if (CoroutineRunner.runWithContext(cleanupContext, layerTask, frame) == suspended) {
                                                return suspended;
                                            }
                                            break;
                                        }
                                }
                                // Every normal exit releases the session and then requests a
                                // collection, after the closing layer task has finished.
                                session.release();
                                System.gc();
                                return paths;
                            }
                        }
                        break handleError;
                    }
                    currentWidth = videoWidth;
                    currentVideoLayers = videoLayerList;
                    session = activeSession;
                    paths = videoPaths;
                    break handleError;
                }
                // The frame bitmap is recycled before the encode error is passed on. This block
                // converts that error into the common error, which leads to file deletion.
                try {
                    if (frameBitmap != null) {
                        frameBitmap.recycle();
                    }
                    throw encodeError;
                } catch (Throwable caught) {
                    error = caught;
                }
            }
            // On failure, delete every file already written, then rethrow after cleanup.
            try {
                // Every file recorded in paths is deleted before the error is rethrown. This means
                // a failed export leaves no partial output and the caller never receives these
                // paths.
                Iterator iterator = paths.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    String path = (String) item;
                    AppLog.debug(this.logTag,
                            StringDecoder.decode("HmUQU1N2DEITdFRhQUwucwI6beWavNGH6OX9go641-_FjIGIkunwpJ-Ns-a5kKKT9yA=", "pWnzRAko")
                            + path);
                    FileUtils fileUtils = FileUtils.INSTANCE;
                    FileUtils.delete(path);
                }
                paths.clear();
                // The error is thrown and caught again at once, so the layer cleanup below runs
                // for both the original error and any failure raised while deleting files.
                throw error;
            } catch (Throwable caughtFailure) {
                failure = caughtFailure;
                NonCancellableJob nonCancellable = NonCancellableJob.INSTANCE;
                BackgroundDispatcher defaultDispatcher = DispatcherRegistry.DEFAULT;
                UiDispatcher mainDispatcher = MainDispatcherHolder.DISPATCHER;
                ExecutionContext cleanupContext = ContextUtils.combine(nonCancellable, mainDispatcher);
                VideoLayerTask layerTask = new VideoLayerTask(currentVideoLayers, null, 3);
                frame.progressListener = null;
                frame.cancelCheck = null;
                frame.paths = null;
                frame.session = session;
                frame.videoLayers = null;
                // The failure is kept in the frame because the cleanup may suspend. Label 10 then
                // reads it back, releases the session and rethrows it.
                frame.error = failure;
                frame.bitmap = null;
                frame.bitmapResultPaths = null;
                frame.width = currentWidth;
                frame.label = 10;
                if (CoroutineRunner.runWithContext(cleanupContext, layerTask, frame) == suspended) {
                    return suspended;
                }
            }
            // This point is reached only when the cleanup finished without suspending. The
            // ordering matches case 10: release the session, request a collection, then rethrow.
            session.release();
            System.gc();
            throw failure;
        } catch (Throwable thrown) {
            // Every throwable, including one rethrown on purpose above, passes through rethrow$
            // before leaving the method.
            throw rethrow$(thrown);
        }
    }
}
