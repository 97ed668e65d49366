package unnamed;

import java.io.EOFException;
import java.io.IOException;

public final class OggPageReader {

   public final Object pageHeader;
   public final Object payloadBuffer;
   public int lacingOffset;
   public int currentSegment;
   public boolean packetIncomplete;

   public OggPageReader(int variant) {
      switch (variant) {
         case 1:
            this.pageHeader = new OggPageReader2(1);
            this.payloadBuffer = new StreamPacketArray(new byte[65025], 0);
            this.currentSegment = -1;
            return;
         default:
            this.pageHeader = new OggPageReader2(0);
            this.payloadBuffer = new PacketArray(new byte[65025], 0);
            this.currentSegment = -1;
            return;
      }
   }

   public boolean readPageFromInput(Buffer2 input) throws EOFException, InvalidMediaException {
      OggPageReader2 header = (OggPageReader2) this.pageHeader;
      PacketArray buffer = (PacketArray) this.payloadBuffer;

      RemoteConfig.checkArgument(input != null);

      if (this.packetIncomplete) {
         this.packetIncomplete = false;
         buffer.reset(0);
      }

      while (!this.packetIncomplete) {
         if (this.currentSegment < 0) {
            if (!header.skipToPage(input, -1L)) {
               return false;
            }
            if (!header.readPageHeader(input, true)) {
               return false;
            }

            int dataStart = header.headerSize;
            int headerSize = header.type;
            int segmentStart = 0;

            if ((headerSize & 1) == 1 && buffer.limit == 0) {
               segmentStart = this.readLaceLength(segmentStart);
               dataStart += segmentStart;
               segmentStart = this.lacingOffset;
            }

            try {
               input.skipFully(dataStart);
            } catch (EOFException e) {
               return false;
            }

            this.currentSegment = segmentStart;
         }

         int length = this.readLaceLength(this.currentSegment);
         int nextSegment = this.currentSegment + this.lacingOffset;

         if (length > 0) {
            buffer.ensureCapacity(buffer.limit + length);

            byte[] bytes = buffer.data;
            int writeOffset = buffer.limit;

            try {
               input.readFully(bytes, writeOffset, length);
            } catch (EOFException e) {
               return false;
            }

            buffer.setLimit(buffer.limit + length);
            this.packetIncomplete = header.segmentSizes[nextSegment - 1] != 255;
         }

         if (nextSegment == header.segmentCount) {
            nextSegment = -1;
         }
         this.currentSegment = nextSegment;
      }
      return true;
   }

   public int readLaceLength(int startIndex) {
      this.lacingOffset = 0;
      int length = 0;

      while (this.lacingOffset + startIndex < ((OggPageReader2)this.pageHeader).segmentCount) {
         int[] segmentSizes = ((OggPageReader2)this.pageHeader).segmentSizes;
         int offset = this.lacingOffset++;
         int val = segmentSizes[startIndex + offset];
         length += val;
         if (val != 255) {
            return length;
         }
      }
      return length;
   }

   public boolean readPageFromStream(StreamInput input) throws IOException {
      OggPageReader2 header = (OggPageReader2) this.pageHeader;
      StreamPacketArray buffer = (StreamPacketArray) this.payloadBuffer;
      if (this.packetIncomplete) {
         this.packetIncomplete = false;
         buffer.reset(0);
      }

      while (!this.packetIncomplete) {
         if (this.currentSegment < 0) {
            if (!header.skipToPageStream(input, -1L)) {
               return false;
            }

            if (!header.readPageHeaderStream(input, true)) {
               return false;
            }

            int dataStart = header.headerSize;
            int headerSize = header.type;
            int segmentStart = 0;

            if ((headerSize & 1) == 1 && buffer.limit == 0) {
               segmentStart = this.readLaceLengthUnchecked(segmentStart);
               dataStart += segmentStart;
               segmentStart = this.lacingOffset;
            }

            try {
               input.skipFully(dataStart);
            } catch (EOFException eofException) {
               return false;
            }
            this.currentSegment = segmentStart;
         }

         int length = this.readLaceLengthUnchecked(this.currentSegment);
         int nextSegment = this.currentSegment + this.lacingOffset;
         if (length > 0) {
            buffer.ensureCapacity(buffer.limit + length);

            byte[] bytes = buffer.data;
            int writeOffset = buffer.limit;

            try {
               input.readFully(bytes, writeOffset, length);
            } catch (EOFException eofException) {
               return false;
            }
            buffer.setLimit(buffer.limit + length);
            this.packetIncomplete = header.segmentSizes[nextSegment - 1] != 255;
         }

         if (nextSegment == header.segmentCount) {
            nextSegment = -1;
         }
         this.currentSegment = nextSegment;
      }
      return true;
   }

   public int readLaceLengthUnchecked(int startIndex) {
      this.lacingOffset = 0;
      int totalLength = 0;

      while (this.lacingOffset + startIndex < ((OggPageReader2)this.pageHeader).segmentCount) {
         int[] segmentSizes = ((OggPageReader2)this.pageHeader).segmentSizes;
         int offset;
         offset = this.lacingOffset;
         this.lacingOffset = offset + 1;
         int segmentSize = segmentSizes[startIndex + offset];
         totalLength += segmentSize;
         if (segmentSize != 255) {
            break;
         }
      }
      return totalLength;
   }
}
