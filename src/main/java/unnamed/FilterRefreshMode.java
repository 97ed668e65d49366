/*
 * Chooses between a full reload and a values-only update when a layer is redrawn.
 */
package unnamed;

/** How the editor redraws a layer after the filter panel: FULL reloads its picture, PARAMS_ONLY only the effect's values changed. */
public enum FilterRefreshMode {
    FULL,
    PARAMS_ONLY
}
