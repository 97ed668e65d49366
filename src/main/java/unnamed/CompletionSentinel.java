/*
 * A Continuation with two shared instances chosen by kind. Kind 0 (COMPLETED) throws
 * IllegalStateException from getContext and resumeWith, and returns that same message from
 * toString. Any other kind (RESUMED) reports the empty coroutine context, ignores every result
 * passed to resumeWith, and uses Object's toString.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class CompletionSentinel implements Continuation {
   public static final CompletionSentinel COMPLETED = new CompletionSentinel(0);
   public static final CompletionSentinel RESUMED = new CompletionSentinel(1);
   public final int kind;

   public CompletionSentinel(int kind) {
      this.kind = kind;
   }

   private final void discard(Object data) {
   }

   @Override
   public final CoroutineContext getContext() {
      switch(this.kind) {
      case 0:
         throw new IllegalStateException("This continuation is already complete");
      default:
         return EmptyCoroutineContext.INSTANCE;
      }
   }

   @Override
   public final void resumeWith(Object result) {
      switch(this.kind) {
      case 0:
         throw new IllegalStateException("This continuation is already complete");
      // Non-zero kinds accept the result and drop it, so resuming RESUMED any number of times has
      // no effect.
      default:
      }
   }

   @Override
   public String toString() {
      switch(this.kind) {
      case 0:
         return "This continuation is already complete";
      default:
         return super.toString();
      }
   }
}
