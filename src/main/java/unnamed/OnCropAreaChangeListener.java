package unnamed;

/** Set on CropImageView; told (through its page) when a crop gesture ends. */
public interface OnCropAreaChangeListener {
}
