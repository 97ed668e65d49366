package unnamed;

public final class LockWithoutOwnerFunction extends ReferenceFunction implements BinaryFunction {
    public static final LockWithoutOwnerFunction LOCK_WITHOUT_OWNER = new LockWithoutOwnerFunction(2, LockFunctions.class, "lockWithoutOwner",
            "lockWithoutOwner(Lkotlinx/coroutines/sync/Mutex;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 1);

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        arg1 = ((CoroutineLock) arg1).lock((ResumeCallback) arg2);
        return (arg1 == SuspendState.COROUTINE_SUSPENDED) ? arg1 : UnitResult.INSTANCE;
    }

    public LockWithoutOwnerFunction(int arity, Class owner, String name, String signature, int variant) {
        super(arity, owner, name, signature, variant);
    }
}
