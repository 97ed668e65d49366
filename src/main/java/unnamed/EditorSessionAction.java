/*
 * Kotlin-style no-argument function bound to an EditorHandle and an index. invoke always returns
 * Unit, so callers use it only for its side effects on the session.
 */
package unnamed;

import com.fx.yxvideoslidesdk.jni.NativeMediaEditor;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EditorSessionAction extends Lambda implements Function0 {
    public final int index;
    public final EditorHandle session;

    public EditorSessionAction(EditorHandle editorHandle, int i) {
        super(0);
        this.index = i;
        this.session = editorHandle;
    }

    @Override // unnamed.Supplier
    public final Object invoke() {
        int i = this.index;
        EditorHandle editorHandle = this.session;
        // 0: first frame was rendered; otherwise: prepare the native editor.
        switch (i) {
            case 0:
                // The flag is set before anyone is notified, so listeners already see
                // firstFrameRendered true. FALSE on the callback pairs with the TRUE sent by
                // CompositionEditor.prepare.
                editorHandle.firstFrameRendered = true;
                editorHandle.callback.invoke(Boolean.FALSE);
                // The two listeners are null-checked separately, so either may be absent; the
                // preview listener is told first.
                EditorSessionListener previewListener = editorHandle.listener;
                if (previewListener != null) {
                    previewListener.onFirstFrameRendered();
                }
                EditorSessionListener editorListener = editorHandle.editorListener;
                if (editorListener != null) {
                    editorListener.onFirstFrameRendered();
                }
                return Unit.INSTANCE;
            default:
                // The editor is read when the action runs, not when it was created. After release
                // has nulled it, the prepare call is skipped.
                NativeMediaEditor nativeMediaEditor = editorHandle.editor;
                if (nativeMediaEditor != null) {
                    nativeMediaEditor.prepare();
                }
                return Unit.INSTANCE;
        }
    }
}
