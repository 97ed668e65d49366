package unnamed;

import java.io.Closeable;

public interface StreamChannel extends Closeable {
   ChannelEndpoint getReader();

   ChannelEndpoint getWriter();

   StreamChannel openChild(String binding, ChannelEndpoint endpoint, ChannelOptions options);
}
