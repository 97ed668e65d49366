package unnamed;

/** Context passed with each buffer to ByteBufferConsumer.accept; callers read nothing from it. */
public interface ConsumeContext {
}
