/*
 * Callback interface for two event kinds: an integer event with a timestamp, and a typed, timed
 * event carrying a string.
 */
package unnamed;

public interface EventListener2 {
   void onIntLongEvent(int eventId, long timestamp);

   void onTimedEvent(long timestamp, int eventType, String data);
}
