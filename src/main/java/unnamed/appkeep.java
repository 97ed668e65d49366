package unnamed;

/** The value ObjectProvider kind 26 puts in a KeepHolder; no caller reads a member of it. */
public final class appkeep {
}
