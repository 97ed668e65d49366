package unnamed;

public abstract class BaseHolder extends ValueHolder {
    public BaseHolder() {
        super();
        this.value = 0;
    }
}
