/*
 * Base for boxes that record their byte range in a container's shared ByteBuffer and have a
 * subclass parse it in parseContent. initialize records the offset and size and moves the
 * container past the box. parseDetails then maps a slice of that range, passes it to parseContent
 * and drops it. The constructor sets both flags true, so a box that was never initialized never
 * maps and parses nothing.
 */
package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public abstract class MappedBox implements Box {
    public boolean mapped;
    public boolean parsed;
    public static final IntentHandler LOG = IntentHandler.forClass(MappedBox.class);
    public Container dataSource;
    public long offset;
    public ByteBuffer parsedBuffer;
    public long size = -1;
    public final String type;

    public abstract void parseContent(ByteBuffer byteBuffer);

    public MappedBox(String str) {
        type = str;
        this.parsed = true;
        this.mapped = true;
    }

    @Override
    public final void initialize(Container container, ByteBuffer byteBuffer, long j, ParseContext parseContext) {
        // The offset is taken before the position moves: position 100 with j 40 gives offset 100
        // and leaves the container at 140, just past this box.
        offset = container.getPosition();
        byteBuffer.remaining();
        size = j;
        dataSource = container;
        ((Buffer) (ByteBuffer) container.buffer).position((int) (container.getPosition() + j));
        mapped = false;
        parsed = false;
        parseDetails();
    }

    public final synchronized void mapBuffer() {
        // Maps once per initialize. The shared buffer's position is saved and restored around
        // slicing, so the container's read position does not change; offset 100 and size 40 give a
        // slice over bytes 100 to 139.
        if (!mapped) {
            try {
                if (false) {
                    throw (IOException) null;
                }
                String obj;
                String str = "mem mapping ";
                IntentHandler intentHandler = LOG;
                String str2 = type;
                if (str2.length() != 0) {
                    obj = str.concat(str2);
                } else {
                    obj = new String(str);
                }
                intentHandler.debug(obj);
                ByteBuffer byteBuffer = (ByteBuffer) dataSource.buffer;
                int position = byteBuffer.position();
                ((Buffer) byteBuffer).position((int) offset);
                ByteBuffer slice = byteBuffer.slice();
                ((Buffer) slice).limit((int) size);
                ((Buffer) byteBuffer).position(position);
                this.parsedBuffer = slice;
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            mapped = true;
            return;
        }
    }

    public final synchronized void parseDetails() {
        String obj;
        String str = "parsing details of ";
        mapBuffer();
        IntentHandler intentHandler = LOG;
        String str2 = type;
        if (str2.length() != 0) {
            obj = str.concat(str2);
        } else {
            obj = new String(str);
        }
        intentHandler.debug(obj);
        ByteBuffer byteBuffer = parsedBuffer;
        if (byteBuffer != null) {
            // parsed is set before parseContent runs. The rewind makes parsing start at the box's
            // first byte, and the buffer is released afterwards, so a second call finds no buffer
            // and parses nothing.
            parsed = true;
            ((Buffer) byteBuffer).rewind();
            parseContent(byteBuffer);
            if (byteBuffer.remaining() > 0) {
               byteBuffer.slice();
            }
            parsedBuffer = null;
        }
    }
}
