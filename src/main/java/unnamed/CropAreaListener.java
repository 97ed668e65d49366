package unnamed;

/** ImageCropFragment's side of CropImageView.setOnCropAreaChangeListener. */
public interface CropAreaListener extends OnCropAreaChangeListener {
}
