package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class EmptyContext implements CoroutineContext.Element, CoroutineContext.Key {
	
	public static final EmptyContext INSTANCE;
	
	static {
		INSTANCE = new EmptyContext();
	}
	
	@Override
	public final CoroutineContext.Key getKey() {
		return this;
	}
	
	@Override
	public final CoroutineContext minusKey(CoroutineContext.Key key) {
		return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
	}
	
	@Override
	public final CoroutineContext.Element get(CoroutineContext.Key key) {
		return CoroutineContext.Element.DefaultImpls.get(this, key);
	}
	
	@Override
	public final CoroutineContext plus(CoroutineContext other) {
		return CoroutineContext.Element.DefaultImpls.plus(this, other);
	}
	
	@Override
	public final Object fold(Object initial, Function2 operation) {
		return operation.invoke(initial, this);
	}
}
