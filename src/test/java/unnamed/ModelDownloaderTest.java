/*
 * Starts a local JDK HttpServer that serves a small zip only for the main model's key, and points
 * ModelDownloader at it through a system property before running both downloads. Listener events
 * are collected while the main looper is idled, until four arrive or ten seconds pass. The main
 * model must then be completed and unpacked under the files directory, and the face model, which
 * gets a 404, must fail. The @After step clears the property and stops the server so later tests
 * don't reach it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** Cutout job's model step: the editor fetches the AI model from the configured server and unpacks it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ModelDownloaderTest {
    /**
     * Kept in a field so stop can shut the server down even when the test fails partway.
     */
    private HttpServer server;

    @After
    public void stop() {
        System.clearProperty(ModelDownloader.URL_PROPERTY);
        if (server != null) {
            server.stop(0);
        }
    }

    private static byte[] zip() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            // The entry sits in a folder, so the file check below also covers unpacking nested
            // paths.
            zip.putNextEntry(new ZipEntry("matting/model.bin"));
            zip.write("weights".getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }

    @Test
    public void modelIsFetchedFromTheConfiguredServerAndUnpacked() throws Exception {
        byte[] body = zip();
        // Port 0 lets the system choose a free port; the URL below reads it back from getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/models/", exchange -> {
            // Only a path ending in /KEY_MODEL.zip is known; the face model's request falls
            // through to a 404.
            boolean known = exchange.getRequestURI().getPath().endsWith("/" + ModelDownloader.KEY_MODEL + ".zip");
            // A length of -1 tells HttpServer there is no response body, which suits the 404.
            exchange.sendResponseHeaders(known ? 200 : 404, known ? body.length : -1);
            if (known) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
        System.setProperty(ModelDownloader.URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/models/");

        List<String> events = new ArrayList<>();
        ModelDownloader downloader = new ModelDownloader(RuntimeEnvironment.getApplication());
        downloader.listeners.add(new DownloadListener() {
            @Override
            public void onDownloadStarted(String key) {
                events.add("started " + key);
            }

            @Override
            public void onDownloadCompleted(String key) {
                events.add("completed " + key);
            }

            @Override
            public void onDownloadFailed(String key) {
                events.add("failed " + key);
            }
        });
        downloader.downloadModel();
        downloader.downloadFaceModel();

        long end = System.currentTimeMillis() + 10_000L;
        // Four events are expected: a start and an end for each model. Idling the main looper runs
        // callbacks posted there, with 20 ms sleeps between rounds. After ten seconds the loop
        // gives up and the assertions report what arrived.
        while (events.size() < 4 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20L);
        }
        // events.toString() is the failure message, so a failed run shows every event received.
        assertTrue(events.toString(), events.contains("completed " + ModelDownloader.KEY_MODEL));
        assertTrue(events.toString(), events.contains("failed " + ModelDownloader.KEY_FACE_MODEL));
        // Expected layout: the files directory, then models/KEY_MODEL/, then the entry path from
        // the zip.
        File model = new File(RuntimeEnvironment.getApplication().getFilesDir(),
                "models/" + ModelDownloader.KEY_MODEL + "/matting/model.bin");
        assertEquals("weights", new String(Files.readAllBytes(model.toPath()), StandardCharsets.UTF_8));
    }
}
