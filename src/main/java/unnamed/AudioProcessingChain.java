/*
 * Chains media3 audio processors so that the output of each active stage feeds the next one.
 * configure passes a format through every processor but keeps only the output formats of
 * processors that report themselves active, and it returns the last of these. queueInput then
 * pumps data. Stage 0 reads from the caller's buffer, each later stage reads the previous stage's
 * output buffer, and end of stream moves forward once a stage has ended and drained.
 * activeProcessors and outputBuffers are read at the same indices, one per stage.
 */
package unnamed;

import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.audio.AudioProcessor.AudioFormat;
import androidx.media3.common.audio.AudioProcessor.UnhandledAudioFormatException;
import com.google.common.collect.ImmutableList;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class AudioProcessingChain {
    public final ImmutableList processors;
    public final ArrayList activeProcessors;
    public boolean inputEnded;
    public ByteBuffer[] outputBuffers;

    public AudioProcessingChain(final ImmutableList processors) {
        this.processors = processors;
        this.activeProcessors = new ArrayList();
        this.inputEnded = false;
        this.outputBuffers = new ByteBuffer[0];
        final AudioFormat notSet = AudioFormat.NOT_SET;
    }

    public final AudioFormat configure(final AudioFormat audioFormat) throws UnhandledAudioFormatException {
        final AudioFormat notSet = AudioFormat.NOT_SET;
        // NOT_SET input cannot be configured, so it is rejected before any processor sees it.
        if (audioFormat.equals(notSet)) {
            throw new UnhandledAudioFormatException("Unhandled input format:", audioFormat);
        } else {
            AudioFormat result = audioFormat;

            for (int i = 0; i < this.processors.size(); ++i) {
                final AudioProcessor processor = (AudioProcessor) this.processors.get(i);
                final AudioFormat output = processor.configure(result);
                // The format returned by an inactive processor is ignored, so the format flows
                // past it unchanged. An active processor must return a real format.
                if (processor.isActive()) {
                    androidx.media3.common.util.Assertions.checkState(!output.equals(notSet));
                    result = output;
                }
            }

            return result;
        }
    }

    public final boolean hasActive() {
        return this.activeProcessors.isEmpty() ^ true;
    }

    public final int getLastIndex() {
        // With no output buffers this is -1, and the loop in queueInput then does not run at all.
        return this.outputBuffers.length - 1;
    }

    public final boolean isEnded() {
        // Counts as ended only when input end was signalled, the last stage reports ended, and its
        // output has been fully read.
        return this.inputEnded && ((AudioProcessor) this.activeProcessors.get(this.getLastIndex())).isEnded() && !this.outputBuffers[this.getLastIndex()].hasRemaining();
    }

    public final void queueInput(final ByteBuffer source) {
        // Repeats full passes over the stages until one pass neither consumes input nor yields
        // output, so data moves as far down the chain as it can.
        while (true) {
            boolean madeProgress = false;

            for (int i = 0; i <= this.getLastIndex(); ++i) {
                // A stage is fed only after its previous output has been taken, so pending output
                // is never overwritten.
                if (!this.outputBuffers[i].hasRemaining()) {
                    final ArrayList chain = this.activeProcessors;
                    final AudioProcessor processor = (AudioProcessor) chain.get(i);
                    if (processor.isEnded()) {
                        // An ended stage whose output is drained signals end of stream to the next
                        // stage. The last stage has no successor.
                        if (!this.outputBuffers[i].hasRemaining() && i < this.getLastIndex()) {
                            ((AudioProcessor) chain.get(i + 1)).queueEndOfStream();
                        }
                    } else {
                        ByteBuffer input;
                        if (i > 0) {
                            input = this.outputBuffers[i - 1];
                        } else if (source.hasRemaining()) {
                            input = source;
                        } else {
                            // Once the caller's buffer is empty, the first stage still gets an
                            // empty buffer so that it can flush output it holds.
                            input = AudioProcessor.EMPTY_BUFFER;
                        }
                        long oldRemaining = input.remaining();
                        processor.queueInput(input);
                        this.outputBuffers[i] = processor.getOutput();
                        // Progress means some input bytes were consumed or the stage now has
                        // output. For example, a stage that takes none of 512 bytes and returns an
                        // empty buffer counts as no progress.
                        madeProgress |= oldRemaining - input.remaining() > 0L || this.outputBuffers[i].hasRemaining();
                    }
                }
            }

            if (!madeProgress) {
                return;
            }
        }
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof AudioProcessingChain)) {
            return false;
        } else {
            final AudioProcessingChain other = (AudioProcessingChain) obj;
            // Chains are equal when they hold the same processor instances in the same order.
            // Entries are compared by identity, not by equals.
            if (this.processors.size() != other.processors.size()) {
                return false;
            } else {
                for (int i = 0; i < this.processors.size(); ++i) {
                    if (this.processors.get(i) != other.processors.get(i)) {
                        return false;
                    }
                }

                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.processors.hashCode();
    }
}
