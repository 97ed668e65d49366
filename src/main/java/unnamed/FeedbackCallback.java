package unnamed;

/** Receives the answer of the AI-effect feedback sheet (AiEffectFeedbackDialog). */
public interface FeedbackCallback {
    /** The option the user submitted: 0, 1 or 2 (the sheet's three choices). */
    void onFeedback(int option);
}
