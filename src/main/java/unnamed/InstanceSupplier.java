package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

import com.google.common.base.Supplier;

public final class InstanceSupplier implements Supplier, Serializable {
    public final Object instance;

    public InstanceSupplier(Object instance) {
        this.instance = instance;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof InstanceSupplier) {
            return Intrinsics.areEqual(this.instance, ((InstanceSupplier) other).instance);
        }
        return false;
    }

    @Override
    public Object get() {
        return this.instance;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.instance});
    }

    @Override
    public String toString() {
        return "Suppliers.ofInstance(" + this.instance + ")";
    }
}
