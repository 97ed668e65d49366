package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.SerialDescriptorForNullable;

public final class NullSafeAdapter implements KSerializer {
    public final KSerializer delegate;
    public final SerialDescriptorForNullable jsonType;

    public NullSafeAdapter(KSerializer jsonAdapter) {
        jsonAdapter.getClass();
        this.delegate = jsonAdapter;
        this.jsonType = new SerialDescriptorForNullable(jsonAdapter.getDescriptor());
    }

    @Override
    public final Object deserialize(Decoder reader) {
        reader.getClass();
        if (reader.decodeNotNullMark()) {
            return reader.decodeSerializableValue(this.delegate);
        }
        return null;
    }

    @Override
    public final void serialize(Encoder writer, Object obj) {
        if (obj != null) {
            writer.encodeSerializableValue(this.delegate, obj);
            return;
        }
        writer.encodeNull();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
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
