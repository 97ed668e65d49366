package unnamed;

import android.view.Surface;

import java.util.ArrayDeque;
import java.util.List;
import java.util.concurrent.Executor;

public final class VideoSinkRenderer implements VideoSink {
    public final FrameController controller;
    public final MediaClock clock;
    public final FrameRenderLoop frameSequencer;
    public final ArrayDeque pendingFrames;
    public VideoFormat format;
    public long lastInputTimeUs;
    public ExtensionRegistry listener;
    public Executor executor;
    public final FrameTimingHelper frameTimingHelper;
    public FrameListener frameListener;
    public Surface surface;

    public VideoSinkRenderer(FrameController frameController, MediaClock mediaClock, StartupGate callback) {
        this.controller = frameController;
        this.clock = mediaClock;
        frameController.callback = callback;
        this.frameTimingHelper = new FrameTimingHelper(new FrameTask(28, frameController));
        this.frameSequencer = new FrameRenderLoop(new ChunkIndexTable(16, this), frameController, mediaClock, frameTimingHelper);
        this.pendingFrames = new ArrayDeque();
        FormatBuilder builder = new FormatBuilder();
        this.format = new VideoFormat(builder);
        this.lastInputTimeUs = -9223372036854775807L;
        this.listener = ExtensionRegistry.DEFAULT;
        this.executor = ExecutorHolder.DIRECT;
        this.frameListener = FrameListeners.NO_OP;
    }

    @Override
    public final void setOutputSurface(Surface surface, SurfaceInfo surfaceInfo) {
        this.surface = surface;
        this.controller.setSurface(surface);
    }

    @Override
    public final void setPlaybackRateScale(int i) {
        TimingState timingState = this.controller.timing;
        if (timingState.scale == i) {
            return;
        }
        timingState.scale = i;
        timingState.update(true);
    }

    @Override
    public final Surface getSurface() {
        Surface currentSurface = this.surface;
        currentSurface.getClass();
        return currentSurface;
    }

    @Override
    public final void clearSurface() {
        this.surface = null;
        this.controller.setSurface(null);
    }

    @Override
    public final void onEnabledChanged(boolean isEnabled) {
        FrameController frameController = this.controller;
        frameController.getClass();
    }

    @Override
    public final void onDisabled() {
    }

    @Override
    public final void release() {
        this.clock.reset();
        this.controller.release();
    }

    @Override
    public final void onStreamOffset(long j) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void flushSinkState(boolean resetState) {
        if (resetState) {
            FrameController frameController = this.controller;
            frameController.timing.clear();
            frameController.anchorUs = -9223372036854775807L;
            frameController.state = Math.min(frameController.state, 1);
            frameController.dirty = false;
        }
        this.clock.reset();
        FrameRenderLoop frameRenderLoop = this.frameSequencer;
        LongRingBuffer longRingBuffer = frameRenderLoop.frameQueue;
        longRingBuffer.head = 0;
        longRingBuffer.tail = -1;
        longRingBuffer.size = 0;
        frameRenderLoop.lastTimeUs = -9223372036854775807L;
        frameRenderLoop.lastReleasedUs = -9223372036854775807L;
        frameRenderLoop.pendingReleaseUs = -9223372036854775807L;
        if (frameRenderLoop.offsetsByTime.size() > 0) {
            TimeQueue timeQueue = frameRenderLoop.offsetsByTime;
            CoroutineBuilders.requireState(timeQueue.size() > 0);
            while (timeQueue.size() > 1) {
                timeQueue.removeFirst();
            }
            Object first = timeQueue.removeFirst();
            first.getClass();
            frameRenderLoop.lastOffsetUs = ((Long) first).longValue();
        }
        if (frameRenderLoop.formatsByTime.size() > 0) {
            TimeQueue formatQueue = frameRenderLoop.formatsByTime;
            CoroutineBuilders.requireState(formatQueue.size() > 0);
            while (formatQueue.size() > 1) {
                formatQueue.removeFirst();
            }
            Object firstFormat = formatQueue.removeFirst();
            firstFormat.getClass();
            formatQueue.add(0L, (VideoSize) firstFormat);
        }
        this.pendingFrames.clear();
    }

    @Override
    public final void setPlaybackSpeed(float f) {
        this.controller.setPlaybackSpeed(f);
    }

    @Override
    public final boolean isInputFormatSupported(VideoFormat videoFormat) {
        return true;
    }

    @Override
    public final void setStreams(List list) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void setFrameMetadataListener(FrameMetadataListener frameMetadataListener) {
        this.listener = frameMetadataListener;
        this.executor = DirectExecutor.INSTANCE;
    }

    @Override
    public final void start() {
        FrameController frameController = this.controller;
        if (frameController.state == 0) {
            frameController.state = 1;
        }
    }

    @Override
    public final void setFrameListener(FrameListener frameListener) {
        this.frameListener = frameListener;
    }

    @Override
    public final void onInputStreamChanged(VideoFormat videoFormat, long j, int i, List list) {
        CoroutineBuilders.require(list.isEmpty());
        if (videoFormat.width != this.format.width || videoFormat.height != this.format.height) {
            FrameRenderLoop frameRenderLoop = this.frameSequencer;
            long lastTimeUs = frameRenderLoop.lastTimeUs;
            frameRenderLoop.formatsByTime.add(lastTimeUs == -9223372036854775807L ? 0L : lastTimeUs + 1, new VideoSize(1.0f, videoFormat.width, videoFormat.height));
        }
        float f = videoFormat.pixelRatio;
        if (f != this.format.pixelRatio) {
            FrameTimingHelper helper = this.frameTimingHelper;
            helper.pixelRatio = f;
            helper.primary.reset();
            helper.secondary.reset();
            helper.locked = false;
            helper.lastTimeUs = -9223372036854775807L;
            helper.count = 0;
            helper.update();
        }
        this.format = videoFormat;
        if (j != this.lastInputTimeUs) {
            FrameRenderLoop renderLoop = this.frameSequencer;
            if (renderLoop.frameQueue.size == 0) {
                renderLoop.renderState.setInputIndex(i);
                renderLoop.lastOffsetUs = j;
            } else {
                TimeQueue timeQueue = renderLoop.offsetsByTime;
                long lastTimeUs = renderLoop.lastTimeUs;
                timeQueue.add(lastTimeUs == -9223372036854775807L ? -4611686018427387904L : lastTimeUs + 1, j);
            }
            this.lastInputTimeUs = j;
        }
    }

    @Override
    public final void getPendingFrameCount() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean onFrameAvailable(long j, FrameInfo frameInfo) {
        this.pendingFrames.add(frameInfo);
        FrameRenderLoop frameRenderLoop = this.frameSequencer;
        LongRingBuffer queue = frameRenderLoop.frameQueue;
        int size = queue.size;
        long[] values = queue.values;
        int length = values.length;
        // Grow the ring buffer by doubling its capacity when it is full
        if (size == length) {
            int newCapacity = length + length;
            if (newCapacity < 0) {
                BufferErrors.overflow();
                return false;
            }
            long[] grown = new long[newCapacity];
            int head = queue.head;
            int headPart = length - head;
            System.arraycopy(values, head, grown, 0, headPart);
            System.arraycopy(queue.values, 0, grown, headPart, head);
            queue.head = 0;
            queue.tail = queue.size - 1;
            queue.values = grown;
            newCapacity--;
            queue.capacityMask = newCapacity;
            values = grown;
        }
        values[queue.tail = (queue.tail + 1) & queue.capacityMask] = j;
        queue.size++;
        frameRenderLoop.lastTimeUs = j;
        frameRenderLoop.pendingReleaseUs = -9223372036854775807L;
        this.executor.execute(new InvokeTask(7, this));
        return true;
    }

    @Override
    public final void flush() {
        this.clock.reset();
        FrameController frameController = this.controller;
        frameController.started = false;
        TimingState timingState = frameController.timing;
        timingState.paused = false;
        FrameScheduler frameScheduler = timingState.scheduler;
        if (frameScheduler != null) {
            frameScheduler.cancel();
        }
        timingState.reset();
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final boolean isEnded() {
        FrameRenderLoop frameRenderLoop = this.frameSequencer;
        long j = frameRenderLoop.pendingReleaseUs;
        return j != -9223372036854775807L && frameRenderLoop.lastReleasedUs == j;
    }

    @Override
    public final void markEndOfInput() {
        FrameRenderLoop frameRenderLoop = this.frameSequencer;
        long j = frameRenderLoop.lastTimeUs;
        if (j == -9223372036854775807L) {
            j = Long.MIN_VALUE;
            frameRenderLoop.lastTimeUs = Long.MIN_VALUE;
            frameRenderLoop.lastReleasedUs = Long.MIN_VALUE;
        }
        frameRenderLoop.pendingReleaseUs = j;
    }

    @Override
    public final boolean advanceController(boolean z) {
        return this.controller.advance(z);
    }

    @Override
    public final void renderFrames(long timeUs, long realtimeUs) throws RenderException {
        try {
            this.frameSequencer.drainQueue(timeUs, realtimeUs);
        } catch (FrameException e) {
            throw new RenderException(e, this.format);
        }
    }
}
