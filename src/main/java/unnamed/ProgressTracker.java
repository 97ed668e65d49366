/*
 * State only, kept between calls of the image save dialog's progress update. The defaults describe
 * one step covering the whole 100 percent (stepSize 100 with stepCount 1), expected to take one
 * second until a step has been timed.
 */
package unnamed;

/**
 * Progress shown by the image save dialog (SaveImageDialog.access$updateProgress): the save runs in stepCount
 * equal steps (one per slide); inside a step the shown value creeps on over the time a step took so far, which
 * is smoothed step after step, so the bar moves between the real updates.
 */
public final class ProgressTracker {
    /** Weight of the newest step's time when the step time is smoothed. */
    public float smoothing = 0.5f;
    /** Expected seconds of a step before one was measured. */
    public float durationSeconds = 1.0f;
    public int stepCount = 1;
    public float stepSize = 100.0f;
    public int currentStep = 1;
    public long lastStepTime;
    /** Smoothed milliseconds of a step. */
    public long stepDuration = 1000L;
}
