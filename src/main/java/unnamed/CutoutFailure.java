/*
 * A single constant, naming a missing network connection as the failure.
 */
package unnamed;

/** Why a cutout could not start or finish. */
public enum CutoutFailure {
    NO_NETWORK
}
