package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Cancel check handed to the editor page's export, by kind: 1 = the save is cancelled when its coroutine is no
 * longer active or the page was asked to stop (EditorCallback.getCancelSave).
 */
public final class ScopeCheckCallback implements Function0<Object> {
    public final CoroutineScope scope;
    public final EditorCallback editor;
    public final int kind;

    public ScopeCheckCallback(CoroutineScope scope, EditorCallback editor, int kind) {
        this.scope = scope;
        this.editor = editor;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Boolean.valueOf(!CoroutineScopeKt.isActive(this.scope) || this.editor.getCancelSave());
    }
}
