package unnamed;

/** Reading or writing end of a StreamChannel; callers read nothing from it. */
public interface ChannelEndpoint {
}
