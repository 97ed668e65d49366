package unnamed;

/** The Message kind MultiTaskFunction case 8 picks out; no caller names a member of it. */
public class Reply implements Message {
}
