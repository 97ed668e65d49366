package unnamed;

/**
 * An effect a template element puts on the layer made from it (CollageItemLoader copies it from the element onto the
 * record, with its parameter and an on flag). No file shows what it holds or reads it, so it has no members.
 */
public final class ItemEffect {
}
