package unnamed;

import java.util.ArrayList;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

/**
 *  Coordinates the execution of Task instances held in Scheduler queues, dispatching them
 *  on the thread pool of an {@link ExecutorBackend}. A queue whose task is running stays busy
 *  until the task ends; when no task is due, the dispatch loop waits on this TaskRunner.
 */
public final class TaskRunner {
    /** Shared default TaskRunner using a named daemon-thread factory. */
    public static final TaskRunner DEFAULT;

    /** Logger for TaskRunner diagnostics, named after this class. */
    public static final Logger LOGGER;

    /** Executor backend that provides the thread pool used to run dispatched tasks. */
    public final ExecutorBackend backend;

    /** Time in nanoseconds until which the waiting dispatch loop sleeps. */
    public long awaitDeadline;

    /** Counter used to name new queues; guarded by synchronized blocks. */
    public int nextTaskId = 10000;

    /** List of queues that currently have an executing task and cannot dispatch another one. */
    public final ArrayList busyQueues = new ArrayList();

    /** List of queues that have pending tasks ready to be scheduled. */
    public final ArrayList readyQueues = new ArrayList();

    /** Runnable posted to the executor when work becomes available. */
    public final TaskLoop taskRunnable;

    /** True while the dispatch loop is waiting for a future task; guarded by synchronisation on this TaskRunner. */
    public boolean isWaiting;

    /**
     *  Constructs a TaskRunner that delegates task execution to the provided ExecutorBackend.
     */
    public TaskRunner(ExecutorBackend backend) {
        super();
        this.backend = backend;
        this.taskRunnable = new TaskLoop(23, this);
    }

    static {
        Object shared = ExecutorBackend.SHARED;
        String threadName = HashUtil.join(Utils.NAME_PREFIX, " TaskRunner", new StringBuilder());
        DEFAULT = new TaskRunner(new ExecutorBackend(new NamedThreadFactory(threadName, true)));
        Logger logger = Logger.getLogger(TaskRunner.class.getName());
        LOGGER = logger;
    }

    /** Runs the given task under its own thread name, then ends it on the runner (with -1 if the task threw). */
    public static final void runTaskWithName(TaskRunner taskRunner, Task task) {
        byte[] empty = Utils.EMPTY_BYTES;
        Thread currentThread = Thread.currentThread();
        String oldName = currentThread.getName();
        currentThread.setName(task.name);
        long result;
        try {
            result = task.execute();
        } catch (Throwable e) {
            synchronized (taskRunner) {
                taskRunner.endTask(task, -1L);
            }
            currentThread.setName(oldName);
            throw e;
        }
        synchronized (taskRunner) {
            taskRunner.endTask(task, result);
        }
        currentThread.setName(oldName);
    }

    /** Marks the end of a task execution, reschedules the task unless it failed or was cancelled, and updates queue state. */
    public final void endTask(Task task, long elapsedNanos) {
        byte[] empty = Utils.EMPTY_BYTES;
        Scheduler activeQueue = task.queue;
        if (activeQueue.activeTask == task) {
            boolean wasCancelled = activeQueue.cancelled;
            activeQueue.cancelled = false;
            activeQueue.activeTask = null;
            this.busyQueues.remove(activeQueue);
            if (elapsedNanos != -1L && !wasCancelled && !activeQueue.shutdown) {
                activeQueue.reportTask(task, elapsedNanos, true);
            }
            if (!activeQueue.futureTasks.isEmpty()) {
                this.readyQueues.add(activeQueue);
            }
            return;
        }
        LoggerRegistry.error("Check failed.");
    }

    /** Returns the next due task, waiting until one is due; returns null if there is no work or another thread is already waiting. */
    public final Task awaitNextTask() {
        byte[] empty = Utils.EMPTY_BYTES;
        while (!this.readyQueues.isEmpty()) {
            long nanoTime = System.nanoTime();
            long nextWaitNanos = Long.MAX_VALUE;
            boolean hasMultipleReadyTasks = false;
            Task eligibleTask = null;

            for (Object s : this.readyQueues) {
                Task candidate = (Task) ((Scheduler) s).futureTasks.get(0);
                long waitNanos = Math.max(0L, candidate.nextExecuteNanos - nanoTime);
                if (waitNanos > 0L) {
                    nextWaitNanos = Math.min(waitNanos, nextWaitNanos);
                } else if (eligibleTask != null) {
                    hasMultipleReadyTasks = true;
                    break;
                } else {
                    eligibleTask = candidate;
                }
            }

            if (eligibleTask != null) {
                byte[] temp = Utils.EMPTY_BYTES;
                eligibleTask.nextExecuteNanos = -1L;
                Scheduler chosenQueue = eligibleTask.queue;
                chosenQueue.futureTasks.remove(eligibleTask);
                this.readyQueues.remove(chosenQueue);
                chosenQueue.activeTask = eligibleTask;
                this.busyQueues.add(chosenQueue);

                if (hasMultipleReadyTasks || (!this.isWaiting && !this.readyQueues.isEmpty())) {
                    ((ThreadPoolExecutor) this.backend.executor).execute(this.taskRunnable);
                }
                return eligibleTask;
            }

            if (this.isWaiting) {
                if (nextWaitNanos < this.awaitDeadline - nanoTime) {
                    notify();
                }
                return null;
            }

            this.isWaiting = true;
            this.awaitDeadline = nanoTime + nextWaitNanos;
            try {
                long waitMillis = nextWaitNanos / 1000000L;
                long waitNanosPart = nextWaitNanos - 1000000L * waitMillis;
                if (waitMillis > 0L || nextWaitNanos > 0L) {
                    wait(waitMillis, (int) waitNanosPart);
                }
            } catch (InterruptedException e) {
                // Cancel all busy queues
                for (int i = busyQueues.size() - 1; -1 < i; i--) {
                    ((Scheduler) busyQueues.get(i)).cancelAll();
                }
                // Cancel all ready queues and drop those left without tasks
                for (int i = readyQueues.size() - 1; -1 < i; i--) {
                    Scheduler queue = (Scheduler) readyQueues.get(i);
                    queue.cancelAll();
                    if (queue.futureTasks.isEmpty()) {
                        readyQueues.remove(i);
                    }
                }
            } finally {
                this.isWaiting = false;
            }
        }
        return null;
    }

    /** Updates the ready state of the given queue, then wakes the waiting runner or posts the task loop to the executor. */
    public final void scheduleQueue(Scheduler queue) {
        byte[] empty = Utils.EMPTY_BYTES;
        if (queue.activeTask == null) {
            if (!queue.futureTasks.isEmpty()) {
                if (!this.readyQueues.contains(queue)) {
                    this.readyQueues.add(queue);
                }
            } else {
                this.readyQueues.remove(queue);
            }
        }
        if (this.isWaiting) {
            notify();
            return;
        }
        ((ThreadPoolExecutor) this.backend.executor).execute(this.taskRunnable);
    }

    /** Creates a new Scheduler queue named with the next counter value. */
    public final Scheduler newQueue() {
        int id;
        synchronized (this) {
            id = nextTaskId++;
        }
        return new Scheduler(this, Errors.concat(id, ""));
    }
}
