package unnamed;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event.Application.Execution.Signal;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

public final class AddressEncoder implements ObjectEncoder {
    public static final AddressEncoder INSTANCE = new AddressEncoder();
    public static final FieldDescriptor NAME_KEY = FieldDescriptor.of("name");
    public static final FieldDescriptor CODE_KEY = FieldDescriptor.of("code");
    public static final FieldDescriptor ADDRESS_KEY = FieldDescriptor.of("address");

    @Override
    public final void encode(Object obj, Object ctx) throws IOException {
        Signal address = (Signal) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) ctx;
        context.add(NAME_KEY, address.getName());
        Signal impl = address;
        context.add(CODE_KEY, impl.getCode());
        context.add(ADDRESS_KEY, impl.getAddress());
    }
}
