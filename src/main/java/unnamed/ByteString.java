package unnamed;

import java.util.Arrays;

public final class ByteString {
	
	public final byte[] bytes;

	public ByteString(byte[] b, int i) {
		bytes = new byte[i];
		System.arraycopy(b, 0, bytes, 0, i);
	}

	public static ByteString copyFrom(byte[] b) {
		ByteString bs2;
		if (b != null) {
			int i = b.length;
			int i1 = b.length;
			if (i > i1) {
				i = i1;
			}

			bs2 = new ByteString(b, i);
		} else {
			TypedDispatcher.throwNullPointer("data must be non-null");
			bs2 = null;
		}

		return bs2;
	}

	public final byte[] getBytes() {
		return Arrays.copyOf(bytes, bytes.length);
	}

	@Override
	public final boolean equals(Object o) {
		if (!(o instanceof ByteString)) {
			return false;
		} else {
			return Arrays.equals(((ByteString) o).bytes, bytes);
		}
	}

	@Override
	public final int hashCode() {
		return Arrays.hashCode(bytes);
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder(bytes.length * 2);
		for (int i = 0; i < bytes.length; ++i) {
			byte b = bytes[i];
			sb.append("0123456789abcdef".charAt((b & 240) >> 4));
			sb.append("0123456789abcdef".charAt(b & 15));
		}

		String o = sb.toString();

		return Formatter.appendAll("Bytes(", o, ")", new StringBuilder(o.length() + 7));
	}
}
