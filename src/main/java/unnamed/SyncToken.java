package unnamed;

/** Token object; SyncTokens keeps one for reads and one for writes, told apart by identity. */
public final class SyncToken {
}
