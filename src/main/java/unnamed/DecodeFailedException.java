package unnamed;

import java.io.IOException;

public final class DecodeFailedException
        extends IOException
{
    public final int errorCode;

    public DecodeFailedException(final ParseResult parseResult)
    {
        super(parseResult);
        errorCode = 6001;
    }
}
