package unnamed;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.LinkedHashMap;
import kotlin.text.Charsets;

/**
 * Runnable with two modes: mode 0 writes the text to the shared log stream,
 * mode 1 reports the text once together with the SDK version.
 */
public final class StatsTask implements Runnable {
    public final int mode;
    public String content;

    /**
     * Creates a new StatsTask instance that writes its text to the log stream. (Mode 0)
     */
    public StatsTask() {
        this.mode = 0;
    }

    /**
     * Creates a new StatsTask that reports the given text. (Mode 1)
     */
    public StatsTask(String content) {
        mode = 1;
        this.content = content;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0 -> {
                synchronized (this) {
                    try {
                        FileOutputStream fileOutputStream = Logger.stream;
                        fileOutputStream.getClass();
                        byte[] bytes = content.getBytes(Charsets.UTF_8);
                        bytes.getClass();
                        fileOutputStream.write(bytes);
                        OutputStream outputStream = Logger.stream;
                        outputStream.getClass();
                        outputStream.flush();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            default -> {
                int sdkState = SdkState.value;
                StatsReporter reporter = AppServices.INSTANCE.statsSource.get();
                if (((HashSet) reporter.reportedKeys).contains(content)) {
                    return;
                }
                LinkedHashMap params = new LinkedHashMap();
                params.put("sdkVersion", (String) reporter.sdkVersion);
                params.put("", content);
                reporter.report(reporter.merge((LinkedHashMap) reporter.baseParams, params), null);
            }
        }
    }
}
