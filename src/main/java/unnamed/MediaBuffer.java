/*
 * Declares seek, input/output access, listener, flush and release operations for media buffers.
 */
package unnamed;

public interface MediaBuffer {
    void seek(long position);

    Object getInput();

    Object getOutput();

    void setListener(MediaListener mediaListener);

    void flush();

    void release();
}
