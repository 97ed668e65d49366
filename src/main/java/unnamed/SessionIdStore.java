/*
 * Keeps the current session id and looks up ids stored on disk, all under a lock on one shared
 * MultiUseHolder. Its primary slot holds the SessionStore, secondary the last id set and tertiary
 * the value returned for that id. setSessionId writes to disk only when the id differs from the
 * one held, and getSessionId answers from memory when asked for that same id.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * An internal class responsible for persisting and retrieving
 * the session IDs associated with the Crashlytics reporting mechanism.
 * It uses the main {@link MultiUseHolder} to interact with the
 * underlying SessionStore for file I/O.
 */
public final class SessionIdStore {

    public final MultiUseHolder fileStore;
    public final SessionHandler handler;

    public SessionIdStore(SessionHandler sessionHandler, SessionStore sessionStore) {
        this.handler = sessionHandler;
        this.fileStore = new MultiUseHolder(sessionStore);
    }

    public final String getSessionId(String sessionId) {
        MultiUseHolder appQualitySessionId = this.fileStore;
        synchronized (appQualitySessionId) {
            if (Objects.equals((String) appQualitySessionId.secondary, sessionId)) {
                return (String) appQualitySessionId.tertiary;
            }
            SessionStore store = (SessionStore) appQualitySessionId.primary;
            SessionFileFilter filter = MultiUseHolder.DEFAULT_FACTORY;
            // For any other id it lists a directory named after the id, creating it if needed, and
            // returns the name of the smallest file under the default comparator minus its first
            // four characters; an empty listing logs a warning and yields null.
            File file = new File((File) store.sessionsDir, sessionId);
            file.mkdirs();
            List files = SessionStore.toList(file.listFiles(filter));
            if (files.isEmpty()) {
                Log.w("FirebaseCrashlytics", "Unable to read App Quality Sessions session id.", null);
                return null;
            }
            return ((File) Collections.min(files, MultiUseHolder.DEFAULT_COMPARATOR)).getName().substring(4);
        }
    }

    public final void setSessionId(String sessionId) {
        MultiUseHolder appQualitySessionId = this.fileStore;
        synchronized (appQualitySessionId) {
            if (!Objects.equals((String) appQualitySessionId.secondary, sessionId)) {
                // The id is persisted before the in-memory copy changes, and both happen under the
                // same lock as reads.
                MultiUseHolder.persistSessionId((SessionStore) appQualitySessionId.primary, sessionId, (String) appQualitySessionId.tertiary);
                appQualitySessionId.secondary = sessionId;
            }
        }
    }
}
