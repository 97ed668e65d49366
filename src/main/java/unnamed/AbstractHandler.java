package unnamed;

import java.util.Objects;

public abstract class AbstractHandler {

    public static final DefaultHandler NO_OP = new DefaultHandler();

    public void handleEvent(Session session, HandlerEvent event) {
        Objects.requireNonNull(event);
    }

    public abstract void dispatch(Connection connection);

}
