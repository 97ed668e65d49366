package unnamed;

import android.content.Context;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class LazyStoreHolder {
    public final Function1 migrations;
    public final String name;
    public final CoroutineScope scope;
    public final GestureHelper serializer;
    public volatile DelegatingDataSource instance;
    public final Object lock = new Object();

    public LazyStoreHolder(String str, GestureHelper gestureHelper, Function1 action2, CoroutineScope coroutineScope) {
        this.name = str;
        this.serializer = gestureHelper;
        this.migrations = action2;
        this.scope = coroutineScope;
    }

    public final DelegatingDataSource getInstance(Context context, PropertyRef propertyRef) {
        DelegatingDataSource delegatingDataSource;
        context.getClass();
        propertyRef.getClass();
        DelegatingDataSource delegatingDataSource2 = this.instance;
        if (delegatingDataSource2 != null) {
            return delegatingDataSource2;
        }
        synchronized (this.lock) {
            if (this.instance == null) {
                Context applicationContext = context.getApplicationContext();
                GestureHelper gestureHelper = this.serializer;
                Function1 action2 = this.migrations;
                applicationContext.getClass();
                List list = (List) action2.invoke(applicationContext);
                CoroutineScope coroutineScope = this.scope;
                ProduceFileTask produceFileTask = new ProduceFileTask(applicationContext, 3, this);
                list.getClass();
                Object shared = StoreStorage.SHARED;
                this.instance = new DelegatingDataSource(new DelegatingDataSource(new SuspendingProcessor(
                        new StoreStorage(StorageDefaults.DEFAULT, ClearEffect.INSTANCE, new PathProducer(4, produceFileTask)),
                        IntentHandler.listOf(new ImageEditCoroutine5(list, null, 14)), gestureHelper, coroutineScope)));
            }
            delegatingDataSource = this.instance;
            delegatingDataSource.getClass();
        }
        return delegatingDataSource;
    }
}
