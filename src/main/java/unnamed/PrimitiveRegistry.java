package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class PrimitiveRegistry {

    public static final PrimitiveRegistry INSTANCE = new PrimitiveRegistry();

    public final AtomicReference registryRef;

    public final synchronized void registerKey(KeyManagerEntry factory) throws GeneralSecurityException {
        Registry registry = (Registry) this.registryRef.get();
        RegistryBuilder builder = new RegistryBuilder(registry);
        builder.add(factory);
        this.registryRef.set(new Registry(builder));
    }

    public final synchronized void registerWrapper(PrimitiveWrapper wrapper) throws GeneralSecurityException {
        Registry registry = (Registry) this.registryRef.get();
        RegistryBuilder builder = new RegistryBuilder(registry);
        HashMap<Class, PrimitiveWrapper> entries = (HashMap) builder.wrappers;


        Class inputClass = wrapper.getInputClass();

        if (entries.containsKey(inputClass)) {
            PrimitiveWrapper existing = (PrimitiveWrapper ) entries.get(inputClass);

            if (existing.equals(wrapper) && wrapper.equals(existing)) {

                this.registryRef.set(new Registry(builder));
                return;
            }

            throw new GeneralSecurityException("Attempt to register non-equal PrimitiveWrapper object or input class object for already existing object of type".concat(inputClass.toString()));
        } else {
            entries.put(inputClass, wrapper);

            this.registryRef.set(new Registry(builder));
            return;
        }
    }

    public PrimitiveRegistry() {
        RegistryBuilder builder = new RegistryBuilder(14);
        Registry registry = new Registry(builder);
        this.registryRef = new AtomicReference(registry);
    }
}
