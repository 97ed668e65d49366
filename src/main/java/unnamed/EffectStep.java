/*
 * An immutable three-field value, set once in the constructor and read by the coroutine that walks
 * the steps.
 */
package unnamed;

/**
 * One step of a finished AI effect as the effect's feedback (FeedbackSource.items) lists it, read by
 * EffectFeedbackCoroutine: type 1 saves the result on the canvas page of the layer (SaveTask), type 2 puts the result
 * file (the source's extra path) on the layer as its picture, type 3 applies the effect with a strength going from
 * startValue to endValue (EffectTask). Nothing in the app makes these steps (the AI effect's result reader exists
 * nowhere), so this holds only what the coroutine reads.
 */
public final class EffectStep {
    public final int type;
    /**
     * Both strengths are stored as given; nothing here checks their order, so endValue may be
     * below startValue.
     */
    public final float startValue;
    public final float endValue;

    public EffectStep(int type, float startValue, float endValue) {
        this.type = type;
        this.startValue = startValue;
        this.endValue = endValue;
    }
}
