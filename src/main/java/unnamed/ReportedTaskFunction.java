/*
 * Async step that creates a ReportedTask for the stored request and tracks it under code 20303.
 * Handler 0 expects a Void input and any other handler a List. In both branches the input is only
 * cast, and the result is the same kind of new task.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public final class ReportedTaskFunction implements AsyncTransform {
    public final int handler;
    public final ReportProcess process;
    public final TaskRequest task;

    public ReportedTaskFunction(ReportProcess process, TaskRequest task, int handler) {
        this.handler = handler;
        this.process = process;
        this.task = task;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        int handler = this.handler;
        TaskRequest task = this.task;
        ReportProcess controller = this.process;
        switch (handler) {
            case 0:
                Void scopeStream = (Void) input;
                ReportedTask reportedTask2 = controller.taskFactory.create(task);
                controller.reporter.track(20303, reportedTask2);
                // The ReportedTask itself is returned as the ListenableFuture result of this step.
                return reportedTask2;
            default:
                List reportedFile = (List) input;
                ReportedTask reportedTask = controller.taskFactory.create(task);
                controller.reporter.track(20303, reportedTask);
                return reportedTask;
        }
    }
}
