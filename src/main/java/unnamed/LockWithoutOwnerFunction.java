package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.sync.Mutex;

public final class LockWithoutOwnerFunction extends FunctionReferenceImpl implements Function2 {
    public static final LockWithoutOwnerFunction LOCK_WITHOUT_OWNER = new LockWithoutOwnerFunction(2, LockFunctions.class, "lockWithoutOwner",
            "lockWithoutOwner(Lkotlinx/coroutines/sync/Mutex;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 1);

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        arg1 = ((Mutex) arg1).lock(null, (Continuation) arg2);
        return (arg1 == CoroutineSingletons.COROUTINE_SUSPENDED) ? arg1 : Unit.INSTANCE;
    }

    public LockWithoutOwnerFunction(int arity, Class owner, String name, String signature, int variant) {
        super(arity, owner, name, signature, variant);
    }
}
