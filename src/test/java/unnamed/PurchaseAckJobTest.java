/*
 * Runs PurchaseAckTask synchronously for a Purchase built from a JSON string, recording each
 * (code, data) answer. The first test runs it while a RefusingServer is open, checks the single
 * request's method, path and form body, and expects a 403 answer. The second test starts and
 * closes a server to get an address nothing listens on. It passes that address through the
 * ServerHosts property and expects code 12.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.android.billingclient.api.Purchase;
import com.syneno.scrolly.billing.RefusingServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A purchase's acknowledgement goes to the server on this machine (the stand-in that always refuses) as an
 * encrypted form post naming the package, and the refusal (or an unreachable server) is reported to the listener.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PurchaseAckJobTest {
    private final List<Object[]> answers = new ArrayList<>();

    private PurchaseAckTask task() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The JSON includes purchaseToken, whose name the first test later requires to be absent
        // from the posted body.
        Purchase purchase = new Purchase("{\"orderId\":\"GPA.1\",\"productId\":\"pro_yearly\",\"purchaseToken\":\"t\"}", "sig");
        // The code and data are stored together, so the assertions read the code at index 0.
        return new PurchaseAckTask(context, purchase, (code, data) -> answers.add(new Object[]{code, data}));
    }

    @Test
    public void ackIsPostedAndTheRefusalReported() throws Exception {
        // try-with-resources closes the server even when an assertion inside fails.
        try (RefusingServer server = RefusingServer.start()) {
            task().run();
            assertEquals(1, server.requests().size());
            RefusingServer.Request request = server.requests().get(0);
            assertEquals("POST", request.method);
            assertEquals("/api/v1/android/ack", request.path);
            // The body must start with the modetype= field and carry pkg= with the app's package
            // name as a later field.
            assertTrue(request.body, request.body.startsWith("modetype="));
            assertTrue(request.body, request.body.contains("&pkg=" + RuntimeEnvironment.getApplication().getPackageName()));
            assertTrue("the purchase is not sent in the clear", !request.body.contains("purchaseToken"));
        }
        assertEquals(1, answers.size());
        assertEquals(403, answers.get(0)[0]);
    }

    @Test
    public void unreachableServerIsReportedAsCode12() throws Exception {
        RefusingServer server = RefusingServer.start();
        String base = server.baseUrl();
        // Closing right after reading baseUrl leaves an address that no one answers, so the task's
        // connection fails.
        server.close();
        System.setProperty(ServerHosts.PROPERTY, base);
        try {
            task().run();
        } finally {
            // Cleared in finally so the dead address can't reach later tests.
            System.clearProperty(ServerHosts.PROPERTY);
        }
        assertEquals(1, answers.size());
        assertEquals(12, answers.get(0)[0]);
    }
}
