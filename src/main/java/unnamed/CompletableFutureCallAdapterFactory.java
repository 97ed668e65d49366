package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;

public final class CompletableFutureCallAdapterFactory extends iw {
    @Override
    public final jw a(final Type returnType, final Annotation[] annotations) {
        jw futureAdapter;

        if (ViewUtils.getRawType(returnType) != CompletableFuture.class) {
            return null;
        }

        if (returnType instanceof ParameterizedType) {
            final Type bodyType = ViewUtils.getParameterUpperBound(0, (ParameterizedType) returnType);
            final Type observableType = ViewUtils.getRawType(bodyType);
            if (observableType != wa3.class) {
                futureAdapter = new uc3(bodyType);
                return futureAdapter;
            } else {
                if (bodyType instanceof ParameterizedType) {
                    futureAdapter = new aq2(8, ViewUtils.getParameterUpperBound(0, (ParameterizedType) bodyType));
                    return futureAdapter;
                }
                TypedDispatcher.throwIllegalState("Response must be parameterized as Response<Foo> or Response<? extends Foo>");
            }
        } else {
            TypedDispatcher.throwIllegalState("CompletableFuture return type must be parameterized as CompletableFuture<Foo> or CompletableFuture<? extends Foo>");
        }

        return null;
    }
}
