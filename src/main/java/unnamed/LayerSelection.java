package unnamed;

/** The host of the MagicEditorPage that follows its layer selection and background (ImageEditActivity). */
public interface LayerSelection {
}
