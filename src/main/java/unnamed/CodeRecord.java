/*
 * Holds a code string and a nullable CutoutPath payload in final fields. Equality, hashing and
 * text output are all built from those two fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CodeRecord {

    public CodeRecord(String code, CutoutPath payload) {
        StringDecoder.decode("EmV5", "8x6iKvpX");
        this.code = code;
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CodeRecord)) {
            return false;
        } else {
            CodeRecord that = (CodeRecord) other;
            // Intrinsics.areEqual treats two nulls as equal, so two records with equal codes and
            // null payloads count as equal.
            if (!Intrinsics.areEqual(this.code, that.code)) {
                return false;
            } else if (!Intrinsics.areEqual(this.payload, that.payload)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Result is 31 times the code hash plus the payload hash, and a null payload adds 0. For
        // example, a code hashing to 2 with no payload gives 62. The code itself must be non-null,
        // or this line throws.
        int codeHash = this.code.hashCode() * 31;
        CutoutPath currentPayload = this.payload;
        int payloadHash;
        if (currentPayload == null) {
            payloadHash = 0;
        } else {
            payloadHash = currentPayload.hashCode();
        }

        return codeHash + payloadHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        Formatter.appendDecoded("HW4ibxplUm8zdFNteWsveT0=", "jvse9xz5", this.code, builder);
        return ProtoUtil.finish("KQ==", "rXgvypjX", builder.append(StringDecoder.decode("VSAUYUZoPQ==", "GNFUYdFQ")).append(this.payload));
    }

    public final String code;
    public final CutoutPath payload;
}
