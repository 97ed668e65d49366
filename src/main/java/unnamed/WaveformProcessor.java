package unnamed;

import android.graphics.Paint;
import android.graphics.Path;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.concurrent.Executors;

public final class WaveformProcessor implements SampleProcessor {
    public static final int[] gradientColors3 = new int[3];
    public static final float[] gradientStops3 = {0.0f, 0.5f, 1.0f};
    public static final int[] gradientColors4 = new int[4];
    public static final float[] gradientStops4 = {0.0f, 0.0f, 0.5f, 1.0f};


    public final Object settings;

    public Object inputBuffer;

    public final Object outputBuffer;

    public Object mixBuffer;

    public Object auxBuffer;

    public int estimateA;

    public int estimateB;

    public int threshold;


    public int findPeriod(short[] samples, int position, int min, int max) {
        int minDiff = 1;
        int worstPeriod = 255;
        int bestPeriod = 0;
        int maxDiff = 0;

        for (int i = min; i <= max; i++) {
            int sum = 0;
            for (int j = 0; j < i; j++) {
                int start = (((AudioBufferState) settings).channelCount * position) + j;
                sum += Math.abs(samples[start] - samples[start + i]);
            }
            if ((sum * bestPeriod) < (minDiff * i)) {
                minDiff = sum;
                bestPeriod = i;
            }
            if ((sum * worstPeriod) > (maxDiff * i)) {
                maxDiff = sum;
                worstPeriod = i;
            }
        }
        this.estimateA = minDiff / bestPeriod;
        this.estimateB = maxDiff / worstPeriod;
        return bestPeriod;
    }

    public WaveformProcessor() {
        this.settings = new Path();
        Paint paint = new Paint();
        this.auxBuffer = paint;
        this.outputBuffer = new Paint();
        this.estimateA = ColorHelper.withAlpha(-16777216, 68);
        this.estimateB = ColorHelper.withAlpha(-16777216, 20);
        this.threshold = ColorHelper.withAlpha(-16777216, 0);
        ((Paint) this.outputBuffer).setColor(this.estimateA);
        paint.setColor(0);
        Paint fillPaint = new Paint(4);
        this.inputBuffer = fillPaint;
        fillPaint.setStyle(Paint.Style.FILL);
        this.mixBuffer = new Paint(fillPaint);
    }

    /**
     * 初始化帧缓冲区
     * 输出帧
     * 输入帧
     * 多帧
     * 辅助帧
     */
    public WaveformProcessor(AudioBufferState settings) {
        this.settings = settings;
        this.outputBuffer = new short[settings.bufferSize];
        this.inputBuffer = new short[settings.bufferSize * settings.channelCount];
        this.mixBuffer = new short[settings.bufferSize * settings.channelCount];
        this.auxBuffer = new short[settings.bufferSize * settings.channelCount];
    }

    @Override
    public int getChannelCount() {
        return 2;
    }

    //region Grow buffers

    @Override
    public Object getInput() {
        return (short[]) inputBuffer;
    }

    @Override
    public Object getMix() {
        return (short[]) this.mixBuffer;
    }

    @Override
    public Object getAux() {
        return (short[]) this.auxBuffer;
    }

    public short[] growBuffer(short[] buffer, int numSamples, int needed) {
        AudioBufferState state = (AudioBufferState) this.settings;
        int frameCount = buffer.length / state.channelCount;
        return numSamples + needed <= frameCount ? buffer : Arrays.copyOf(buffer, (frameCount * 3 / 2 + needed) * state.channelCount);
    }

    @Override
    public void resizeInput(int currentFrameCount) {
        this.inputBuffer = growBuffer((short[]) this.inputBuffer, ((AudioBufferState) this.settings).inputFrameCount, currentFrameCount);
    }

    @Override
    public void resizeMix(int frameCount) {
        this.mixBuffer = growBuffer((short[]) this.mixBuffer, ((AudioBufferState) this.settings).outputFrameCount, frameCount);
    }

    @Override
    public void resizeAux(int frameCount) {
        this.auxBuffer = growBuffer((short[]) this.auxBuffer, ((AudioBufferState) this.settings).auxFrameCount, frameCount);
    }
    //endregion

    //region Input buffer manipulation

    @Override
    public void clearBuffer(int offset, int frameCount) {
        for (int i = 0; i < ((AudioBufferState) this.settings).channelCount * frameCount; i++) {
            ((short[]) this.inputBuffer)[offset + i] = 0;
        }
    }

    @Override
    public void readFrom(int totalBytesRead, ByteBuffer inputBuffer) {
        AudioBufferState state = (AudioBufferState) this.settings;
        inputBuffer.asShortBuffer().get((short[]) this.inputBuffer, state.inputFrameCount * state.channelCount, totalBytesRead / 2);
        ((Buffer) inputBuffer).position(inputBuffer.position() + totalBytesRead);
    }

    @Override
    public int findPeriodOfInput(int multiplier, int numSamples, int sampleRate) {
        return findPeriod((short[]) this.inputBuffer, multiplier, numSamples, sampleRate);
    }
    //endregion

    //region Output buffer manipulation

    @Override
    public int findPeriodOfOutput(int minChirpLength, int maxChirpLength) {
        return findPeriod((short[]) this.outputBuffer, 0, minChirpLength, maxChirpLength);
    }

    @Override
    public void writeTo(int sampleCount, ByteBuffer outputBuffer) {
        AudioBufferState state = (AudioBufferState) this.settings;
        outputBuffer.asShortBuffer().put((short[]) this.mixBuffer, 0, state.channelCount * sampleCount);
        ((Buffer) outputBuffer).position(outputBuffer.position() + (state.channelCount * sampleCount * 2));
    }
    //endregion

    //region General buffer manipulation

    @Override
    public void downmix(int position, int bytesAvailable) {
        AudioBufferState state = (AudioBufferState) this.settings;
        short[] input = (short[]) this.inputBuffer;
        for (int i = 0; i < state.bufferSize / bytesAvailable; i++) {
            int sum = 0;
            for (int j = 0; j < state.channelCount * bytesAvailable; j++) {
                sum += input[j + (i * state.channelCount * bytesAvailable) + (state.channelCount * position)];
            }
            ((short[]) this.outputBuffer)[i] = (short) (sum / (state.channelCount * bytesAvailable));
        }
    }

    @Override
    public void interpolateSamples(long targetLoc, int multiplier, long windowTime) {
        AudioBufferState state = (AudioBufferState) this.settings;
        for (int i = 0; i < state.channelCount; i++) {
            short[] mix = (short[]) this.mixBuffer;
            int outputFrameCount = state.outputFrameCount;
            short[] aux = (short[]) this.auxBuffer;
            int index = (multiplier * state.channelCount) + i;
            short left = aux[index];
            short right = aux[index + state.channelCount];
            long position = state.targetPosition * targetLoc;
            long windowEnd = windowTime * (state.ratePosition + 1);
            long windowStart = windowTime * state.ratePosition;
            mix[(outputFrameCount * state.channelCount) + i] = (short) (((right * (position - windowStart)) + (left * (windowEnd - position))) / (windowEnd - windowStart));
        }
    }

    @Override
    public void blendRows(int rowCount, int frameLength, int window, int fromMix, int toMix) {
        short[] mix = (short[]) this.mixBuffer;
        short[] input = (short[]) this.inputBuffer;
        for (int i = 0; i < frameLength; i++) {
            int dest = (window * frameLength) + i;
            int to = (frameLength * toMix) + i;
            int from = (fromMix * frameLength) + i;
            for (int j = 0; j < rowCount; j++) {
                mix[dest] = (short) (((input[from] * (rowCount - j)) + (input[to] * j)) / rowCount);
                dest += frameLength;
                to += frameLength;
                from += frameLength;
            }
        }
    }
    //endregion

    @Override
    public void commit() {
        this.threshold = this.estimateA;
    }

    @Override
    public boolean isVoiced() {
        if (this.estimateA == 0 || ((AudioBufferState) this.settings).previousPeriod == 0) {
            return false;
        }
        if ((this.estimateA * 3) < this.estimateB) {
            return false;
        }
        return (this.estimateA + this.estimateA) > (this.threshold * 3);
    }

    @Override
    public void reset() {
        this.estimateA = 0;
        this.threshold = 0;
        this.estimateB = 0;
    }

    public WaveformProcessor(AppDataLocator provider) {
        this.outputBuffer = Executors.newFixedThreadPool(Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)),
                new PoolThreadFactory(false));
        this.inputBuffer = Executors.newFixedThreadPool(Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)),
                new PoolThreadFactory(true));
        // read only for its class-initialisation side effect
        String tag = DefaultTags.TAG;
        this.mixBuffer = new DefaultFactory();
        this.auxBuffer = new AppDataLocator();
        this.settings = new MultiRoleAdapter(10);
        this.estimateA = 4;
        this.estimateB = Integer.MAX_VALUE;
        this.threshold = 20;
    }
}
