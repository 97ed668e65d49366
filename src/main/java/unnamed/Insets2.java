package unnamed;

public final class Insets2 {
    public Integer top;
    public Integer bottom;
    public Integer start;
    public Integer end;
}
