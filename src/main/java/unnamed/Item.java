package unnamed;

/** Item type NamedItem implements; NamedItem shows no members of it. */
public interface Item {
}
