package unnamed;

/**
 * The owner a PendingRequest is made for (TaskEntry holds such requests). No file of the first commit shows a member
 * of it or a class that is one, so it declares nothing.
 */
public interface RequestOwner {
}
