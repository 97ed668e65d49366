package unnamed;

/** A layer that carries an effect the editor re-applies (MagicEditorPage.reapplyEffect) and that the AI cutout skips. */
public interface EffectLayer {
}
