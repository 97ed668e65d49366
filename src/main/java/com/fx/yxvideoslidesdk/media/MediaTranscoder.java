/*
 * Configures a transcode of one existing file through a Builder and runs it with MediaTaskRuntime,
 * the same runtime MediaExporter uses. The Builder's values are stored in a TranscodeSpec that has
 * no paths. When TranscoderBackend's start receives the output path, buildTranscodeSpec copies
 * those values into a fresh spec with the input and output paths and hands it to the native
 * transcoder. All MediaTask methods forward to the runtime.
 */
package com.fx.yxvideoslidesdk.media;

import androidx.annotation.NonNull;

import com.fx.yxvideoslidesdk.jni.NativeExporterListener;
import com.fx.yxvideoslidesdk.jni.NativeMediaTranscoder;
import com.fx.yxvideoslidesdk.media.internal.MediaTaskRuntime;
import com.fx.yxvideoslidesdk.media.internal.TaskBackend;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

/**
 * Transcoder: re-encode/transcode existing media.
 *
 * <p>Same callback, output, and state model as {@link MediaExporter}, but input is a single existing file
 * instead of a list of compositions.
 */
public final class MediaTranscoder implements MediaTask {
    public static final Companion Companion = new Companion();
    private final String inputPath;
    /**
     * Holds only the Builder's numeric settings; its inputPath and outputPath stay null, because
     * the paths are added on each start in buildTranscodeSpec.
     */
    private final TranscodeSpec info;

    private final NativeMediaTranscoder native_ = new NativeMediaTranscoder();

    private final MediaTaskRuntime runtime;

    private MediaTranscoder(String inputPath, MediaOutput output, TranscodeSpec info) {
        this.inputPath = inputPath;
        this.info = info;

        // The result dimensions come from the Builder's size, so both are 0 if size was never
        // called.
        this.runtime = new MediaTaskRuntime(
                output,
                new TranscoderBackend(native_),
                () -> new MediaTaskRuntime.ResultMeta(info.width, info.height)
        );
    }

    public static Builder builder() { return Companion.builder(); }

    @Override public void start() {runtime.start();}
    @Override public TaskState getState() {return runtime.getState();}
    @Override public Progress getProgress() {return runtime.getProgress();}

    @Override public void addListener(@NonNull Listener l, @NonNull Executor executor) { runtime.addListener(l, executor); }
    @Override public void removeListener(@NonNull Listener l) { runtime.removeListener(l); }

    @Override public void release() { runtime.release(); }

    /**
     * Fill the JNI-facing TranscodeSpec from the input path, the given output path and the Builder values.
     */
    private TranscodeSpec buildTranscodeSpec(String outputPath) {
        // A new spec is built on each call, so the stored info is never given an output path. Any
        // field added to TranscodeSpec must also be copied here, or the native side receives its
        // default.
        TranscodeSpec spec = new TranscodeSpec();
        spec.inputPath = inputPath;
        spec.outputPath = outputPath;
        spec.width = info.width;
        spec.height = info.height;
        spec.frameRate = info.frameRate;
        spec.bitrate = info.bitrate;
        spec.videoCodecFormat = info.videoCodecFormat;
        spec.audioSampleRate = info.audioSampleRate;
        spec.audioChannels = info.audioChannels;
        spec.audioBitrate = info.audioBitrate;
        return spec;
    }

    /**
     * This is an inner class so start can reach the enclosing transcoder's buildTranscodeSpec and
     * input path.
     */
    public final class TranscoderBackend implements TaskBackend {
        private final NativeMediaTranscoder native_;
        public TranscoderBackend(NativeMediaTranscoder native_) { this.native_ = native_; }
        @Override public void start(String outputPath) { native_.startTranscode(buildTranscodeSpec(outputPath)); }
        @Override public void release() { native_.release(); }
        @Override public void setListener(NativeExporterListener l) { native_.setListener(l); }
    }

    public static final class Companion {
        private Companion() {}

        public Builder builder() { return new Builder(); }
    }

    /**
     * Builder — fluent configuration.
     *
     * <ul>
     *   <li>{@link #input(String)}            — required, input local path</li>
     *   <li>{@link #output(MediaOutput)}      — required, output target</li>
     *   <li>{@link #videoCodecFormat(int)}    — optional</li>
     *   <li>{@link #audioSampleRate(int)} /
     *       {@link #audioChannels(int)} /
     *       {@link #audioBitrate(int)}       — optional</li>
     * </ul>
     */
    public static final class Builder {
        private String inputPath;
        private MediaOutput output;

        /**
         * Numeric options that are never set stay 0 and pass to the native side unchanged, since
         * no range checks are done here.
         */
        private int width;
        private int height;
        private int frameRate;
        private int bitrate;
        /**
         * Defaults to UNKNOWN's code, -1; note that CodecFormat.of maps any negative code to null
         * rather than to UNKNOWN.
         */
        private int videoCodecFormat = CodecFormat.UNKNOWN.getCode();

        private int audioSampleRate;
        private int audioChannels;
        private int audioBitrate;

        public Builder input(@NonNull String path) { this.inputPath = path; return this; }
        public Builder output(@NonNull MediaOutput o) { this.output = o; return this; }
        public Builder size(int w, int h) { this.width = w;this.height = h;return this;
        }
        public Builder frameRate(int v) { this.frameRate = v; return this; }
        public Builder bitrate(int v) { this.bitrate = v; return this; }
        /**
         * Takes a raw code rather than a CodecFormat and accepts any int, for example 1 for HEVC
         * in CodecFormat's table.
         */
        public Builder videoCodecFormat(int v) { this.videoCodecFormat = v; return this; }
        public Builder audioSampleRate(int v) { this.audioSampleRate = v; return this; }
        public Builder audioChannels(int v) { this.audioChannels = v; return this; }
        public Builder audioBitrate(int v) { this.audioBitrate = v; return this; }

        /**
         * Only the input path and the output are required, checked in that order with
         * IllegalArgumentException; the return null lines are never reached. The other values are
         * copied into a new spec whose paths stay unset.
         */
        public MediaTranscoder build() {
            if (inputPath == null) { Intrinsics.throwIllegalArgument("MediaTranscoder requires input"); return null; }
            if (output == null) { Intrinsics.throwIllegalArgument("MediaTranscoder requires output"); return null; }
            TranscodeSpec spec = new TranscodeSpec();
            spec.width = width;
            spec.height = height;
            spec.frameRate = frameRate;
            spec.bitrate = bitrate;
            spec.videoCodecFormat = videoCodecFormat;
            spec.audioSampleRate = audioSampleRate;
            spec.audioChannels = audioChannels;
            spec.audioBitrate = audioBitrate;
            return new MediaTranscoder(inputPath, output, spec);
        }
    }
}
