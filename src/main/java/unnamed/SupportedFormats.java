package unnamed;

public abstract class SupportedFormats {
   public static final ArraySequence FORMATS;

   static {
      Object[] formats = new Object[]{FormatType.M, FormatType.I, FormatType.K};
      // reading the field initialises ImmutableSequence before it is used
      SequenceIterator emptyIterator = ImmutableSequence.EMPTY_ITERATOR;
      RemoteConfig.checkElementsNotNull(3, formats);
      FORMATS = ImmutableSequence.fromArray(3, formats);
   }
}
