/*
 * Callback contract that carries a result code and a data string.
 */
package unnamed;

/** The acknowledgement server's answer to PurchaseAckTask: its code and data (12 and a message when it was not reached). */
public interface AckResultListener {
    void onAckResult(int code, String data);
}
