package unnamed;

/** Second parameter of a ParamPair; callers read nothing from it. */
public interface SecondaryParam {
}
