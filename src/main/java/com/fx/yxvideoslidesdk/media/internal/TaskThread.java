/*
 * Singleton guard that checks the calling thread by its name and throws IllegalStateException
 * unless that name is MediaTask.
 */
package com.fx.yxvideoslidesdk.media.internal;

import kotlin.jvm.internal.Intrinsics;

public final class TaskThread {

    public static final TaskThread INSTANCE;

    public static final String NAME = "MediaTask";

    private TaskThread() {
    }

    static {
        TaskThread instance = new TaskThread();
        INSTANCE = instance;
    }

    public final void assertOn(String operation) {

        Thread current = Thread.currentThread();
        String thread = current.getName();
        // The literal must match NAME. Only the name is compared, so any thread given that name
        // passes.
        boolean onTaskThread = Intrinsics.areEqual(thread, "MediaTask");
        if (!onTaskThread) {
            // For example, assertOn("start") from a thread named main throws with: start must run
            // on the MediaTask thread, was on "main".
            String msg = operation + " must run on the MediaTask thread, was on \"" + thread + '"';
            throw new IllegalStateException(msg.toString());
        }
    }
}
