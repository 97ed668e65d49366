package unnamed;

public final class AppException extends Exception {
	public AppException(String message) {
		super(message);
	}
}
