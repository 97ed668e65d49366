package unnamed;

/**
 * A message whose kind a reader tells apart by type (MultiTaskFunction case 8 keeps only the Reply ones).
 * Nothing else is known of it: no caller names a member.
 */
public interface Message {
}
