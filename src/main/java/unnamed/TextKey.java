package unnamed;

public final class TextKey implements Key {
	
	public final String text;

	public TextKey(String s) {
		text = s;
	}

	@Override
	public final boolean equals(Object o) {
		if (!(o instanceof TextKey)) {
			return false;
		} else {
			TextKey needle = (TextKey) o;
			return text.equals(needle.text);
		}
	}

	@Override
	public final int hashCode() {
		return text.hashCode();
	}

	@Override
	public final String toString() {
		return text;
	}
}
