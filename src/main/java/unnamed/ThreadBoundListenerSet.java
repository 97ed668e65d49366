/*
 * Keeps listeners bound to one owning thread and delivers events to them in order. Events are
 * queued with a snapshot of the current listeners and run when flushed. A flush started from
 * inside a running event only appends, so events run one after another. Two parallel families
 * share the fields. The typed constructor, flushEventsOnHandler, enqueueTypedEvent,
 * addSecondaryListener, releaseListeners and removeListener use TypedListenerHolder. The other
 * constructor, addListener, enqueueEvent, flushEvents, postEvent and release use ListenerHolder.
 * Each family's casts expect the matching listener, handler and holder types.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ThreadBoundListenerSet {
   public final Thread thread;
   public final CopyOnWriteArraySet listeners;
   /**
    * A HandlerMessagePool or a HandlerWrapper depending on the constructor; null unless a looper,
    * clock and iteration listener were all supplied.
    */
   public final Object handler;
   /**
    * Iteration-finished callback of the matching family; it receives a holder's built flags when
    * that holder is released with an event pending.
    */
   public final Object listener;
   /**
    * When true, thread-bound methods check that they run on thread.
    */
   public final boolean checkThread;
   /**
    * Guards released, so a listener added from another thread is either registered before release
    * or ignored after it.
    */
   public final Object lock;
   /**
    * Events being run by the current flush, in order; non-empty only while a flush is executing
    * them.
    */
   public final ArrayDeque runningQueue;
   /**
    * Events enqueued since the last flush.
    */
   public final ArrayDeque pendingQueue;
   public boolean released;

   public ThreadBoundListenerSet(CopyOnWriteArraySet listenerSet, Looper looper, Thread thread, TypedHandlerClock clock, TypedIterationFinishedListener iterationListener, boolean checkThread) {
      this.thread = thread;
      this.listeners = listenerSet;
      this.listener = iterationListener;
      this.checkThread = checkThread;
      this.lock = new Object();
      this.runningQueue = new ArrayDeque();
      this.pendingQueue = new ArrayDeque();
      Object createdHandler;
      // Without a looper, clock and listener there is nothing to post, so no handler is made.
      if (looper != null && clock != null && iterationListener != null) {
         createdHandler = clock.createHandler(looper, new TypedListenerSetCallback(2, this));
      } else {
         createdHandler = null;
      }

      this.handler = createdHandler;
   }

   public void flushEventsOnHandler() {
      if (this.checkThread) {
         CoroutineBuilders.checkState(Thread.currentThread() == this.thread);
      }

      ArrayDeque pendingRunnables = this.pendingQueue;
      if (!pendingRunnables.isEmpty()) {
         if ((TypedIterationFinishedListener)this.listener != null) {
            HandlerMessagePool pool = (HandlerMessagePool)this.handler;
            pool.getClass();
            Handler messageHandler = pool.handler;
            // At most one message 1 is kept queued; it goes to the front so it runs before other
            // pending messages.
            if (!messageHandler.hasMessages(1)) {
               PooledMessage pooled = HandlerMessagePool.obtain();
               Message message = messageHandler.obtainMessage(1);
               pooled.message = message;
               message.getClass();
               messageHandler.sendMessageAtFrontOfQueue(message);
               // The message reference is cleared before the wrapper returns to the pool.
               pooled.message = null;
               HandlerMessagePool.recycle(pooled);
            }
         }

         ArrayDeque flushingRunnables = this.runningQueue;
         boolean isRunningEmpty = flushingRunnables.isEmpty();
         flushingRunnables.addAll(pendingRunnables);
         pendingRunnables.clear();
         // Only the outermost flush runs the loop. peekFirst leaves the running event in the
         // queue, so a flush triggered from inside it sees a non-empty queue and merely appends.
         // With A and B queued, if A's listeners enqueue C and flush, the queue becomes A, B, C,
         // and the outer loop goes on with B and then C.
         if (isRunningEmpty) {
            while(!flushingRunnables.isEmpty()) {
               ((Runnable)flushingRunnables.peekFirst()).run();
               flushingRunnables.removeFirst();
            }
         }

      }
   }

   /**
    * A null listener throws NullPointerException, and calls after release are ignored.
    */
   public void addListener(Object listener) {
      listener.getClass();
      synchronized(this.lock) {
         if (!this.released) {
            ListenerHolder holder = new ListenerHolder(listener);
            this.listeners.add(holder);
         }
      }
   }

   public void addSecondaryListener(Object listener) {
      listener.getClass();
      synchronized(this.lock) {
         if (!this.released) {
            TypedListenerHolder holder = new TypedListenerHolder(listener);
            this.listeners.add(holder);
         }
      }
   }

   public void assertThread() {
      if (this.checkThread) {
         RemoteConfig.checkState(Thread.currentThread() == this.thread);
      }
   }

   public void enqueueEvent(int id, ListenerEvent event) {
      this.assertThread();
      // Copying the set here means listeners added after this call do not receive this event.
      CopyOnWriteArraySet snapshot = new CopyOnWriteArraySet(this.listeners);
      QueuedEvent queued = new QueuedEvent(snapshot, id, event, 3);
      this.pendingQueue.add(queued);
   }

   public void enqueueTypedEvent(int id, TypedListenerEvent event) {
      if (this.checkThread) {
         CoroutineBuilders.checkState(Thread.currentThread() == this.thread);
      }

      CopyOnWriteArraySet snapshot = new CopyOnWriteArraySet(this.listeners);
      QueuedTypedEvent queued = new QueuedTypedEvent(snapshot, id, event, 4);
      this.pendingQueue.add(queued);
   }

   /**
    * Same steps and reentrancy rule as flushEventsOnHandler, for the ListenerHolder family.
    */
   public void flushEvents() {
      HandlerWrapper wrapper = (HandlerWrapper)this.handler;
      this.assertThread();
      ArrayDeque pendingRunnables = this.pendingQueue;
      if (!pendingRunnables.isEmpty()) {
         if ((IterationFinishedListener)this.listener != null) {
            wrapper.getClass();
            Handler messageHandler = wrapper.handler;
            if (!messageHandler.hasMessages(1)) {
               HandlerMessage pooled = HandlerWrapper.obtain();
               Message message = messageHandler.obtainMessage(1);
               pooled.message = message;
               message.getClass();
               messageHandler.sendMessageAtFrontOfQueue(message);
               pooled.recycle();
            }
         }

         ArrayDeque flushingRunnables = this.runningQueue;
         boolean isRunningEmpty = flushingRunnables.isEmpty();
         flushingRunnables.addAll(pendingRunnables);
         pendingRunnables.clear();
         if (isRunningEmpty) {
            while(!flushingRunnables.isEmpty()) {
               ((Runnable)flushingRunnables.peekFirst()).run();
               flushingRunnables.removeFirst();
            }
         }

      }
   }

   /**
    * Enqueues and flushes in one step, so the event runs before return unless a flush is already
    * in progress further up the stack.
    */
   public void postEvent(int id, ListenerEvent event) {
      this.enqueueEvent(id, event);
      this.flushEvents();
   }

   /**
    * Stops registration under the lock, then marks each holder released, hands any pending flags
    * to the iteration listener and empties the set. Every member must be a ListenerHolder or the
    * cast throws ClassCastException.
    */
   public void release() {
      this.assertThread();
      synchronized(this.lock) {
         this.released = true;
      }

      Iterator iterator = this.listeners.iterator();

      while(iterator.hasNext()) {
         ListenerHolder holder = (ListenerHolder)iterator.next();
         IterationFinishedListener finishedListener = (IterationFinishedListener)this.listener;
         holder.released = true;
         if (finishedListener != null && holder.hasPendingEvent) {
            holder.hasPendingEvent = false;
            finishedListener.onIterationFinished(holder.listener, holder.flags.build());
         }
      }

      this.listeners.clear();
   }

   /**
    * Typed-family release with the same steps; every member must be a TypedListenerHolder.
    */
   public void releaseListeners() {
      if (this.checkThread) {
         CoroutineBuilders.checkState(Thread.currentThread() == this.thread);
      }

      synchronized(this.lock) {
         this.released = true;
      }

      Iterator iterator = this.listeners.iterator();

      while(iterator.hasNext()) {
         TypedListenerHolder holder = (TypedListenerHolder)iterator.next();
         TypedIterationFinishedListener finishedListener = (TypedIterationFinishedListener)this.listener;
         holder.released = true;
         if (finishedListener != null && holder.hasPendingEvent) {
            holder.hasPendingEvent = false;
            finishedListener.onIterationFinished(holder.listener, holder.flags.build());
         }
      }

      this.listeners.clear();
   }

   /**
    * Removes every holder whose listener equals the argument, delivering its pending flags first.
    * Removing during the loop is allowed because the CopyOnWriteArraySet iterator walks a
    * snapshot.
    */
   public void removeListener(Object listener) {
      if (this.checkThread) {
         CoroutineBuilders.checkState(Thread.currentThread() == this.thread);
      }

      Iterator iterator = this.listeners.iterator();

      while(iterator.hasNext()) {
         TypedListenerHolder holder = (TypedListenerHolder)iterator.next();
         if (holder.listener.equals(listener)) {
            TypedIterationFinishedListener finishedListener = (TypedIterationFinishedListener)this.listener;
            holder.released = true;
            if (finishedListener != null && holder.hasPendingEvent) {
               holder.hasPendingEvent = false;
               finishedListener.onIterationFinished(holder.listener, holder.flags.build());
            }

            this.listeners.remove(holder);
         }
      }

   }

   public ThreadBoundListenerSet(Thread thread) {
      // Starts with an empty set, no handler or iteration listener, and thread checks on.
      this(new CopyOnWriteArraySet(), (Looper)null, thread, (TypedHandlerClock)null, (TypedIterationFinishedListener)null, true);
   }

   public ThreadBoundListenerSet(CopyOnWriteArraySet listenerSet, Looper looper, Thread thread, HandlerClock clock, IterationFinishedListener iterationListener, boolean checkThread) {
      this.thread = thread;
      this.listeners = listenerSet;
      this.listener = iterationListener;
      this.checkThread = checkThread;
      this.lock = new Object();
      this.runningQueue = new ArrayDeque();
      this.pendingQueue = new ArrayDeque();
      Object createdHandler;
      // As in the typed constructor, a handler exists only when looper, clock and listener are all
      // present.
      if (looper != null && clock != null && iterationListener != null) {
         createdHandler = clock.createHandler(looper, new ListenerSetCallback(0, this));
      } else {
         createdHandler = null;
      }

      this.handler = createdHandler;
   }
}
