package unnamed;

/** Result of a Task2; callers read nothing from it. */
public interface Result2 {
}
