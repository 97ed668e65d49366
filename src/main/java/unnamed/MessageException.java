/*
 * Exception built from either an int message id or a message string, both passed unchanged to
 * AppException.
 */
package unnamed;

public final class MessageException extends AppException {
   public MessageException(int messageId) {
      super(messageId);
   }

   public MessageException(String message) {
      super(message);
   }
}
