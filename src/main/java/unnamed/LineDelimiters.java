package unnamed;

public abstract class LineDelimiters {
    public static final DelimiterMatcher lfDelimiter = DelimiterMatcher.of("\n");
    public static final DelimiterMatcher crlfDelimiter = DelimiterMatcher.of("\r\n");
    public static final LineSplitter newlineSplitter = new LineSplitter("\n", 4);

}
