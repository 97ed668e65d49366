/*
 * Asynchronous step over a DataFileStore whose action depends on kind. Kind 0 hands back the
 * store's pending future. Kind 1 reads the data at the URI held by uriFuture, and kind 2 writes
 * the input there. Other kinds restore a leftover backup file over the real one. Kinds 1 and 2
 * take the URI through FutureUtils.getDone and so expect uriFuture to be done already.
 */
package unnamed;

import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

public final class StorageRenameFunction implements AsyncTransform {
    public StorageRenameFunction(DataFileStore store, int i) {
        this.kind = i;
        this.store = store;
    }

    @Override
    public final ListenableFuture apply(Object obj) throws IOException {
        switch (this.kind) {
            case 0:
                DataFileStore sharedImageInfo = this.store;
                synchronized (sharedImageInfo.lock) {
                    return (ListenableFuture) sharedImageInfo.pendingFuture;
                }

            case 1:
                Void imageInfoList2 = (Void) obj;
                DataFileStore sharedImageInfo1 = this.store;
                Uri tempFileUri1 = (Uri) FutureUtils.getDone((ListenableFuture) sharedImageInfo1.uriFuture);

                // readData runs right away and its result is wrapped in an already completed
                // future; anything it throws leaves apply directly instead of becoming a failed
                // future.
                return FutureUtils.immediate(sharedImageInfo1.readData(tempFileUri1));
            case 2:
                DataFileStore sharedImageInfo2 = this.store;
                Uri tempFileUri2 = (Uri) FutureUtils.getDone((ListenableFuture) sharedImageInfo2.uriFuture);

                // The input object is written as is, and the step completes with the shared
                // CompletedFuture.VOID.
                sharedImageInfo2.writeData(tempFileUri2, obj);

                return CompletedFuture.VOID;

            default:
                DataFileStore sharedImageInfo3 = this.store;
                Uri realFileUri = (Uri) obj;
                // The backup URI adds .bak to the path while keeping the other URI parts:
                // /files/data.pb becomes /files/data.pb.bak.
                Uri tempFileUri = realFileUri.buildUpon().path(realFileUri.getPath() + ".bak").build();

                try {

                    BackendTarget backupTarget = ((StorageRouter) sharedImageInfo3.storage).resolve(tempFileUri);

                    // A leftover backup file replaces the real file
                    if (((StorageBackend) backupTarget.backend).exists((Uri) backupTarget.uri)) {

                        // The backup URI is resolved again, and both targets must share one
                        // backend because rename works within a single backend.
                        BackendTarget tempTarget = ((StorageRouter) sharedImageInfo3.storage).resolve(tempFileUri);
                        BackendTarget realTarget = ((StorageRouter) sharedImageInfo3.storage).resolve(realFileUri);

                        if (((StorageBackend) tempTarget.backend) != ((StorageBackend) realTarget.backend)) {
                            throw new StorageOperationException("Cannot rename file across backends");
                        }

                        ((StorageBackend) tempTarget.backend)
                                .rename((Uri) tempTarget.uri, (Uri) realTarget.uri);
                    }
                } catch (IOException e) {
                    // An IOException inside the block becomes a failed future instead of escaping
                    // apply.
                    return FutureUtils.immediateFailed(e);
                }

                // With no backup file present, nothing changes and the step succeeds.
                return CompletedFuture.VOID;

        }
    }

    public final int kind;
    public final DataFileStore store;
}
