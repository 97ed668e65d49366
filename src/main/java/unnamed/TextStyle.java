package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class TextStyle implements Serializable {
	public final String key;
	public final String value;
	public final float weight;
	
	public TextStyle(float paramFloat, String paramString1, String paramString2) {
		StringDecoder.decode("", "");
		StringDecoder.decode("", "");
		this.key = paramString1;
		this.value = paramString2;
		this.weight = paramFloat;
	}
	
	@Override
	public final boolean equals(Object paramObject) {
		if (this == paramObject) {
			return true;
		}
		if (!(paramObject instanceof TextStyle)) {
			return false;
		}
		TextStyle other = (TextStyle) paramObject;
		if (!Intrinsics.areEqual(this.key, other.key)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.value, other.value)) {
			return false;
		}
		return Float.compare(this.weight, other.weight) == 0;
	}
	
	@Override
	public final String toString() {
		StringBuilder localStringBuilder = new StringBuilder();
		TextBuilderHelper.appendField("P2lUdAxyMm8DZl9nRXA3Y1NhHWV9RD0=", "1Iy8iqWT", this.key, localStringBuilder);
		TextBuilderHelper.appendField("VSAUYVFrCGcfVWtMPQ==", "wPK8BZtm", this.value, localStringBuilder);
		TextBuilderHelper.appendFloatField("ZCAnbDhoVz0=", "z5eZg9Gj", localStringBuilder, this.weight);
		return ProtoUtil.finish("KQ==", "pPBnSjAg", localStringBuilder);
	}
	
	@Override
	public final int hashCode() {
		int i = this.key.hashCode() * 31;
		int d = HashHelper.addHash(this.value, i, 31);
		return Float.hashCode(this.weight) + d;
	}
}
