/*
 * Singly linked list node that pairs a task with the executor it should run on; EMPTY is a shared
 * node that has neither.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorNode
{

    public static final ExecutorNode EMPTY = new ExecutorNode(null, null);
    public final Executor executor;
    /**
     * The only mutable field, so nodes can be chained after construction.
     */
    public ExecutorNode next;
    public final Runnable task;

    public ExecutorNode(Runnable runnable, Executor executor)
    {
        task = runnable;
        this.executor = executor;
    }
}
