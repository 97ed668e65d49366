package unnamed;

/** A layer whose content the editor swaps with another's directly, without rendering both first. */
public interface DirectSwapLayer {
}
