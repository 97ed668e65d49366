package unnamed;

import java.io.IOException;

public interface ProtoSchema {
   void writeTo(Object message, ProtoWriter writer) throws IOException;

   void makeImmutable(Object message);

   boolean sameMetadata(BaseProtoMessage first, BaseProtoMessage second);

   int computeSize(SizedMessage message);

   void mergeFrom(Object target, Object source);

   BaseProtoMessage newInstance();

   boolean isInitialized(Object message);

   int hashCodeFor(BaseProtoMessage message);
}
