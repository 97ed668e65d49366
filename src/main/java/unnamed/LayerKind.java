/*
 * Single-constant enum that LayerKey parcels by constant name.
 */
package unnamed;

/**
 * What a picked-photo slot of a template holds; the picker shows its face-photo guide when a slot is a FACE slot.
 */
public enum LayerKind {
    FACE
}
