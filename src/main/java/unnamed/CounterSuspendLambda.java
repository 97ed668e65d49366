package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CounterSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public final int mode;
   public final ProcessCoordinator store;

   public CounterSuspendLambda(ProcessCoordinator store, Continuation completion, int mode) {
      super(2, completion);
      this.mode = mode;
      this.store = store;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      switch (this.mode) {
         case 0:
            return new CounterSuspendLambda(this.store, completion, 0);
         default:
            return new CounterSuspendLambda(this.store, completion, 1);
      }
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      Unit unit = Unit.INSTANCE;
      switch(this.mode) {
         case 0:
            return ((CounterSuspendLambda)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(unit);
         default:
            return ((CounterSuspendLambda)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(unit);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.mode) {
         case 0:
            ResultKt.throwOnFailure(result);
            return new Integer(SharedCounter.nativeCounter.nativeGetCounterValue(((SharedCounter)this.store.sharedCounter.getValue()).handle));
         default:
            ResultKt.throwOnFailure(result);
            return new Integer(SharedCounter.nativeCounter.nativeIncrementAndGetCounterValue(((SharedCounter)this.store.sharedCounter.getValue()).handle));
      }
   }
}
