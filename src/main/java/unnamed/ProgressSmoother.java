/*
 * Holds state only: SaveProgressDialog.updateProgress reads and rewrites these fields on each
 * call, so their meaning lives there. The arrays start empty, except stepWeights with one slot,
 * until a save sets them up per slide. startValue below 0 marks a save that has not yet completed.
 */
package unnamed;

/**
 * Progress shown by the video save dialog (SaveProgressDialog.updateProgress): the save runs in stepCount steps
 * (one per slide) weighted by stepWeights and starting at stepStarts (fractions of the whole); a step with video
 * (stepRunning) follows its real progress (stepProgress), the others creep on by time; once completed the shown
 * value (displayed, percent) fills up to 100 from startValue.
 */
public final class ProgressSmoother {
    public int stepCount;
    public boolean[] stepRunning = new boolean[0];
    public float[] stepWeights = new float[1];
    public float[] stepStarts = new float[0];
    public int currentStep;
    public float stepProgress;
    public long stepStartMillis;
    public boolean completed;
    public float displayed;
    public long lastUpdateMillis;
    /** The shown value when the save completed; below 0 until then. */
    public float startValue = -1.0f;
    public long completeStartMillis;
}
