package unnamed;

/** The view type MessageRegistry extends; it declares nothing. */
public interface MessageView {}
