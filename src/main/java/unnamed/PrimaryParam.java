package unnamed;

/** First parameter of a ParamPair; callers read nothing from it. */
public interface PrimaryParam {
}
