/*
 * Abstract task with one execute method, plus two shared SyncToken constants, one named for reads
 * and one for writes.
 */
package unnamed;

public abstract class SyncTokens
{

    public static final SyncToken READ_TOKEN = new SyncToken();
    public static final SyncToken WRITE_TOKEN = new SyncToken();


    public abstract void execute();
}
