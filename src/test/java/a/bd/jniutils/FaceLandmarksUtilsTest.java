package a.bd.jniutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** The face-landmarks licence check stays in force: an app whose signature isn't on the list is refused. */
@RunWith(RobolectricTestRunner.class)
public class FaceLandmarksUtilsTest {
    @Test
    public void initRefusesAnAppWhoseSignatureIsNotListed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File model = new File(app.getFilesDir(), "face_model.bin");
        assertTrue(model.createNewFile() || model.exists());
        Config config = new Config(0.6F, 0.4F, 20, 12, true, false, false, 0, 192, null);
        String certificate = new JSONObject().put("sha1", new JSONArray().put("00:11:22"))
                .put("packageName", app.getPackageName()).toString();
        assertEquals(-102L, FaceLandmarksUtils.instance.initWithConfig(app, certificate, model.getPath(), "lib", config));
    }
}
