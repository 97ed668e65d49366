package unnamed;

import java.net.SocketTimeoutException;

public final class PingTask extends BaseTask {
    public final Connection connection;

    public PingTask(Connection connection) {
        this.connection = connection;
    }

    @Override // unnamed.BaseTask
    public final void runPing() {
        this.connection.closeLater(9);
        Session session = this.connection.session;
        synchronized (session) {
            long received = session.pongsReceived;
            long sent = session.pingsSent;
            // A ping is still awaiting its answer
            if (received < sent) {
                return;
            }
            session.pingsSent = sent + 1L;
            session.pongDeadlineNanos = System.nanoTime() + 1000000000L;
        }
        TaskQueue taskQueue = session.taskQueue;
        StringBuilder builder = new StringBuilder();
        String taskName = StringHelper.appendTo(session.name, " ping", builder);
        taskQueue.schedule(new ConnectionTask(taskName, session, 0), 0L);
    }

    public final void checkTimeout() throws SocketTimeoutException {
        if (isTimedOut()) {
            throw new SocketTimeoutException("timeout");
        }
    }
}
