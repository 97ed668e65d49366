/*
 * Plain mutable holder: changed starts false and lastAction starts null, with no checks on either.
 */
package unnamed;

/** The editor's session: whether it changed since it was saved and the last action marked on it. */
public final class EditSession {
    public boolean changed;
    public String lastAction;
}
