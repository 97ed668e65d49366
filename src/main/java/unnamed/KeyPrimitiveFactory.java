package unnamed;

import java.security.GeneralSecurityException;

public interface KeyPrimitiveFactory
{
    Object createPrimitive(final KeyData keyData) throws GeneralSecurityException;
}
