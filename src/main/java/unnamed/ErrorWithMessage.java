/*
 * Runtime exception carrying a message string, which getMessage rebuilds through ProtoUtil.concat
 * with a fresh StringBuilder.
 */
package unnamed;

public final class ErrorWithMessage extends RuntimeException {
    public final String message;

    public ErrorWithMessage(String message) {
        StringDecoder.decode("", "");
        this.message = message;
    }

    @Override
    public final String getMessage() {
        StringBuilder sb = new StringBuilder();
        return ProtoUtil.concat("", "", message, sb);
    }
}
