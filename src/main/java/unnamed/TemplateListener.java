package unnamed;

/** Told by TemplateRepository when its template data changed (notifyListeners). */
public interface TemplateListener {
    void onRequestResult(int code);

    /** A template changed; listeners that show no templates ignore it. */
    default void onTemplateUpdated(String id) {
    }
}
