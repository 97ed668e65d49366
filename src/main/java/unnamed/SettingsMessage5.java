/*
 * A message type with two int fields and two byte-sequence fields, and a default instance
 * registered when the class loads. dispatch answers each request by method index: 0 gives byte 1,
 * 2 gives a RawMessageInfo with field names, 3 a new instance, 4 a MessageFactory, 5 the default
 * instance and 6 the shared parser.
 */
package unnamed;

public final class SettingsMessage5 extends GeneratedMessageBase {
   private static volatile MessageParser PARSER;
   private static final SettingsMessage5 DEFAULT_INSTANCE = new SettingsMessage5();
   private int label_;
   private int status_;
   private ByteSequence price_ = ByteSequence.EMPTY;
   /**
    * Starts as the same EMPTY sequence as price_.
    */
   private ByteSequence tag_ = price_;

   static {
      GeneratedMessageBase.registerDefaultInstance(SettingsMessage5.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dispatch(int method, GeneratedMessageBase other) {
      int index = ListUtils2.toMethodIndex(method);
      if (index != 0) {
         if (index != 2) {
            if (index != 3) {
               if (index != 4) {
                  if (index != 5) {
                     if (index != 6) {
                        // Any other index, including 1, ends here; throwing null raises a
                        // NullPointerException.
                        throw null;
                     }
                     MessageParser parser = SettingsMessage5.PARSER;
                     if (parser == null) {
                        MessageParser created;
                        // Create the shared parser once
                        synchronized (SettingsMessage5.class) {
                           created = SettingsMessage5.PARSER;
                           if (created == null) {
                              created = new DefaultInstance(SettingsMessage5.DEFAULT_INSTANCE);
                              SettingsMessage5.PARSER = created;
                           }
                        }
                        return created;
                     }
                     return parser;
                  }
                  return SettingsMessage5.DEFAULT_INSTANCE;
               }
               return new MessageFactory(SettingsMessage5.DEFAULT_INSTANCE);
            }
            return new SettingsMessage5();
         }
         Object[] fields = {"", "", "", ""};
         SettingsMessage5 defaultInstance = SettingsMessage5.DEFAULT_INSTANCE;
         return new RawMessageInfo(defaultInstance,
                 "",
                 fields);
      }
      return (byte) 1;
   }
}
