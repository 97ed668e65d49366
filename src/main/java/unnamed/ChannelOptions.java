package unnamed;

/** Options for StreamChannel.openChild; callers read nothing from them. */
public interface ChannelOptions {
}
