package unnamed;

import com.google.crypto.tink.subtle.EllipticCurves;
import java.security.spec.ECParameterSpec;

/**
 * NIST elliptic curves, including NIST P-256, NIST P-384, and NIST P-521.
 */
public final class NistCurve {

  /**
   * Returned by toString, so it is the label logs and string conversions show.
   */
  public final String name;
  /**
   * Curve parameters shared by every user of these constants; one spec per curve.
   */
  public final ECParameterSpec spec;

  public NistCurve(String name, ECParameterSpec spec) {
    this.name = name;
    this.spec = spec;
  }

  @Override
  public final String toString() {
    return name;
  }

  /** The NIST P-256 curve. */
  public static final NistCurve P256 = new NistCurve("NIST_P256", EllipticCurves.getNistP256Params());

  /** The NIST P-384 curve. */
  public static final NistCurve P384 = new NistCurve("NIST_P384", EllipticCurves.getNistP384Params());

  /** The NIST P-521 curve. */
  public static final NistCurve P521 = new NistCurve("NIST_P521", EllipticCurves.getNistP521Params());
}
