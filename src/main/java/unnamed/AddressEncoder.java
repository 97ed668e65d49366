package unnamed;

import java.io.IOException;

public final class AddressEncoder implements ObjectEncoder {
    public static final AddressEncoder INSTANCE = new AddressEncoder();
    public static final FieldDescriptor NAME_KEY = FieldDescriptor.of("name");
    public static final FieldDescriptor CODE_KEY = FieldDescriptor.of("code");
    public static final FieldDescriptor ADDRESS_KEY = FieldDescriptor.of("address");

    @Override
    public final void encode(Object obj, Object ctx) throws IOException {
        Address address = (Address) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) ctx;
        context.add(NAME_KEY, ((AddressImpl) address).name);
        AddressImpl impl = (AddressImpl) address;
        context.add(CODE_KEY, impl.code);
        context.addObject(ADDRESS_KEY, impl.address);
    }
}
