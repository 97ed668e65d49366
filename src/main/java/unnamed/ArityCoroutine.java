package unnamed;

public abstract class ArityCoroutine extends ContinuationBase implements ArityHolder {
    private final int arity;

    public ArityCoroutine(int arity, Continuation2 continuation) {
        super(continuation);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        if (getCompletion() == null) {
            ReflectUtil.INSTANCE.getClass();
            return LambdaRenderer.render(this);
        }
        return super.toString();
    }
}
