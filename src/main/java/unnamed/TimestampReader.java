package unnamed;

public final class TimestampReader {
   public boolean synced;
   public boolean flagOne;
   public boolean flagTwo;
   public final ww6 bufferRef;
   public long currentTimestamp;
   public long lastTimestamp;
   public long firstTimestamp;
   public final fr6 reader;

   public TimestampReader(int type) {
      switch (type) {
         case 1:
            this.bufferRef = new ww6();
            this.currentTimestamp = -9223372036854775807L;
            this.lastTimestamp = -9223372036854775807L;
            this.firstTimestamp = -9223372036854775807L;
            this.reader = new fr6();
            return;
         default:
            this.bufferRef = new ww6();
            this.currentTimestamp = -9223372036854775807L;
            this.lastTimestamp = -9223372036854775807L;
            this.firstTimestamp = -9223372036854775807L;
            this.reader = new fr6();
            return;
      }
   }

   public static long parseTimestamp(fr6 data) {
      int initPosition = data.b;
      if (data.B() >= 9) {
         byte[] timeInfo = new byte[9];
         data.H(timeInfo, 0, 9);
         data.E(initPosition);
         byte first = timeInfo[0];
         if ((first & 0xc4) == 68) {
            byte third = timeInfo[2];
            if ((third & 4) == 4) {
               byte fifth = timeInfo[4];
               if ((fifth & 4) == 4 && (timeInfo[5] & 1) == 1 && (timeInfo[8] & 3) == 3) {
                  // Joins the timestamp bits spread over the header bytes.
                  long l = first;
                  long l1 = timeInfo[1];
                  long l2 = third;
                  return (l2 & 3L) << 13 | ((l1 & 0xffL) << 20 | ((l & 3L) << 28 | (l & 0x38L) >> 3 << 30)
                          | (0xf8L & l2) >> 3 << 15) | (timeInfo[3] & 0xffL) << 5 | (fifth & 0xf8L) >> 3;
               }
            }
         }
      }

      return -9223372036854775807L;
   }

   public static final int readInt(byte[] bytes, int i) {
      int b1 = bytes[i] & 0xff;
      int b2 = bytes[i + 1] & 0xff;
      int b3 = bytes[i + 2] & 0xff;
      return bytes[i + 3] & 0xff | (b1 << 24 | b2 << 16 | b3 << 8);
   }

   public void writeTo(wv4 extractorInput) {
      byte[] data = ay6.b;
      int size = data.length;
      this.reader.z(data, 0);
      this.synced = true;
      extractorInput.i();
   }
}
