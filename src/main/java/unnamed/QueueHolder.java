package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class QueueHolder {

   public static final ConcurrentLinkedQueue queue = new ConcurrentLinkedQueue<>();

}
