/*
 * Callback with one method taking the three entered strings in the order id, e-mail, link.
 */
package unnamed;

/** EnterInfoLayout's submit button: the entrant's Instagram id, e-mail and post link. */
public interface SubmitListener {
    void onSubmit(String instagramId, String email, String postLink);
}
