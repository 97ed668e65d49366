package unnamed;

public final class CounterSuspendLambda extends ArityCoroutine implements Function2 {
   public final int mode;
   public final ProcessCoordinator store;

   public CounterSuspendLambda(ProcessCoordinator store, Continuation2 completion, int mode) {
      super(2, completion);
      this.mode = mode;
      this.store = store;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 completion) {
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
            return ((CounterSuspendLambda)this.create((CoroutineScope)scope, (Continuation2)completion)).invokeSuspend(unit);
         default:
            return ((CounterSuspendLambda)this.create((CoroutineScope)scope, (Continuation2)completion)).invokeSuspend(unit);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.mode) {
         case 0:
            ResultKt2.throwOnFailure(result);
            return new Integer(SharedCounter.nativeCounter.nativeGetCounterValue(((SharedCounter)this.store.sharedCounter.getValue()).handle));
         default:
            ResultKt2.throwOnFailure(result);
            return new Integer(SharedCounter.nativeCounter.nativeIncrementAndGetCounterValue(((SharedCounter)this.store.sharedCounter.getValue()).handle));
      }
   }
}
