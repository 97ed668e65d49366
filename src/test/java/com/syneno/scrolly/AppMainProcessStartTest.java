/*
 * Runs App.onCreate as though it were in the main process by shadowing Process.myPid so that it
 * returns the pid of a real child process carrying the package's name, then checks the effects the
 * setup leaves behind. Robolectric creates App before the test method runs, so the shadow is
 * already consulted during onCreate. The child is started once, shared by every call, and killed
 * in the class teardown.
 */
package com.syneno.scrolly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import unnamed.AdConfig;
import unnamed.AdManager;
import unnamed.UserProperties;

/**
 * In the main process: App.onCreate reads its process name from /proc/&lt;pid&gt;/cmdline and runs its setup only
 * when that is the package name. Under Robolectric the pid is the JVM's, so the test points myPid at a child process
 * started under the package name; then App.onCreate runs its whole setup (config, Firebase, launch stats, referrer,
 * analytics, the Flutter engine) without a network.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, shadows = {AppMainProcessStartTest.MainProcessPid.class})
public class AppMainProcessStartTest {

    /** android.os.Process.myPid answered with a process whose name is the app's package. */
    @Implements(android.os.Process.class)
    public static class MainProcessPid {
        /**
         * Static, so the first myPid call starts the child and every later call returns that same
         * pid.
         */
        public static Process named;

        @Implementation
        protected static int myPid() {
            try {
                if (named == null) {
                    // exec -a makes the package name the argv[0] of cat, and that is what
                    // /proc/<pid>/cmdline starts with. cat keeps running while it waits on its
                    // piped stdin. This needs bash on the host.
                    named = new ProcessBuilder("bash", "-c", "exec -a scroll.collage.carousel.insmix cat").start();
                    // Gives bash time to exec before anything reads the child's cmdline.
                    Thread.sleep(200);
                }
            } catch (IOException | InterruptedException e) {
                // myPid cannot declare checked exceptions, so a failure to start the child fails
                // the test as an AssertionError.
                throw new AssertionError(e);
            }
            // Process.pid() returns a long, which is narrowed to fit myPid's int result.
            return (int) named.pid();
        }
    }

    @AfterClass
    public static void stopNamedProcess() {
        // Guards against the case where no code ever called myPid, in which case no child was
        // started.
        if (MainProcessPid.named != null) {
            MainProcessPid.named.destroy();
        }
    }

    @Test
    public void setupRunsInTheMainProcess() {
        assertTrue(App.instance.processVerified);
        // The open counter is 1 only if the launch statistics ran exactly once during this
        // onCreate.
        assertEquals("the first open is counted", 1, AdManager.getInt(AdConfig.openTimes(), 0));
        assertTrue("the Flutter entrypoint was started", UserProperties.engineHolder.dartRunner.running);
    }
}
