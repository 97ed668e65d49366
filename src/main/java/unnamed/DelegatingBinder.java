package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class DelegatingBinder extends GeneratedMessageLite.Builder {
   public DelegatingBinder(GeneratedMessageLite base) {
      super(base);
   }
}
