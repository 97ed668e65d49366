package unnamed;

/**
 * The marker brush of the draw screen: a smoothed path stroke (DrawEditView gives it a square cap and a
 * translucent colour), drawn once per stroke so overlaps don't darken.
 */
public final class MarkerRenderer extends StrokePathView {
}
