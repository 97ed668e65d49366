package unnamed;

public interface Marker extends BaseMarker {}
