package unnamed;

public final class EmptyContext implements qa0, ra0 {
	
	public static final EmptyContext INSTANCE;
	
	static {
		INSTANCE = new EmptyContext();
	}
	
	@Override
	public final ra0 getKey() {
		return this;
	}
	
	@Override
	public final sa0 u(ra0 key) {
		return ContextElementDefaults.minusKey(this, key);
	}
	
	@Override
	public final qa0 L(ra0 key) {
		return ContextElementDefaults.get(this, key);
	}
	
	@Override
	public final sa0 K(sa0 other) {
		return ContextElementDefaults.plus(this, other);
	}
	
	@Override
	public final Object J(Object initial, eg1 operation) {
		return operation.invoke(initial, this);
	}
}
