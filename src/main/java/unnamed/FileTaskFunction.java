/*
 * One function class with two behaviors chosen by handler: 0 validates a TaskRequest, and any
 * other value finalizes a trimmed media file.
 */
package unnamed;

import android.os.Build;

import java.io.File;

public final class FileTaskFunction implements TransformContext {
    public final int handler;
    public final TaskProcess process;

    public FileTaskFunction(TaskProcess process, int handler) {
        this.handler = handler;
        this.process = process;
    }

    @Override
    public final Object apply(Object input) {
        int handler = this.handler;
        TaskProcess controller = this.process;
        switch (handler) {
            case 0:
                TaskRequest task2 = (TaskRequest) input;
                // Failed validation or a null task reports error 15003 and throws
                // TaskException(1); success returns true.
                if (controller.validator.isValid(task2)) {
                    if (task2 != null)
                        return true;
                }
                controller.reporter.reportError(15003);
                throw new TaskException(1);
            default:
                TrimmedMedia trimedMedia = (TrimmedMedia) input;
                if (trimedMedia == null) {
                    throw new TaskException(3);
                }
                // 在安卓34及以上设置文件只读
                File maybeReadOnlyAudio = trimedMedia.file;
                // On API 34 and above the output file is made read-only before the success report;
                // the result of setReadOnly is ignored.
                if (Build.VERSION.SDK_INT >= 34) {
                    maybeReadOnlyAudio.setReadOnly();
                }
                // Success is reported asynchronously under code 15002, and the callback carries
                // the trimmed media.
                controller.reporter.reportAsync(15002,
                        new ProcessCallback(controller, 13, trimedMedia));
                return true;
        }
    }
}
