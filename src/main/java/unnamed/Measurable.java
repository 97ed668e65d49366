package unnamed;

public interface Measurable {
  int measure(Object value);
}
