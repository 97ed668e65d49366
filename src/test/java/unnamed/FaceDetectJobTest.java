/*
 * Draws a synthetic face bitmap and checks FaceDetectHelper's guards. With no licence configured,
 * the lazily made detector handle must be invalid, and detectFaces must return null for the photo.
 * A second test checks which handle values count as valid, and that detectFaces rejects a bitmap
 * that is not ARGB_8888.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The picker's face detection (FaceDetectHelper's detector and detectFaces, as the picker and the editor's face
 * task call them) on a photo with a face. The face-landmarks licence stays in force: this build has no licence id
 * (hidden) and no signed certificate, so no detector is made and the detection answers "no face".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FaceDetectJobTest {

    /** A skin-coloured oval with two dark eyes and a mouth on a blue background. */
    private static Bitmap face(Bitmap.Config config) {
        // 200 by 160 pixels: the oval's centre (100, 80) and radii 40 and 55 keep it inside the
        // frame.
        Bitmap bitmap = Bitmap.createBitmap(200, 160, config);
        for (int y = 0; y < 160; y++) {
            for (int x = 0; x < 200; x++) {
                // dx and dy scale the offset from the centre by the oval's radii, so dx*dx + dy*dy
                // <= 1 means the pixel is inside the oval. For example, (140, 80) gives dx 1 and
                // dy 0, a pixel on the edge.
                double dx = (x - 100) / 40.0;
                double dy = (y - 80) / 55.0;
                // Each eye is a 9 by 7 block (x 82 to 90 or 110 to 118, y 65 to 71); the mouth is
                // 19 by 5 (x 91 to 109, y 103 to 107).
                boolean eye = (Math.abs(x - 86) < 5 || Math.abs(x - 114) < 5) && Math.abs(y - 68) < 4;
                boolean mouth = Math.abs(x - 100) < 10 && Math.abs(y - 105) < 3;
                int skin = eye || mouth ? Color.rgb(40, 30, 30) : Color.rgb(224, 172, 138);
                // Eye and mouth colours only land inside the oval; every pixel outside it gets the
                // blue background.
                bitmap.setPixel(x, y, dx * dx + dy * dy <= 1.0 ? skin : Color.rgb(30, 60, 200));
            }
        }
        return bitmap;
    }

    @Test
    public void detectionOnAFacePhotoIsRefusedWithoutTheLicence() {
        Bitmap photo = face(Bitmap.Config.ARGB_8888);

        assertFalse(FaceDetectHelper.isLicenseConfigured());
        // The lazy value is read through getValue and unboxed from Long, so the handle is a plain
        // long.
        long detector = (Long) FaceDetectHelper.faceDetectorLazy.getValue();
        assertFalse(FaceDetectHelper.isValidHandle(detector));
        assertNull(FaceDetectHelper.detectFaces(detector, photo));
    }

    @Test
    public void initErrorCodesAreNotDetectorsAndOnlyArgb8888IsRead() {
        // Zero and these negative values must all be rejected as handles, while 1 must be
        // accepted.
        for (long code : new long[]{0L, -1L, -100L, -101L, -102L, -103L}) {
            assertFalse(FaceDetectHelper.isValidHandle(code));
        }
        assertTrue(FaceDetectHelper.isValidHandle(1L));
        try {
            // With a handle that isValidHandle accepts, an RGB_565 bitmap must make detectFaces
            // throw IllegalArgumentException; any other outcome fails the test.
            FaceDetectHelper.detectFaces(1L, face(Bitmap.Config.RGB_565));
            // Reached only if detectFaces returned normally. AssertionError is not an
            // IllegalArgumentException, so the catch below lets it through.
            throw new AssertionError("an RGB_565 photo was read");
        } catch (IllegalArgumentException expected) {
            // "Bitmap.Config must be Bitmap.Config.ARGB_8888"
        }
    }
}
