package unnamed;

import java.io.IOException;

public final class DecodeFailedException
        extends IOException
{
    public final int errorCode;

    public DecodeFailedException(final Throwable parseResult)
    {
        super(parseResult);
        errorCode = 6001;
    }
}
