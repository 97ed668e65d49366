package unnamed;

/** The client a ListenerRegistry belongs to; ListenerRegistry only keeps it, no caller names a member of it. */
public class ApiClient {
}
