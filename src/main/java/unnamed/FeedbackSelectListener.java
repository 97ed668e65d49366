/*
 * Callback interface that is handed the tag of the chosen feedback chip through invoke.
 */
package unnamed;

/**
 * Told the text of the feedback category chip the user picked (a Kotlin (String) -> Unit
 * callback: FeedbackAction kind 0 on the feedback screen).
 */
public interface FeedbackSelectListener {
    Object invoke(Object tag);
}
