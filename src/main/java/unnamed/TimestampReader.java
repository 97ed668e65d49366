/*
 * Timestamp state and helpers for parsing byte streams with media3. It holds a TimestampAdjuster,
 * a ParsableByteArray, and three timestamps that start at -9223372036854775807 (Long.MIN_VALUE +
 * 1), the same value parseTimestamp returns when it finds nothing. parseTimestamp peeks nine bytes
 * and, if fixed bits match, assembles a value from bits spread across them. readInt reads a
 * big-endian int. writeTo empties the buffer, marks the reader synced, and rewinds the input's
 * peek position.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.ExtractorInput;

public final class TimestampReader {
   public boolean synced;
   public boolean flagOne;
   public boolean flagTwo;
   public final TimestampAdjuster bufferRef;
   public long currentTimestamp;
   public long lastTimestamp;
   public long firstTimestamp;
   public final ParsableByteArray reader;

   public TimestampReader(int type) {
      switch (type) {
         case 1:
            this.bufferRef = new TimestampAdjuster(0);
            this.currentTimestamp = -9223372036854775807L;
            this.lastTimestamp = -9223372036854775807L;
            this.firstTimestamp = -9223372036854775807L;
            this.reader = new ParsableByteArray();
            return;
         default:
            this.bufferRef = new TimestampAdjuster(0);
            this.currentTimestamp = -9223372036854775807L;
            this.lastTimestamp = -9223372036854775807L;
            this.firstTimestamp = -9223372036854775807L;
            this.reader = new ParsableByteArray();
            return;
      }
   }

   public static long parseTimestamp(ParsableByteArray data) {
      int initPosition = data.getPosition();
      // With fewer than nine bytes left, the sentinel is returned without reading.
      if (data.bytesLeft() >= 9) {
         byte[] timeInfo = new byte[9];
         data.readBytes(timeInfo, 0, 9);
         // Restores the position so the bytes are only peeked; the caller's parse position is
         // unchanged whether or not the checks pass.
         data.setPosition(initPosition);
         byte first = timeInfo[0];
         // Each check tests fixed bits in the nine bytes, and any mismatch falls through to the
         // sentinel.
         if ((first & 0xc4) == 68) {
            byte third = timeInfo[2];
            if ((third & 4) == 4) {
               byte fifth = timeInfo[4];
               if ((fifth & 4) == 4 && (timeInfo[5] & 1) == 1 && (timeInfo[8] & 3) == 3) {
                  // Joins the timestamp bits spread over the header bytes.
                  long l = first;
                  long l1 = timeInfo[1];
                  long l2 = third;
                  // Byte 0 bits 3-5 become bits 30-32, byte 0 bits 0-1 bits 28-29, byte 1 bits
                  // 20-27, byte 2 bits 3-7 bits 15-19, byte 2 bits 0-1 bits 13-14, byte 3 bits
                  // 5-12, and byte 4 bits 3-7 bits 0-4. That gives a 33-bit result, and the masks
                  // stop negative bytes from sign-extending.
                  return (l2 & 3L) << 13 | ((l1 & 0xffL) << 20 | ((l & 3L) << 28 | (l & 0x38L) >> 3 << 30)
                          | (0xf8L & l2) >> 3 << 15) | (timeInfo[3] & 0xffL) << 5 | (fifth & 0xf8L) >> 3;
               }
            }
         }
      }

      return -9223372036854775807L;
   }

   /**
    * Big-endian: bytes 0x00 0x00 0x01 0x02 at i give 258. Masking with 0xff stops negative bytes
    * from sign-extending, and i + 3 must lie inside the array.
    */
   public static final int readInt(byte[] bytes, int i) {
      int b1 = bytes[i] & 0xff;
      int b2 = bytes[i + 1] & 0xff;
      int b3 = bytes[i + 2] & 0xff;
      return bytes[i + 3] & 0xff | (b1 << 24 | b2 << 16 | b3 << 8);
   }

   public void writeTo(ExtractorInput extractorInput) {
      // The reader is reset to an empty array, so later reads from it see zero bytes.
      byte[] data = Util.EMPTY_BYTE_ARRAY;
      int size = data.length;
      this.reader.reset(data, 0);
      this.synced = true;
      extractorInput.resetPeekPosition();
   }
}
