/*
 * Drains a queue of frame timestamps, asking renderState how to handle the frame at the head. For
 * each frame it updates the offset from offsetsByTime and syncs clockSync with the time in
 * nanoseconds. It then acts on the returned action: it releases the frame to session.k, drops it,
 * records its time and loops, or leaves the loop. Before a release, a size taken from
 * formatsByTime is published to output if it differs from the current one. lastReleasedUs holds
 * the timestamp last handled.
 */
package unnamed;

import android.os.SystemClock;

public final class FrameRenderLoop {
    /**
     * Compared with the offset stored for each frame; when they differ, the new offset is kept and
     * renderState.a(2) is called.
     */
    public long lastOffsetUs;
    public final xq2 output;
    public final ht4 renderState;
    public final yb4 frameReleaser;
    public final cs4 clockSync;
    public final pt bufferInfo;
    public final o14 formatsByTime;
    public final o14 offsetsByTime;
    public final w92 frameQueue;
    public long lastTimeUs;
    public jq5 videoSize;
    public long lastReleasedUs;
    public long pendingReleaseUs;

    public FrameRenderLoop(xq2 output, ht4 renderState, yb4 frameReleaser, cs4 clockSync) {
        this.output = output;
        this.renderState = renderState;
        this.frameReleaser = frameReleaser;
        this.clockSync = clockSync;

        bufferInfo = new pt(false);
        formatsByTime = new o14(1);
        offsetsByTime = new o14(1);
        w92 queue = new w92();
        // Capacity is rounded up to a power of two
        int capacity = 16;
        // 16 has exactly one set bit, so this branch is skipped and the capacity stays 16, which
        // leaves 15 in queue.e.
        if (Integer.bitCount(16) != 1) {
            int highestOneBit = Integer.highestOneBit(15);
            capacity = highestOneBit + highestOneBit;
        }
        queue.a = 0;
        queue.b = -1;
        queue.c = 0;
        queue.d = new long[capacity];
        queue.e = capacity - 1;
        frameQueue = queue;
        lastTimeUs = -9223372036854775807L;
        videoSize = jq5.d;
        lastReleasedUs = -9223372036854775807L;
        pendingReleaseUs = -9223372036854775807L;
    }

    public final void drainQueue(long rangeStartUs, long rangeEndUs) {
        xq2 output = this.output;
        zr4 session = (zr4) output.x;
        while(true) {
            w92 queue = frameQueue;
            int c = queue.c;
            // The drain ends only when queue.c is 0 or when an action outside 0 to 4 arrives.
            if (c == 0) return;
            if (c == 0) {
                om3.q();
                return;
            }
            // cl is read from d at index a without removing it; only queue.b() in the release and
            // drop paths removes an entry.
            long cl = queue.d[queue.a];
            Long co = (Long) offsetsByTime.l(cl);
            if (co != null && co.longValue() != lastOffsetUs) {
                lastOffsetUs = co;
                renderState.a(2);
            }
            // Microseconds to nanoseconds; for example, 33000 becomes 33000000.
            long timeNs = 1000L * cl;
            cs4 clockSync = this.clockSync;
            clockSync.a(timeNs);
            long offsetUs = lastOffsetUs;
            long ns = clockSync.b();
            long clockBase = clockSync.h;
            ht4 s = renderState;
            pt info = bufferInfo;
            int statusAction = s.e(cl, rangeStartUs, rangeEndUs, offsetUs, false, false, ns, clockBase, info);
            // frameReleaser.d is called for every action except 4 and 5.
            if (statusAction != 5 && statusAction != 4) {
                frameReleaser.d(cl, info.a);
            }

            int addTo = 1;
            // Actions 0 and 1 release the frame, 2 and 3 drop it, and 4 records the time and
            // loops. Any other value, such as 5, ends the drain.
            if (statusAction != 0 && statusAction != 1) {
                if (statusAction != 2 && statusAction != 3) {
                    if (statusAction != 4) {
                        return;
                    }
                    lastReleasedUs = cl;
                    continue;
                }
                lastReleasedUs = cl;
                // In the drop path, the entry is removed and a task of kind 1 is posted on
                // session.j. The matching gs4 is also taken from session.d, so that queue stays in
                // step with the frame queue.
                queue.b();
                or4 dropTask = new or4(output, 1);
                session.j.execute(dropTask);
                ((gs4) session.d.remove()).a();
                continue;
            }

            lastReleasedUs = cl;
            long frameTimeUs = queue.b();
            jq5 size = (jq5) formatsByTime.l(frameTimeUs);
            // A size equal to jq5.d or to the current videoSize is ignored, so output.w is rebuilt
            // only when the size really changes.
            if (size != null && !size.equals(jq5.d) && !size.equals(videoSize)) {
                videoSize = size;
                fo8 fo = new fo8();
                fo.u = size.a;
                fo.v = size.b;
                fo.e("video/raw");
                output.w = new qp8(fo);
                or4 sizeTask = new or4(output, size);
                session.j.execute(sizeTask);
            }

            // Action 0 releases at the current System.nanoTime(); action 1 uses the time that
            // renderState wrote into info.b.
            long releaseTimeNs = statusAction == 0 ? System.nanoTime() : info.b;
            int previousState = s.d;
            s.d = 3;
            s.h.getClass();
            s.f = ay6.t(SystemClock.elapsedRealtime());
            // addTo becomes 0 when s.d was already 3, so the state task is posted only on the
            // change into 3, and only when session.f is set.
            if (previousState == 3) {
                addTo = 0;
            }

            if (addTo != 0 && session.f != null) {
                or4 stateTask = new or4(output, 0);
                session.j.execute(stateTask);
            }

            qp8 video = (qp8) output.w;
            // When output.w has never been set, an empty fo8 format is used for this release.
            if (video == null) {
                fo8 emptyFormat = new fo8();
                video = new qp8(emptyFormat);
            }

            session.k.a(frameTimeUs, releaseTimeNs, video, null);
            // One gs4 is removed from session.d for each released frame, and its y0 gets the same
            // release time that was sent to session.k.
            gs4 next = (gs4) session.d.remove();
            next.c.y0(next.a, next.b, releaseTimeNs);
        }
    }
}
