package unnamed;

/** Value a Transformer3 maps; callers read nothing from it. */
public interface Transformable {
}
