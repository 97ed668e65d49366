package unnamed;

import com.google.firebase.abt.component.AbtRegistrar;

import java.nio.charset.Charset;
import java.util.ConcurrentModificationException;
import java.util.List;

public final class TypedDispatcher implements ActionHandler, ExtractorFactory, PayloadTransformer, ComponentCreator {
    public static final TypedDispatcher FIRST = new TypedDispatcher(0);
    public static final TypedDispatcher SECOND = new TypedDispatcher(1);
    public final int kind;

    public TypedDispatcher(int i) {
        this.kind = i;
    }

    public static void throwUnsupportedOperation() {
        throw new UnsupportedOperationException();
    }

    public static void throwIllegalArgumentWithChar(int suffix, Object first, Object second, Object third, String prefix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(third).append((char) suffix).toString());
    }

    public static void throwIllegalArgumentWithLong(long value, String prefix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwAlreadyAttached(HostFragment fragment, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(fragment.toString()).append(" is already attached to a FragmentManager.").toString());
    }

    public static void throwIllegalArgument(Object message) {
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void throwIllegalArgumentWithIntAndChar(String prefix, int value, int suffix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).append((char) suffix).toString());
    }

    public static void throwIllegalArgumentAppending(StringBuilder builder, Object value) {
        builder.append(value);
        throw new IllegalArgumentException(builder.toString());
    }

    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    public static void throwAssertionError(Object detail) {
        throw new AssertionError(detail);
    }

    public static void throwIllegalArgumentMessage(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    @Override
    public StreamExtractor[] createInstances() {
        switch (this.kind) {
            case 4:
                return new StreamExtractor[]{new HeaderExtractor()};
            case 5:
                return new StreamExtractor[]{new FrameExtractor()};
            case 6:
                return new StreamExtractor[]{new PacketExtractor()};
            default:
                return new StreamExtractor[]{new DefaultExtractor()};
        }
    }

    @Override
    public Object apply(Object record) {
        JsonRecord jsonRecord = (JsonRecord) record;
        return JsonSerializer.INSTANCE.toJson(jsonRecord).getBytes(Charset.forName("UTF-8"));
    }

    public List parseTokens(String value, boolean firstOption, boolean secondOption) throws TokenParseException {
        return TokenParser.parse(value, firstOption, secondOption);
    }

    @Override
    public Object createAbtComponent(ComponentContext container) {
        return AbtRegistrar.a(container);
    }

    @Override
    public void invoke(Object event) {
        ((ChangeEvent) event).getClass();
    }

    public void noop() {
    }
}
