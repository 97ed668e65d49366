package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

public final class ObjectKey implements Key {

    public final Object object;

    public ObjectKey(Object object) {
        Preconditions.checkNotNull(object, "Argument must not be null");

        this.object = object;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest digest) {

        digest.update(object.toString().getBytes(Key.CHARSET));
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ObjectKey) {
            ObjectKey otherKey = (ObjectKey) other;
            return object.equals(otherKey.object);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return object.hashCode();
    }

    @Override
    public final String toString() {
        return "ObjectKey{object=" + object + "}";
    }
}
