/*
 * Single-method callback; implementers receive an int code with each notification.
 */
package unnamed;

/** Told by TemplateRepository when its template data changed (notifyListeners). */
public interface TemplateListener {
    void onRequestResult(int code);
}
