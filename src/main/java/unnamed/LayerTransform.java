package unnamed;

public final class LayerTransform {
   public float offsetX;
   public float offsetY;
   public float scale;
   public float rotation;
   public boolean mirrored;
   public boolean flipped;
   public float intensity;

   public LayerTransform(float offsetX, float offsetY, float scale, float rotation, float intensity, boolean mirrored, boolean flipped) {
      this.offsetX = offsetX;
      this.offsetY = offsetY;
      this.scale = scale;
      this.rotation = rotation;
      this.mirrored = mirrored;
      this.flipped = flipped;
      this.intensity = intensity;
   }

   // Set bits in mask replace intensity, mirrored and flipped with their defaults.
   public LayerTransform(boolean mirrored, boolean flipped, float intensity, int mask) {
      this(0.0F, 1.0F, 0.0F, 0.0F, (mask & 64) != 0 ? 1.0F : intensity, (mask & 16) != 0 ? false : mirrored, (mask & 32) != 0 ? false : flipped);
   }

   public static LayerTransform copy(LayerTransform source, float scale, int mask) {
      if ((mask & 4) != 0) {
         scale = source.scale;
      }

      return new LayerTransform(source.offsetX, source.offsetY, scale, source.rotation, source.intensity, source.mirrored, source.flipped);
   }

   public final void copyFrom(LayerTransform src) {
      this.offsetX = src.offsetX;
      this.offsetY = src.offsetY;
      this.scale = src.scale;
      this.rotation = src.rotation;
      this.mirrored = src.mirrored;
      this.flipped = src.flipped;
      this.intensity = src.intensity;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LayerTransform)) {
         return false;
      } else {
         LayerTransform transform = (LayerTransform)other;
         if (Float.compare(this.offsetX, transform.offsetX) != 0) {
            return false;
         } else if (Float.compare(this.offsetY, transform.offsetY) != 0) {
            return false;
         } else if (Float.compare(this.scale, transform.scale) != 0) {
            return false;
         } else if (Float.compare(this.rotation, transform.rotation) != 0) {
            return false;
         } else if (this.mirrored != transform.mirrored) {
            return false;
         } else if (this.flipped != transform.flipped) {
            return false;
         } else {
            return Float.compare(this.intensity, transform.intensity) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      int hash = Float.hashCode(this.offsetX) * 31;
      int hashOffsetY = Errors.hashFloat(this.offsetY, hash, 31);
      int hashScale = Errors.hashFloat(this.scale, hashOffsetY, 31);
      return Errors.hashBoolean(Errors.hashBoolean(Errors.hashFloat(this.rotation, hashScale, 31), 31, this.mirrored), 31, this.flipped) + Float.hashCode(this.intensity);
   }

   @Override
   public final String toString() {
      float offsetX = this.offsetX;
      float offsetY = this.offsetY;
      float scale = this.scale;
      float rotation = this.rotation;
      boolean mirrored = this.mirrored;
      boolean flipped = this.flipped;
      float intensity = this.intensity;
      StringBuilder builder = new StringBuilder();
      Formatter.appendFloat("", "", builder, offsetX);
      Formatter.appendFloat("", "", builder, offsetY);
      Formatter.appendFloat("", "", builder, scale);
      Formatter.appendFloat("", "", builder, rotation);
      TextAppender.appendBoolean("", "", builder, mirrored);
      TextAppender.appendBoolean("", "", builder, flipped);
      Formatter.appendFloat("", "", builder, intensity);
      return ProtoUtil.appendAndFinish("", "", builder);
   }
}
