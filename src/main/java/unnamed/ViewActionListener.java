package unnamed;

/** The owner of a DrawEditView (the draw screen, ImageDrawScreen); the view casts it back to reach the screen. */
public interface ViewActionListener {
}
