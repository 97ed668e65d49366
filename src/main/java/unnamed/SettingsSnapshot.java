/*
 * Immutable value that holds seven linked maps, a version int and five strings. equals covers all
 * thirteen fields, hashCode folds them in constructor order, and toString writes each field with
 * an encoded label and then finishes with one more encoded piece. The constructor decodes nine
 * strings and then stores every argument as given.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsSnapshot {

    public final LinkedHashMap mapA;
    public final LinkedHashMap mapB;
    public final int version;
    public final LinkedHashMap mapD;
    public final String tagE;
    public final LinkedHashMap mapF;
    public final LinkedHashMap mapG;
    public final LinkedHashMap mapH;
    public final LinkedHashMap mapI;
    public final String nameJ;
    public final String nameK;
    public final String nameL;
    public final String nameM;

    public SettingsSnapshot(LinkedHashMap a, LinkedHashMap b, int version, LinkedHashMap d, String e, LinkedHashMap f, LinkedHashMap g,
                            LinkedHashMap h, LinkedHashMap i, String j, String k, String l, String m) {
        // Return values are not used.
        StringDecoder.decode("GWkwbGU=", "F3mDiiqj");
        StringDecoder.decode("HmUCYwtpKXQEb24=", "8tzqyYfR");
        StringDecoder.decode("K3IjYTxvRHMuZU50", "eaFlgEIl");
        StringDecoder.decode("DWEDcw==", "szChEenJ");
        StringDecoder.decode("FnABbntuGnQbZ0thXFQieHQ=", "RFuBu3p8");
        StringDecoder.decode("HG4QZUBJB2YVVFx4dA==", "cjYjsEJA");
        StringDecoder.decode("O3UlYy1zRVQfeHQ=", "qq0GIXim");
        StringDecoder.decode("DWUWbXM=", "sbONjfRB");
        StringDecoder.decode("KWMlZSZ0dW8Wb3I=", "77wXaR8g");
        // The maps are stored by reference, so any later change the caller makes to them shows up
        // in equals, hashCode and toString.
        this.mapA = a;
        this.mapB = b;
        this.version = version;
        this.mapD = d;
        this.tagE = e;
        this.mapF = f;
        this.mapG = g;
        this.mapH = h;
        this.mapI = i;
        this.nameJ = j;
        this.nameK = k;
        this.nameL = l;
        this.nameM = m;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SettingsSnapshot)) return false;
        SettingsSnapshot other = (SettingsSnapshot) o;
        // Intrinsics.areEqual treats two nulls as equal, so equals accepts null in any object
        // field; hashCode, however, dereferences mapA and nameM directly, so those two must be
        // non-null before the object is hashed.
        return Intrinsics.areEqual(this.mapA, other.mapA) &&
                Intrinsics.areEqual(this.mapB, other.mapB) &&
                this.version == other.version &&
                Intrinsics.areEqual(this.mapD, other.mapD) &&
                Intrinsics.areEqual(this.tagE, other.tagE) &&
                Intrinsics.areEqual(this.mapF, other.mapF) &&
                Intrinsics.areEqual(this.mapG, other.mapG) &&
                Intrinsics.areEqual(this.mapH, other.mapH) &&
                Intrinsics.areEqual(this.mapI, other.mapI) &&
                Intrinsics.areEqual(this.nameJ, other.nameJ) &&
                Intrinsics.areEqual(this.nameK, other.nameK) &&
                Intrinsics.areEqual(this.nameL, other.nameL) &&
                Intrinsics.areEqual(this.nameM, other.nameM);
    }

    public final int hashCode() {
        // mapA seeds the hash, and each later field is folded in with multiplier 31 in the order
        // the fields are declared, through helpers for the maps, version and tagE.
        int result = this.mapA.hashCode() * 31;
        result = Formatter.mixObjectHash(this.mapB, result, 31);
        result = HashUtil.mixInt(this.version, result, 31);
        result = Formatter.mixObjectHash(this.mapD, result, 31);
        result = HashUtil.hashString(this.tagE, result, 31);
        result = Formatter.mixObjectHash(this.mapF, result, 31);
        result = Formatter.mixObjectHash(this.mapG, result, 31);
        result = Formatter.mixObjectHash(this.mapH, result, 31);
        result = Formatter.mixObjectHash(this.mapI, result, 31);
        String j = this.nameJ;
        // nameJ, nameK and nameL are mixed in here with a null counting as 0; for example, nameJ
        // null and a nameK hash of 5 give ((r + 0) * 31 + 5) * 31.
        result = (result + (j == null ? 0 : j.hashCode())) * 31;
        String k = this.nameK;
        result = (result + (k == null ? 0 : k.hashCode())) * 31;
        String l = this.nameL;
        result = (result + (l == null ? 0 : l.hashCode())) * 31;
        // nameM is added last with no trailing multiply, which makes it the only string field here
        // that must be non-null.
        result += this.nameM.hashCode();
        return result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Each call receives an encoded label and its key, the builder, and one field value, in
        // the same field order used by equals and hashCode.
        Formatter.appendField("KW8XdGVpB1AIb2lhVmUEbxhmJGcddF10JWU9", "ZGJfItII", sb, this.mapA);
        Formatter.appendField("VSAAZUFjG2kKdFBvXz0=", "2toMGBdd", sb, this.mapB);
        // version goes through the int-specific helper, and tagE and the name strings go through
        // Formatter.append, but the labelling follows the same pattern as for the maps.
        ProtoUtil.appendInt(this.version, "aCAEchxhF28fc3VvGG4iPQ==", "9LDgycXk", sb);
        Formatter.appendField("ZCAlci1hQm8Ic2JlKXQ9", "FajAHtV1", sb, this.mapD);
        Formatter.append("ZCAyYS9zPQ==", "OtfRSWtt", this.tagE, sb);
        Formatter.appendField("TyAmcFJuJm4edFdnH2E7VF14Dj0=", "ogcI7oNY", sb, this.mapF);
        Formatter.appendField("VSABbkZlG0kUZlZUVHgzPQ==", "2stcLxtC", sb, this.mapG);
        Formatter.appendField("GCAEdQtjE3MeVFN4GT0=", "6X4whvHu", sb, this.mapH);
        Formatter.appendField("XSBAZRFtAD0=", "rsq4csWX", sb, this.mapI);
        Formatter.append("VSANbVVPGWUUSVdzc2c9", "xAfgcxJ1", this.nameJ, sb);
        Formatter.append("ZCAvbS9EU3MZPQ==", "bW8Eay6F", this.nameK, sb);
        Formatter.append("ZCAvbS9FTmEXcFplAW85dD0=", "p7Rb0lfT", this.nameL, sb);
        Formatter.append("VSAFY1FlB3Q5b1VvQz0=", "TnZIFTdm", this.nameM, sb);
        // The returned string comes from ProtoUtil.finish, given one last encoded piece and the
        // filled builder.
        return ProtoUtil.finish("KQ==", "5Agceklf", sb);
    }
}
