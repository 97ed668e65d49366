package unnamed;

/** What a ComponentFactory creates; callers read nothing from it. */
public interface Component {
}
