/*
 * Immutable value holding an id, a name and an enabled flag, all set once by the constructor.
 */
package unnamed;

public final class SessionToken {
    public final String id;
    public final String name;
    public final boolean enabled;

    public SessionToken(String type, String name, boolean isOn) {
        StringDecoder.decode("DHJs", "3QAn6y2y");
        StringDecoder.decode("CWEQaA==", "P4Pl8jXN");
        this.id = type;
        this.name = name;
        this.enabled = isOn;
    }
}
