package unnamed;

/** The host of the canvas's ControlView: it is told about taps, drags and selections (ImageEditActivity). */
public interface ControlListener {
}
