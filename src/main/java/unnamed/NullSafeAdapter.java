package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NullSafeAdapter implements ValueSerializer {
    public final ValueSerializer delegate;
    public final NullableTypeDescriptor jsonType;

    public NullSafeAdapter(ValueSerializer jsonAdapter) {
        jsonAdapter.getClass();
        this.delegate = jsonAdapter;
        this.jsonType = new NullableTypeDescriptor(jsonAdapter.getType());
    }

    @Override
    public final Object fromJson(ValueDecoder reader) {
        reader.getClass();
        if (reader.isNotNull()) {
            return reader.readValue(this.delegate);
        }
        return null;
    }

    @Override
    public final void toJson(ValueEncoder writer, Object obj) {
        if (obj != null) {
            writer.value(this.delegate, obj);
            return;
        }
        writer.nullValue();
    }

    @Override
    public final TypeDescriptor getType() {
        return this.jsonType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || NullSafeAdapter.class != obj.getClass()) {
            return false;
        }
        NullSafeAdapter nullSafeAdapter = (NullSafeAdapter) obj;
        return Intrinsics.areEqual(this.delegate, nullSafeAdapter.delegate);
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }
}
