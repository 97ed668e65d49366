package unnamed;

import com.google.crypto.tink.aead.AeadParameters;
import com.google.crypto.tink.aead.AesGcmSivParameters.Variant;
import java.util.Objects;

public final class AesGcmSivParameters extends AeadParameters {
   public final int keySizeBytes;
   public final Variant variant;

   public AesGcmSivParameters(int keySizeBytes, Variant variant) {
      this.keySizeBytes = keySizeBytes;
      this.variant = variant;
   }

   @Override
   public final boolean hasIdRequirement() {
      return this.variant != Variant.NO_PREFIX;
   }

   public final boolean equals(Object o) {
      if (!(o instanceof AesGcmSivParameters)) {
         return false;
      } else {
         AesGcmSivParameters that = (AesGcmSivParameters)o;
         return that.keySizeBytes == this.keySizeBytes && that.variant == this.variant;
      }
   }

   public final int hashCode() {
      return Objects.hash(AesGcmSivParameters.class, this.keySizeBytes, this.variant);
   }

   public final String toString() {
      String variantText = String.valueOf(this.variant);
      int keySize = this.keySizeBytes;
      return (new StringBuilder(variantText.length() + 33 + String.valueOf(keySize).length() + 10)).append("AesGcmSiv Parameters (variant: ").append(variantText).append(", ").append(keySize).append("-byte key)").toString();
   }
}
