/*
 * Text style record in which unset values are marked by sentinels: -1 for int indices and counts,
 * Float.MAX_VALUE for textSize, null for references, and separate flags for the two colors.
 * mergeFrom fills only this style's unset fields from another style, so values already set here
 * win. Merging from several styles in turn gives priority to the first one that set each field.
 */
package unnamed;

import android.text.Layout;

public final class TextStyle2 {
   public Layout.Alignment alignment;
   public int backgroundColor;
   public boolean backgroundSet;
   public TextDecoration decoration;
   public String fontFamily;
   public String fontName;
   public String fontStyle;
   public String name;
   public Layout.Alignment secondaryAlignment;
   public String language;
   /**
    * -1 means unset; mergeFrom copies these fields from the other style only while they are still
    * -1.
    */
   public int fontWeight = -1;
   public int fontStyleValue = -1;
   public int letterSpacingIndex = -1;
   public int lineSpacingIndex = -1;
   public int shadowIndex = -1;
   public float shadowRadius;
   public int gravityIndex = -1;
   public int textDirection = -1;
   /**
    * Float.MAX_VALUE marks an unset size; mergeFrom replaces it with the other style's size.
    */
   public float textSize = Float.MAX_VALUE;
   /**
    * colorSet records whether color holds a real value, because 0 is itself a valid color int and
    * cannot serve as a marker.
    */
   public int color;
   public boolean colorSet;
   public int maxLines = -1;

   public final String getFontFamily() {
      return this.fontFamily;
   }

   public final String getFontName() {
      return this.fontName;
   }

   public final String getFontStyle() {
      return this.fontStyle;
   }

   public final String getLanguage() {
      return this.language;
   }

   public final void mergeFrom(TextStyle2 other) {
      // A null other leaves this style unchanged.
      if (other != null) {
         if (!this.colorSet && other.colorSet) {
            this.color = other.color;
            this.colorSet = true;
         }

         // When this field is -1, the other's value is copied even if it is also -1, which simply
         // keeps it unset.
         if (this.letterSpacingIndex == -1) {
            this.letterSpacingIndex = other.letterSpacingIndex;
         }

         if (this.lineSpacingIndex == -1) {
            this.lineSpacingIndex = other.lineSpacingIndex;
         }

         if (this.name == null && other.name != null) {
            this.name = other.name;
         }

         if (this.fontWeight == -1) {
            this.fontWeight = other.fontWeight;
         }

         if (this.fontStyleValue == -1) {
            this.fontStyleValue = other.fontStyleValue;
         }

         if (this.gravityIndex == -1) {
            this.gravityIndex = other.gravityIndex;
         }

         if (this.alignment == null && other.alignment != null) {
            this.alignment = other.alignment;
         }

         if (this.secondaryAlignment == null && other.secondaryAlignment != null) {
            this.secondaryAlignment = other.secondaryAlignment;
         }

         if (this.textDirection == -1) {
            this.textDirection = other.textDirection;
         }

         // shadowRadius travels with shadowIndex: both are copied only while shadowIndex is unset,
         // so a style with its own index keeps its own radius, even a radius of 0.
         if (this.shadowIndex == -1) {
            this.shadowIndex = other.shadowIndex;
            this.shadowRadius = other.shadowRadius;
         }

         if (this.decoration == null) {
            this.decoration = other.decoration;
         }

         if (this.textSize == Float.MAX_VALUE) {
            this.textSize = other.textSize;
         }

         if (this.fontFamily == null) {
            this.fontFamily = other.fontFamily;
         }

         if (this.fontName == null) {
            this.fontName = other.fontName;
         }

         if (this.fontStyle == null) {
            this.fontStyle = other.fontStyle;
         }

         // Like color, the background copies only when the other style actually set one, so that
         // style's 0 is never mistaken for a value.
         if (!this.backgroundSet && other.backgroundSet) {
            this.backgroundColor = other.backgroundColor;
            this.backgroundSet = true;
         }

         if (this.maxLines == -1 && other.maxLines != -1) {
            this.maxLines = other.maxLines;
         }

      }
   }
}
