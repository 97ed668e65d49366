/*
 * Mutable value holding a layer's rotation, scale, translation, two flip flags and alpha, with
 * field-by-field equality and hashing. The masked constructor and copy() use a default-argument
 * pattern, where set mask bits choose a default or the source's value over the passed one.
 * copyFrom overwrites every field in place.
 */
package unnamed;

public final class LayerTransform {
   public float rotation;
   public float scale;
   public float translateX;
   public float translateY;
   public boolean flipY;
   public boolean flipX;
   public float alpha;

   public LayerTransform(float rotation, float scale, float translateX, float translateY, float alpha, boolean flipY, boolean flipX) {
      this.rotation = rotation;
      this.scale = scale;
      this.translateX = translateX;
      this.translateY = translateY;
      this.flipY = flipY;
      this.flipX = flipX;
      this.alpha = alpha;
   }

   // Set bits in mask replace alpha, flipY and flipX with their defaults.
   public LayerTransform(boolean flipY, boolean flipX, float alpha, int mask) {
      // Rotation and translation start at 0 and scale at 1. For example, mask 80 (64|16) with
      // alpha 0.5 and flipY true yields alpha 1.0 and flipY false, while flipX stays as passed.
      this(0.0F, 1.0F, 0.0F, 0.0F, (mask & 64) != 0 ? 1.0F : alpha, (mask & 16) != 0 ? false : flipY, (mask & 32) != 0 ? false : flipX);
   }

   /**
    * Copies source with a new translateX, unless bit 4 of the mask is set; then source.translateX
    * is kept and the argument is ignored. Other bits have no effect, so mask 4 returns an equal
    * copy.
    */
   public static LayerTransform copy(LayerTransform source, float translateX, int mask) {
      if ((mask & 4) != 0) {
         translateX = source.translateX;
      }

      return new LayerTransform(source.rotation, source.scale, translateX, source.translateY, source.alpha, source.flipY, source.flipX);
   }

   /**
    * Overwrites all seven fields, so afterwards the two objects compare equal while remaining
    * separate instances.
    */
   public final void copyFrom(LayerTransform src) {
      this.rotation = src.rotation;
      this.scale = src.scale;
      this.translateX = src.translateX;
      this.translateY = src.translateY;
      this.flipY = src.flipY;
      this.flipX = src.flipX;
      this.alpha = src.alpha;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LayerTransform)) {
         return false;
      } else {
         LayerTransform transform = (LayerTransform)other;
         // Float.compare rather than ==, so NaN equals NaN and 0.0 differs from -0.0. This keeps
         // equals consistent with the Float.hashCode calls in hashCode.
         if (Float.compare(this.rotation, transform.rotation) != 0) {
            return false;
         } else if (Float.compare(this.scale, transform.scale) != 0) {
            return false;
         } else if (Float.compare(this.translateX, transform.translateX) != 0) {
            return false;
         } else if (Float.compare(this.translateY, transform.translateY) != 0) {
            return false;
         } else if (this.flipY != transform.flipY) {
            return false;
         } else if (this.flipX != transform.flipX) {
            return false;
         } else {
            return Float.compare(this.alpha, transform.alpha) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the fields in the same order equals checks them, passing 31 as the multiplier to
      // each helper; alpha's hash is added last.
      int hash = Float.hashCode(this.rotation) * 31;
      int hashOffsetY = Errors.hashFloat(this.scale, hash, 31);
      int hashScale = Errors.hashFloat(this.translateX, hashOffsetY, 31);
      return Errors.hashBoolean(Errors.hashBoolean(Errors.hashFloat(this.translateY, hashScale, 31), 31, this.flipY), 31, this.flipX) + Float.hashCode(this.alpha);
   }

   @Override
   public final String toString() {
      // The local names do not match the fields they hold: offsetX holds rotation, offsetY holds
      // scale, scale holds translateX and rotation holds translateY. The output follows field
      // order.
      float offsetX = this.rotation;
      float offsetY = this.scale;
      float scale = this.translateX;
      float rotation = this.translateY;
      boolean mirrored = this.flipY;
      boolean flipped = this.flipX;
      float intensity = this.alpha;
      StringBuilder builder = new StringBuilder();
      Formatter.appendFloat("", "", builder, offsetX);
      Formatter.appendFloat("", "", builder, offsetY);
      Formatter.appendFloat("", "", builder, scale);
      Formatter.appendFloat("", "", builder, rotation);
      TextAppender.appendBoolean("", "", builder, mirrored);
      TextAppender.appendBoolean("", "", builder, flipped);
      Formatter.appendFloat("", "", builder, intensity);
      return ProtoUtil.finish("", "", builder);
   }
}
