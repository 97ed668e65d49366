package unnamed;

public final class BinaryImage extends AbstractBinaryImage
{
    public final long baseAddress;
    public final long size;
    public final String name;
    public final String uuid;

    public BinaryImage(String name, long baseAddress, long size, String uuid)
    {
        super();
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.uuid = uuid;
    }

    @Override 
    public final boolean equals(Object other)
    {
        if(other == this)
        {
            return true;
        }
        if(other instanceof AbstractBinaryImage)
        {
            BinaryImage image = (BinaryImage)((AbstractBinaryImage)other);
            if((this.baseAddress == image.baseAddress) && (this.size == image.size) && (this.name.equals(image.name)))
            {
                String otherUuid = image.uuid;
                if(this.uuid == null)
                {
                    if(otherUuid == null)
                    {
                        return true;
                    }
                }
                else if(this.uuid.equals(otherUuid))
                {
                    return true;
                }
            }
        }

        return false;
    }

    @Override 
    public final int hashCode()
    {
        int uuidHash;
        long address = this.baseAddress;
        int hash = (((int)(address ^ (address >>> 32))) ^ 1000003) * 1000003;
        long length = this.size;
        int combined = ((hash ^ ((int)(length ^ (length >>> 32)))) * 1000003 ^ this.name.hashCode()) * 1000003;
        if(this.uuid == null)
        {
            uuidHash = 0;
        }
        else
        {
            uuidHash = this.uuid.hashCode();
        }

        return combined ^ uuidHash;
    }

    @Override 
    public final String toString()
    {
        String part = "BinaryImage{baseAddress=";
        StringBuilder builder = new StringBuilder(part);
        builder.append(this.baseAddress);
        part = ", size=";
        builder.append(part);
        builder.append(this.size);
        part = ", name=";
        builder.append(part);
        builder.append(this.name);
        part = ", uuid=";
        builder.append(part);
        return HashUtil.join(this.uuid, "}", builder);
    }
}
