/*
 * Per-track SampleStream view over a SampleQueue; each call picks the SampleTrack at index track
 * and works on its read position under that track's lock. isReady, skipData and readData report
 * nothing while the queue suppresses reads. The two reads call maybeNotifyFormat first and report
 * empty results back through onNothingRead. maybeThrowError surfaces a track error, a fatal loader
 * error, or a task error that has passed its retry count.
 */
package unnamed;

import java.io.IOException;

public final class QueueSampleStream implements SampleStream {
    public final SampleQueue owner;
    public final int track;

    public QueueSampleStream(SampleQueue owner, int track) {
        this.owner = owner;
        this.track = track;
    }

    @Override
    public final boolean isReady() {
        SampleQueue sampleQueue = this.owner;
        // Readiness needs both an unsuppressed queue and the track's own check, which is told
        // whether loading has finished.
        return !sampleQueue.isReadSuppressed() && sampleQueue.tracks[this.track].isReady(sampleQueue.loadingFinished);
    }

    @Override
    public final int skipData(long l) {
        SampleQueue sampleQueue = this.owner;
        int track = this.track;
        if (sampleQueue.isReadSuppressed()) {
            return 0;
        }
        sampleQueue.maybeNotifyFormat(track);
        SampleTrack sampleTrack = sampleQueue.tracks[track];
        boolean loadingFinished = sampleQueue.loadingFinished;
        int result;
        findCount:
        {
            noSamples:
            {
                synchronized (sampleTrack) {
                    // readPosition counts samples already consumed; relativeIndex maps it to a
                    // slot in the per-sample arrays such as timesUs.
                    int readPosition = sampleTrack.readPosition;
                    int index = sampleTrack.relativeIndex(readPosition);
                    int length = sampleTrack.length;
                    // There is nothing to skip when every queued sample has been read or the
                    // target time lies before the next sample.
                    if (readPosition == length || l < sampleTrack.timesUs[index]) {
                        break noSamples;
                    }
                    // Past the last queued sample after loading finished: skip everything left.
                    if (l > sampleTrack.largestTimestampUs && loadingFinished) {
                        result = length - readPosition;
                        break findCount;
                    }
                    // Otherwise this counts samples up to the target time. findSampleBefore
                    // returns -1 when none qualifies, and that becomes a skip of 0 below.
                    result = sampleTrack.findSampleBefore(index, length - readPosition, l, true);
                }
                if (result != -1) {
                    break findCount;
                }
            }
            result = 0;
        }
        synchronized (sampleTrack) {
            // The lock is taken again to check that the count still fits before advancing. For
            // example, readPosition 2 with length 5 allows a skip of at most 3; a negative or
            // larger count fails checkState.
            boolean valid = result >= 0 && sampleTrack.readPosition + result <= sampleTrack.length;
            CoroutineBuilders.checkState(valid);
            sampleTrack.readPosition += result;
        }
        if (result == 0) {
            sampleQueue.onNothingRead(track);
            return 0;
        }
        return result;
    }

    @Override
    public final int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
        SampleQueue sampleQueue = this.owner;
        int track = this.track;
        if (sampleQueue.isReadSuppressed()) {
            // -3 is media3's nothing-read result; the -5 and -4 used below are its format-read and
            // buffer-read results.
            return -3;
        }
        sampleQueue.maybeNotifyFormat(track);
        SampleTrack sampleTrack = sampleQueue.tracks[track];
        boolean loadingFinished = sampleQueue.loadingFinished;
        sampleTrack.getClass();
        // Bit 2 of readFlags forces a format to be delivered even when unchanged. Bit 1 peeks
        // without consuming, and bit 4 skips copying sample data.
        boolean formatRequired = (readFlags & 2) != 0;
        SampleExtras extras = sampleTrack.extras;
        int result = -4;
        int peekResult;
        peek:
        {
            sampleRead:
            {
                formatRead:
                {
                    synchronized (sampleTrack) {
                        int firstIndex = sampleTrack.firstIndex;
                        int readPosition = sampleTrack.readPosition;
                        int absoluteIndex = firstIndex + readPosition;
                        int limitIndex = sampleTrack.limitIndex;
                        boolean limitReached = limitIndex != -1 && absoluteIndex >= limitIndex;
                        boolean hasNext = readPosition != sampleTrack.length;
                        noSample:
                        {
                            if (hasNext) {
                                int softLimit;
                                // The soft limit applies only while no hard limit is set, and it
                                // stops reading at the same kind of index boundary.
                                boolean softLimitReached = limitIndex == -1
                                        && (softLimit = sampleTrack.softLimitIndex) != -1
                                        && firstIndex + readPosition >= softLimit;
                                if (!softLimitReached && !limitReached) {
                                    TrackFormat format = ((FormatEntry) sampleTrack.formats.valueAt(absoluteIndex)).format;
                                    // A sample is read only when its format matches the one last
                                    // delivered downstream and no format was forced. Otherwise the
                                    // format is delivered first, and the sample waits for the next
                                    // call.
                                    if (!formatRequired && format == sampleTrack.downstreamFormat) {
                                        int index = sampleTrack.relativeIndex(sampleTrack.readPosition);
                                        boolean canRead;
                                        if (sampleTrack.pendingError != null) {
                                            int ignoredFlags = sampleTrack.flags[index];
                                            canRead = false;
                                        } else {
                                            canRead = true;
                                        }
                                        if (canRead) {
                                            int sampleFlags = buffer.flags = sampleTrack.flags[index];
                                            // The final queued sample gets bit 0x20000000 added
                                            // when loading has finished or the last sample was
                                            // queued.
                                            if (sampleTrack.readPosition == sampleTrack.length - 1
                                                    && (loadingFinished || sampleTrack.lastSampleQueued)) {
                                                buffer.flags = 0x20000000 | sampleFlags;
                                            }
                                            buffer.timeUs = sampleTrack.timesUs[index];
                                            // Size, offset and crypto data go into extras, which
                                            // the data reader below uses to copy the bytes.
                                            extras.size = sampleTrack.sizes[index];
                                            extras.offset = sampleTrack.offsets[index];
                                            extras.cryptoData = sampleTrack.cryptoData[index];
                                            break sampleRead;
                                        }
                                        break noSample;
                                    }
                                    sampleTrack.applyFormat(format, formatHolder);
                                    break formatRead;
                                }
                            }
                            // With no readable sample, a finished or limited track yields an
                            // end-of-stream buffer with flag 4 and time Long.MIN_VALUE.
                            if (loadingFinished || sampleTrack.lastSampleQueued || limitReached) {
                                buffer.flags = 4;
                                buffer.timeUs = Long.MIN_VALUE;
                                break sampleRead;
                            }
                            TrackFormat upstream = sampleTrack.upstreamFormat;
                            // Otherwise an upstream format that has not been delivered yet, or one
                            // that was explicitly required, is handed out as a format read.
                            if (upstream != null && (formatRequired || upstream != sampleTrack.downstreamFormat)) {
                                sampleTrack.applyFormat(upstream, formatHolder);
                                break formatRead;
                            }
                        }
                        peekResult = -3;
                        break peek;
                    }
                }
                peekResult = -5;
                break peek;
            }
            peekResult = -4;
        }
        if (peekResult == -4) {
            // End-of-stream buffers carry no data, so nothing is copied and the read position
            // stays where it is.
            if (!buffer.hasFlag(4)) {
                int peekOnly = readFlags & 1;
                if ((readFlags & 4) == 0) {
                    SampleDataReader reader = sampleTrack.dataReader;
                    if (peekOnly != 0) {
                        ParsableBuffer scratch = (ParsableBuffer) reader.scratch;
                        // A peek copies the data without storing the advanced read node or moving
                        // readPosition, so the same sample comes back on the next call.
                        SampleDataReader.readSampleData((AllocationNode) reader.readNode, buffer, extras, scratch);
                    } else {
                        ParsableBuffer scratch = (ParsableBuffer) reader.scratch;
                        // A normal read keeps the node returned after copying and advances
                        // readPosition by one sample.
                        reader.readNode = SampleDataReader.readSampleData((AllocationNode) reader.readNode, buffer, extras, scratch);
                        sampleTrack.readPosition++;
                    }
                } else if (peekOnly == 0) {
                    sampleTrack.readPosition++;
                }
            }
        } else {
            result = peekResult;
        }
        if (result == -3) {
            sampleQueue.onNothingRead(track);
        }
        return result;
    }

    @Override
    public final void maybeThrowError() {
        try {
            int track = this.track;
            SampleQueue sampleQueue = this.owner;
            TrackError error = sampleQueue.tracks[track].pendingError;
            if (error != null) {
                throw (DecodeFailedException) error.cause;
            }
            // Task errors are thrown only after more than 6 failures for load type 7, or more than
            // 3 for other types. For example, a fourth error on another type is thrown.
            int minRetryCount = sampleQueue.loadType == 7 ? 6 : 3;
            ListenerHolder loader = sampleQueue.loader;
            IOException fatalError = (IOException) loader.fatalError;
            if (fatalError != null) {
                throw fatalError;
            }
            LoadState task = (LoadState) loader.currentTask;
            if (task != null) {
                IOException taskError = task.error;
                if (taskError != null && task.errorCount > minRetryCount) {
                    throw taskError;
                }
            }
        } catch (Throwable undeclared) {
            // Rethrows whatever was caught unchanged, so checked IOExceptions escape a method that
            // declares none.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
