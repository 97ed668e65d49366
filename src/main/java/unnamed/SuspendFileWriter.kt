/*
 * Serializes a value over the target file, failing if the scope's closed flag is already set, and
 * syncs the file descriptor so the bytes reach storage before the stream is closed.
 */
package unnamed

import java.io.File
import java.io.FileOutputStream

class SuspendFileWriter(file: File, serializer: DataSerializer) : FileScope(file, serializer) {
    suspend fun writeFile(value: Any?) {
        if (closed.get()) {
            error("This scope has already been closed.")
        }
        FileOutputStream(file)
            .use {
                serializer.writeTo(
                    value,
                    WrappedOutputStream(it)
                )
                it.fd.sync()
            }
    }
}
