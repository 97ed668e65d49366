/*
 * A singleton Executor with no state, queue or threads: execute returns only after the command has
 * run.
 */
package unnamed;

import java.util.concurrent.Executor;

/** Runs a task's continuation right on the thread that completed the task (App's config fetch chain). */
public final class Continuations implements Executor {
    public static final Continuations INSTANCE = new Continuations();

    private Continuations() {
    }

    @Override
    public final void execute(Runnable command) {
        command.run();
    }
}
