/*
 * Converts a rotation gesture's delta into the rotation to apply to an EditLayer, snapping to
 * right angles. The angle is measured between the layer's first source segment and its first
 * mapped segment. The fields snapped, free and accumulated persist across calls. The listener's
 * type depends on the constructor: adjustRotation needs the SnapListener constructor and
 * resolveSnapped the no-argument one, or the cast fails.
 */
package unnamed;

import android.graphics.PointF;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AngleTracker {
    public boolean snapped;
    public boolean free;
    public float accumulated;
    // Either an AtomicBoolean flag or a SnapListener, depending on the constructor used
    public final Object listener;

    public AngleTracker() {
        this.snapped = false;
        this.free = false;
        this.accumulated = 0.0F;
        this.listener = new AtomicBoolean(false);
    }

    public AngleTracker(SnapListener listener) {
        StringDecoder.decode("Pmkkcil0U0EZdF9vbg==", "KcFF0NsM");
        this.listener = listener;
        this.free = true;
    }

    // Returns the right angle within tolerance of the given angle, or -1 if there is none
    public static int nearestRightAngle(float angle, float tolerance) {
        // Targets are checked in order, so with tolerance 3 an angle of 1.5 returns 0 and 359
        // returns 360.
        int[] targets = {0, 90, 180, 270, 360};
        for (int i = 0; i < 5; i++) {
            int target = targets[i];
            if (Math.abs((double) (target - angle)) <= tolerance) {
                return target;
            }
        }
        return -1;
    }

    public float adjustRotation(EditLayer layer, float deltaAngle) {
        PointF startSource = new PointF(layer.sourcePoints[0], layer.sourcePoints[1]);
        PointF endSource = new PointF(layer.sourcePoints[2], layer.sourcePoints[3]);
        PointF startMapped = new PointF(layer.mappedPoints[0], layer.mappedPoints[1]);
        PointF endMapped = new PointF(layer.mappedPoints[2], layer.mappedPoints[3]);
        PointF sourceVec = new PointF(endSource.x - startSource.x, endSource.y - startSource.y);
        PointF mappedVec = new PointF(endMapped.x - startMapped.x, endMapped.y - startMapped.y);
        float dotX = sourceVec.x * mappedVec.x;
        float dot = sourceVec.y * mappedVec.y + dotX;
        float normSource = sourceVec.length();
        // The dot product divided by both lengths is the cosine, so acos gives the unsigned angle
        // from 0 to 180 degrees.
        float angle = (float) Math.toDegrees(Math.acos(dot / (mappedVec.length() * normSource)));
        float dx = endMapped.x - startMapped.x;
        float dy = endMapped.y - startMapped.y;
        // With negative dy and nonzero dx the angle is mirrored into 180 to 360, so 45 becomes
        // 315.
        if (dx < 0.0F && dy < 0.0F || dx > 0.0F && dy < 0.0F) {
            angle = 360.0F - angle;
        }
        float negatedDelta = -deltaAngle;
        if (!this.snapped) {
            int snapAngle = nearestRightAngle(angle, 3.0F);
            if (snapAngle != -1) {
                this.snapped = true;
                if (angle != 0.0F) {
                    ((SnapListener) listener).invoke();
                }
                free = false;
                accumulated = 0.0F;
                // For example, a measured 88.5 is within 3 of 90, so the correction 1.5 lands the
                // layer exactly on 90.
                return snapAngle - angle;
            }
            free = true;
            return negatedDelta;
        }
        // While snapped, the wider 5 degree band holds the snap. Leaving it releases the snap and
        // clears accumulated.
        if (nearestRightAngle(angle, 5.0F) == -1) {
            this.snapped = false;
            accumulated = 0.0F;
        } else {
            accumulated += negatedDelta;
        }
        // Break out of the snap once enough rotation has built up
        if (Math.abs((double) accumulated) > 15.0) {
            free = true;
        }
        if (free) {
            return negatedDelta;
        }
        return 0.0F;
    }

    /**
     * Reports snapped only while the AtomicBoolean flag is set, otherwise the caller's fallback.
     */
    public synchronized boolean resolveSnapped(boolean fallback) {
        if (((AtomicBoolean) listener).get()) {
            return snapped;
        }
        return fallback;
    }
}
