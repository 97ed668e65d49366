package unnamed;

/** Base type of ViewLayouter; it adds no members of its own. */
public interface BaseLayouter {
}
