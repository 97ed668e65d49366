/*
 * Session event kinds, each exposing its fixed integer code through getCode: unknown 0, start 1.
 */
package unnamed;

public enum SessionEventType implements CodedEnum {
    EVENT_TYPE_UNKNOWN(0),
    SESSION_START(1);

    public final int value;

    SessionEventType(int i) {
        this.value = i;
    }

    @Override
    public final int getCode() {
        return this.value;
    }
}
