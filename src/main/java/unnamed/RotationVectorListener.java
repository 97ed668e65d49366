/*
 * Turns rotation-vector sensor events into a 3x3 orientation matrix adjusted for the display's
 * rotation and publishes it for other threads. handleSensorEvent computes into reused scratch
 * arrays, then copies the result into remappedMatrix under lock. copyMatrix reads the matrix under
 * the same lock, and a registered listener's frameLock is notified so a waiting thread can pick up
 * the new matrix. unregister stops events and posts a release task to the handler.
 */
package unnamed;

import android.content.Context;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.view.Display;
import android.view.WindowManager;

public final class RotationVectorListener extends SensorListenerBase {
    public SensorThreadHandler handler;
    public RotationListener listener;
    public float[] remappedMatrix;
    public final Display display;
    public final SensorManager sensorManager;
    public final float[] rotationMatrix = new float[9];
    public final float[] remapped = new float[9];
    /**
     * Guards only remappedMatrix; the scratch arrays are written without it.
     */
    public final Object lock = new Object();

    public RotationVectorListener(Context context) {
        this.sensorManager = (SensorManager) context.getSystemService("sensor");
        this.display = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
    }

    @Override
    public final void handleSensorEvent(SensorEvent sensorEvent) {
        float[] values = sensorEvent.values;
        // An all-zero vector is ignored, so nothing is published for it.
        if (values[0] == 0.0f && values[1] == 0.0f && values[2] == 0.0f) {
            return;
        }
        synchronized (this.lock) {
            // Allocated on the first usable event; until then copyMatrix returns false.
            if (this.remappedMatrix == null) {
                this.remappedMatrix = new float[9];
            }
        }
        float[] matrix = this.rotationMatrix;
        SensorManager.getRotationMatrixFromVector(matrix, values);
        // Display rotations 1 to 3 are quarter turns, each remapped with its own axis pair.
        // Rotation 0 copies the matrix unchanged.
        int rotation = this.display.getRotation();
        if (rotation == 1) {
            SensorManager.remapCoordinateSystem(matrix, 2, 129, this.remapped);
        } else if (rotation == 2) {
            SensorManager.remapCoordinateSystem(matrix, 129, 130, this.remapped);
        } else if (rotation == 3) {
            SensorManager.remapCoordinateSystem(matrix, 130, 1, this.remapped);
        } else {
            System.arraycopy(matrix, 0, this.remapped, 0, 9);
        }
        // Transpose the 3x3 matrix in place
        float[] out = this.remapped;
        // Swapping entries (1,3), (2,6) and (5,7) of the row-major array gives the transpose,
        // which for a rotation matrix is its inverse.
        float f = out[1];
        out[1] = out[3];
        out[3] = f;
        float f2 = out[2];
        out[2] = out[6];
        out[6] = f2;
        float f3 = out[5];
        out[5] = out[7];
        out[7] = f3;
        synchronized (this.lock) {
            System.arraycopy(out, 0, this.remappedMatrix, 0, 9);
        }
        RotationListener rotationListener = this.listener;
        if (rotationListener != null) {
            Object obj = rotationListener.frameLock;
            synchronized (obj) {
                obj.notifyAll();
            }
        }
    }

    public final void unregister() {
        // A null handler means it is already unregistered, so a second call does nothing.
        if (this.handler == null) {
            return;
        }
        this.sensorManager.unregisterListener(this);
        this.handler.post(new ReleaseTask(6));
        this.handler = null;
    }

    /**
     * Copies nine values into target, which needs at least nine slots. Returns false when no event
     * has been published yet.
     */
    public final boolean copyMatrix(float[] target) {
        synchronized (this.lock) {
            float[] source = this.remappedMatrix;
            if (source == null) {
                return false;
            }
            System.arraycopy(source, 0, target, 0, 9);
            return true;
        }
    }
}
