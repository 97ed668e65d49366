/*
 * Declares the storage operations an implementation performs on Uri-addressed files, such as
 * existence checks, stream opening, deletion and renaming, with checked exceptions for malformed
 * Uris, storage failures and I/O errors.
 */
package unnamed;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

public interface FileAccessor {

    ResolvedFile resolve(Uri uri);

    boolean exists(Uri uri) throws MalformedUriException, StorageOperationException;

    File toFile(Uri uri) throws MalformedUriException, StorageOperationException;

    OutputStream openOutputStream(Uri uri) throws IOException;

    void delete(Uri uri) throws IOException;

    String getRootPath();

    void rename(Uri uri, Uri newUri) throws IOException;
}
