package unnamed;

import com.fx.yxvideoslidesdk.jni.NativeMediaEditor;

public final class EditorSessionAction extends ArityLambda implements Supplier {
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
                editorHandle.firstFrameRendered = true;
                editorHandle.callback.invoke(Boolean.FALSE);
                FirstFrameListener previewListener = editorHandle.previewListener;
                if (previewListener != null) {
                    previewListener.onFirstFrameRendered();
                }
                FirstFrameListener editorListener = editorHandle.editorListener;
                if (editorListener != null) {
                    editorListener.onFirstFrameRendered();
                }
                return UnitValue.INSTANCE;
            default:
                NativeMediaEditor nativeMediaEditor = editorHandle.editor;
                if (nativeMediaEditor != null) {
                    nativeMediaEditor.prepare();
                }
                return UnitValue.INSTANCE;
        }
    }
}
