package unnamed;

/** Listener type with no methods a caller calls (NoOpListener2 implements it with none). */
public interface Listener {
}
