package unnamed;

import com.google.crypto.tink.proto.KeyData;
import java.security.GeneralSecurityException;

public interface KeyPrimitiveFactory
{
    Object createPrimitive(final KeyData keyData) throws GeneralSecurityException;
}
