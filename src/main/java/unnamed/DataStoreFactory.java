/*
 * Lazily produces one of two values for a FileDataStore, chosen by variant. Variant 0 returns the
 * coordinator of the store's existing storage connection. Any other variant opens a new
 * CoroutineSource for the store's file. That path registers the file's canonical path in a set
 * guarded by a shared lock and refuses a second active store for the same file. Checked exceptions
 * from either path are rethrown unchanged through sneakyThrow.
 */
package unnamed;

import java.io.File;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DataStoreFactory extends Lambda
    implements Function0
{

    public final int variant;
    public final FileDataStore store;

    public DataStoreFactory(FileDataStore store, int variant)
    {
        super(0);
        this.variant = variant;
        this.store = store;
    }

    @Override
    public final Object invoke()
    {
        try
        {
            switch (variant)
            {
            case 0:
                return ((CoroutineSource)store.storageConnection.getValue()).coordinator;

            default:
                {
                    FileStorage storage = store.storage;
                    // The canonical form makes different spellings of one file, such as relative
                    // paths or symlinks, map to the same key in activeFiles.
                    File file = ((File)storage.produceFile.invoke()).getCanonicalFile();
                    // The check and the insert happen in one synchronized block, so two threads
                    // cannot both pass the contains test for the same path.
                    synchronized (FileStorage.activeFilesLock)
                    {
                        String path = file.getAbsolutePath();
                        Set activeFiles = FileStorage.activeFiles;
                        if (activeFiles.contains(path))
                        {
                            String message = "There are multiple DataStores active for the same file: " + path
                                    + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).";
                            throw new IllegalStateException(message.toString());
                        }
                        path.getClass();
                        activeFiles.add(path);
                    }
                    return new CoroutineSource(file, storage.serializer, (DataSourceAccess)storage.coordinatorProducer.invoke(file), new FileReleaseAction(0, file));
                }
            }
        }
        catch (Throwable throwable)
        {
            // sneakyThrow always throws; the throw keyword here only lets the method end without a
            // return value.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as the IOException of getCanonicalFile) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased at runtime, so the original Throwable propagates
        // without being wrapped.
        throw (T)thrown;
    }
}
