package unnamed;

/** The marker type Marker extends; it declares nothing. */
public interface BaseMarker {}
