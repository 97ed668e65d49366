package com.syneno.scrolly.shell;

import static org.junit.Assert.assertTrue;

import java.security.Permission;

/**
 * Stops System.exit for one call: a signing check that ends the app (System.exit on a mismatch) throws a
 * SecurityException out of the call instead, and the test goes on behind the check.
 */
public final class ExitStop {
    private ExitStop() {
    }

    public interface Call {
        void run() throws Throwable;
    }

    @SuppressWarnings("removal")
    public static void during(Call call) {
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("System.exit(" + status + ")");
            }

            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkPermission(Permission permission, Object context) {
            }
        });
        Throwable stopped = null;
        try {
            call.run();
        } catch (Throwable t) {
            stopped = t;
        } finally {
            System.setSecurityManager(previous);
        }
        while (stopped != null && !(stopped instanceof SecurityException)) {
            stopped = stopped.getCause();
        }
        assertTrue("the check ended the app (System.exit)", stopped != null);
    }
}
