package unnamed;

import java.util.function.IntConsumer;

/**
 * 把收到的整数值转发给编辑器
 */
public final class MainThreadSink implements IntConsumer {

    public final Host host;

    public MainThreadSink(Host host) {
        this.host = host;
    }

    @Override
    public final void accept(int value) {
        EditorCore editor = (EditorCore) host.editor;
        if (editor.released) {
            return;
        }
        editor.sendEvent(1, value, 19);
    }
}
