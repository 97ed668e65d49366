/*
 * Holds a link-id limit constant that static initialization sets to zero.
 */
package unnamed;

public abstract class LinkConstants {
    public static final int MAX_LINK_ID;

    static {
        MAX_LINK_ID = 0;
        int flags = MemoryConstants.DEFAULT_FLAGS;
    }
}
