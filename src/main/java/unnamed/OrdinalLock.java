package unnamed;

/** Lock object CropImageView keeps in a static field. */
public final class OrdinalLock {
}
