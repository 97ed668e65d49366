/*
 * Collects export settings through a Builder, validates them, and wraps them in a MediaTaskRuntime
 * that handles the lifecycle, progress and listeners. The runtime receives an ExporterBackend
 * bound to this instance's native exporter. When the backend's start receives an output path,
 * buildRequest turns the stored settings into an ExportRequest and passes it to the native
 * exporter. Every public MediaTask method forwards to the runtime, so state and listener behaviour
 * live there.
 */
package com.fx.yxvideoslidesdk.media;

import androidx.annotation.NonNull;

import com.fx.yxvideoslidesdk.jni.NativeExporterListener;
import com.fx.yxvideoslidesdk.jni.NativeMediaExporter;
import com.fx.yxvideoslidesdk.media.internal.ExportRequest;
import com.fx.yxvideoslidesdk.media.internal.MediaTaskRuntime;
import com.fx.yxvideoslidesdk.media.internal.TaskBackend;
import com.fx.yxvideoslidesdk.model.BackgroundSource;
import com.fx.yxvideoslidesdk.model.Composition;
import com.fx.yxvideoslidesdk.model.ImageLoadPolicy;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Exports a list of compositions, with optional canvas background and BGM, into a media file.
 *
 * <p>Runs asynchronously via {@link #start()}; progress is reported to listeners added with
 * {@link #addListener(MediaTask.Listener, Executor)}.
 */
public final class MediaExporter implements MediaTask {
	public static final Companion Companion = new Companion();
	private final VideoSpec videoSpec;
	private final AudioSpec audioSpec;
	private final List<Composition> compositions;
	private final BackgroundSource canvasBackground;
	private final BackgroundMusic bgm;
	private final TimeRange outputTimeRange;
	private final OutputConstraint outputConstraint;
	private final boolean antiAliasing;
	private final ImageLoadPolicy imageLoadPolicy;

	/**
	 * Each instance has one native exporter, and the same object is given to ExporterBackend, so
	 * start, release and setListener on the backend all reach it.
	 */
	private final NativeMediaExporter native_ = new NativeMediaExporter();

	private final MediaTaskRuntime runtime;

	private MediaExporter(
			MediaOutput output,
			VideoSpec videoSpec,
			AudioSpec audioSpec,
			List<Composition> compositions,
			TimeRange outputTimeRange,
			OutputConstraint outputConstraint,
			BackgroundSource canvasBackground,
			BackgroundMusic bgm,
			boolean antiAliasing,
            ImageLoadPolicy imageLoadPolicy) {
		this.videoSpec = videoSpec;
		this.audioSpec = audioSpec;
		this.compositions = compositions;
		this.outputTimeRange = outputTimeRange;
		this.outputConstraint = outputConstraint;
		this.canvasBackground = canvasBackground;
		this.bgm = bgm;
		this.antiAliasing = antiAliasing;
		this.imageLoadPolicy = imageLoadPolicy;

		// The ResultMeta supplier reads the video spec's width and height each time it is called,
		// rather than capturing the numbers here.
		this.runtime = new MediaTaskRuntime(
				output,
				new ExporterBackend(native_),
				() -> new MediaTaskRuntime.ResultMeta(videoSpec.getWidth(), videoSpec.getHeight()));
	}

	/**
	 * Builds a fresh request on each call. It holds a new ArrayList of the compositions, the time
	 * range's start and end in milliseconds, and the output constraint split into a type code and
	 * a value by the two helpers below.
	 */
	private ExportRequest buildRequest(String outputPath) {
		return new ExportRequest(
				videoSpec, audioSpec,
				outputPath,
				outputTimeRange.startMs, outputTimeRange.endMs,
				toTypeCode(outputConstraint), toValue(outputConstraint),
				new ArrayList<>(compositions),
				canvasBackground,
				bgm, antiAliasing, imageLoadPolicy.getCode()
		);
	}

	/**
	 * Maps the constraint subtype to the integer the request carries: None is 0, TargetSize is 1
	 * and MaxDuration is 2. Any other subtype throws NoWhenBranchMatchedException, so a new
	 * subtype must be added here and in toValue together.
	 */
	private int toTypeCode(OutputConstraint c) {
		if (c instanceof OutputConstraint.None) return 0;
		else if (c instanceof OutputConstraint.TargetSize) return 1;
		else if (c instanceof OutputConstraint.MaxDuration) return 2;
		else throw new NoWhenBranchMatchedException();
	}

	/**
	 * Returns the number that goes with the type code: 0 for None, the byte count for TargetSize
	 * and the millisecond count for MaxDuration. For example, a MaxDuration of 30000 ms gives type
	 * 2 and value 30000.
	 */
	private long toValue(OutputConstraint c) {
		if (c instanceof OutputConstraint.None) return 0;
		else if (c instanceof OutputConstraint.TargetSize ts) return ts.getBytes();
		else if (c instanceof OutputConstraint.MaxDuration md) return md.getMs();
		else throw new NoWhenBranchMatchedException();
	}

	public static Builder builder() { return Companion.builder(); }

	@Override public void start() {runtime.start();}
	@Override public TaskState getState() {return runtime.getState();}
	@Override public Progress getProgress() {return runtime.getProgress();}

	@Override public void addListener(@NonNull Listener l, @NonNull Executor executor) { runtime.addListener(l, executor); }
	@Override public void removeListener(@NonNull Listener l) { runtime.removeListener(l); }

	@Override public void release() { runtime.release(); }

	public String nodeMetricsJson() { return runtime.getNodeMetricsJson(); }

	/**
	 * This is an inner class rather than a static one, so start can call the enclosing exporter's
	 * buildRequest and read its settings at the moment the output path is known.
	 */
	public final class ExporterBackend implements TaskBackend {
		private final NativeMediaExporter native_;
		public ExporterBackend(NativeMediaExporter native_) { this.native_ = native_; }
		@Override public void start(String outputPath) { native_.startExport(buildRequest(outputPath)); }
		@Override public void release() { native_.release(); }
		@Override public void setListener(NativeExporterListener l) { native_.setListener(l); }
	}

	public static final class Companion {
		private Companion() {}

		public Builder builder() { return new Builder(); }
	}

	public static final class Builder {
		// required
		private MediaOutput output;
		private VideoSpec videoSpec;

		// optional
		private AudioSpec audioSpec = AudioSpec.DEFAULT;
		private List<Composition> compositions = EmptyList.INSTANCE;  // must not be empty when building
		private BackgroundSource canvasBackground;
		private BackgroundMusic bgm;
        /**
         * These defaults apply when the matching setter is never called: the full time range, no
         * size or duration constraint, anti-aliasing on and no image load policy.
         */
        private TimeRange outputTimeRange = TimeRange.FULL;
        private OutputConstraint outputConstraint = OutputConstraint.None.INSTANCE;
        private boolean antiAliasing = true;
        private ImageLoadPolicy imageLoadPolicy = ImageLoadPolicy.NONE;

		public Builder output(@NonNull MediaOutput o) { this.output = o; return this; }
		public Builder videoSpec(@NonNull VideoSpec v) { this.videoSpec = v; return this; }
		public Builder audioSpec(@NonNull AudioSpec a) { this.audioSpec = a; return this; }
		public Builder compositions(@NonNull List<Composition> compositions) { this.compositions = compositions; return this; }
		public Builder canvasBackground(BackgroundSource cb) { this.canvasBackground = cb; return this; }
		public Builder bgm(BackgroundMusic b) { this.bgm = b; return this; }
		public Builder outputTimeRange(@NonNull TimeRange r) { this.outputTimeRange = r; return this; }
		public Builder outputConstraint(@NonNull OutputConstraint c) { this.outputConstraint = c; return this; }
		public Builder antiAliasing(boolean v) { antiAliasing = v; return this; }
		public Builder imageLoadPolicy(@NonNull ImageLoadPolicy v) { this.imageLoadPolicy = v; return this; }
        /**
         * Checks output, then videoSpec, then a non-empty composition list, and throws
         * IllegalArgumentException for the first one that fails; the return null after each throw
         * is never reached. The compositions are snapshotted with toList, so edits to the caller's
         * list after build are not seen.
         */
        public MediaExporter build() {
            if (output == null) { Intrinsics.throwIllegalArgument("MediaExporter requires output"); return null; }
            if (videoSpec == null) { Intrinsics.throwIllegalArgument("MediaExporter requires videoSpec"); return null; }
            if (compositions.isEmpty()) { Intrinsics.throwIllegalArgument("MediaExporter requires at least one Composition"); return null; }
            return new MediaExporter(
                    output, videoSpec, audioSpec, CollectionsKt.toList(compositions), outputTimeRange, outputConstraint,
                    canvasBackground, bgm, antiAliasing, imageLoadPolicy);
        }
	}
}
