/*
 * Turns per-page export callbacks into the dialog's shared progress state. Every call takes the
 * state's lock, starts a new step timer when the page index changes, and stores the clamped
 * fraction for that page.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Page progress of the video save, by kind: 10 = the editor page reports (page index, fraction of that page) while
 * it writes the slides (EditorCallback.exportPages); the dialog's progress state moves to that step.
 */
public final class ModelCallback implements Function2<Object, Object, Object> {
    public final int kind;
    /**
     * The dialog whose progress state each call updates.
     */
    public final SaveProgressDialog model;

    public ModelCallback(int kind, SaveProgressDialog model) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke(Object page, Object fraction) {
        ProgressSmoother state = this.model.getProgressState();
        int step = ((Number) page).intValue();
        // The same lock ModelStepTask takes when it writes the state, so step and progress change
        // together.
        synchronized (state) {
            // Reporting the same page again keeps the step's start time; a new index resets it to
            // now.
            if (step != state.currentStep) {
                state.currentStep = step;
                state.stepStartMillis = System.currentTimeMillis();
            }
            // Clamped into 0..1: 1.3 is stored as 1.0 and -0.2 as 0.0.
            state.stepProgress = Math.max(0.0f, Math.min(1.0f, ((Number) fraction).floatValue()));
        }
        return Unit.INSTANCE;
    }
}
