package a.bd.jniutils;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The AI cutout's matting session keeps its licence check: a certificate file it can't read is refused before the
 * library (-101), and an app whose signature isn't listed is refused by it (-102), so no mask is made.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ImageMattingUtilsTest {
    @Test
    public void mattingSessionIsRefusedWithoutTheAppsLicence() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(-101L, ImageMattingUtils.instance.initSession(app, "{\"packageName\":\"x\"}", "lib"));
        String certificate = new JSONObject().put("sha1", new JSONArray().put("00:11:22"))
                .put("packageName", app.getPackageName()).toString();
        assertEquals(-102L, ImageMattingUtils.instance.initSession(app, certificate, "lib"));
    }
}
