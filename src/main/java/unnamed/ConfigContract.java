/*
 * Exposes a preset's kind as a single integer through getMode.
 */
package unnamed;

/** The kind of a text style preset (Config2.mode). */
public interface ConfigContract {
    int getMode();
}
