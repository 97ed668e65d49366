package unnamed;

/** Task a SourceTaskHolder holds; callers call nothing on it. */
public interface SourceTask {
}
