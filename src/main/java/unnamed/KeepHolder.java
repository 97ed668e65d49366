/*
 * Mutable one-field box; keep stays null until a caller assigns it.
 */
package unnamed;

/** Holds one appkeep value (ObjectProvider kind 26 makes one and sets keep). */
public final class KeepHolder {
    public appkeep keep;
}
