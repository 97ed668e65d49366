package unnamed;

import java.io.FileInputStream;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileReadContinuation extends ContinuationImpl {
    public Object L$0;
    public FileInputStream L$1;
    public Object result;
    public int label;
    public final FileLoader this$0;

    public FileReadContinuation(FileLoader $receiver, Continuation $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return FileLoader.load(this.this$0, this);
    }
}
