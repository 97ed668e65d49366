/*
 * A protobuf-lite style message holding a string, a repeated ProtoEntry field and a bit field,
 * with its behaviour dispatched through dynamicMethod. The ordinal selects the initialized flag,
 * the schema info, a new instance, a builder, the shared default instance or a parser.
 */
package unnamed;

public final class ProtoMessage5 extends GeneratedMessageBase {
   private int bitField;

   private String stringValue = "";
   private ProtoList itemList;
   private static final ProtoMessage5 defaultInstance = new ProtoMessage5();

   @Override
   public final Object dynamicMethod(int methodInt, GeneratedMessageBase genModel) {
      switch(ProtoUtil.ordinal(methodInt)) {
      case 0:
         return Byte.valueOf((byte)1);
      case 1:
      default:
         throw null;
      case 2:
         Object[] objects = new Object[]{"", "", "", ProtoEntry.class};
         ProtoMessage5 defaultInst = defaultInstance;
         return new RawMessageInfo(defaultInst, "", objects);
      case 3:
         return new ProtoMessage5();
      case 4:
         return new ProtoBuilder(defaultInstance);
      case 5:
         return defaultInstance;
      case 6:
         // The parser is created lazily with double-checked locking. parserCache is volatile so
         // other threads see a fully built parser, and all callers share one instance.
         MessageParser parser = parserCache;
         if(parser == null) {
            synchronized (ProtoMessage5.class) {
               parser = parserCache;
               if(parser == null) {
                  parser = new GeneratedFactory(defaultInstance);
                  parserCache = parser;
               }
            }
         }

         return parser;
      }
   }

   private static volatile MessageParser parserCache;

   static {
      GeneratedMessageBase.registerDefaultInstance(ProtoMessage5.class, defaultInstance);
   }

   {
      // Every instance, the default included, starts with the shared empty list rather than null.
      itemList = ProtoEmptyList.INSTANCE;
   }
}
