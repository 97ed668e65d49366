package unnamed;

import java.io.IOException;

public class StorageIOException extends IOException {
  public StorageIOException(String message) { super(message); }
  public StorageIOException(String message, Throwable cause) { super(message, cause); }
}
