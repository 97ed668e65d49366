package unnamed;

public final class WrappedSession extends SessionHandle {
    public final ActiveSession session;
    public final SessionListener listener;

    public WrappedSession(ActiveSession session, SessionListener listener) {
        this.session = session;
        this.listener = listener;
    }

    @Override
    public SessionBase getSession() {
        return this.session;
    }

    @Override
    public SessionInfo getSessionInfo() {
        ActiveSession session = this.session;
        return session.info;
    }
}
