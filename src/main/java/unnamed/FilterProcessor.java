package unnamed;

/** The editor's filter engine holder; FilterTextureView2 touches its instance before using GAKit. */
public final class FilterProcessor {
    public static final String TAG = StringDecoder.decode("", "");
    public static final FilterProcessor instance = new FilterProcessor();
    /** The engine while it is open, and a filter request still waiting for it; SuspendLambdaDispatcher kind 3 releases both. */
    public com.telvivo.gakit.GAKit kit;
    public Object pending;
}
