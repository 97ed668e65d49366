package unnamed;

import java.util.Objects;

public final class HeifExtractor implements Extractor {
   public ExtractorOutput output;
   public int atomType;
   public int state;
   public Buffer2 input;
   public StartOffsetAdapter reader;
   public Mp4Extractor atomReader;
   public long mediaOffset = -1L;
   public long atomSize;
   public int headerSize;
   public final ParsableByteArray scratchBuffer = new ParsableByteArray(16);

   @Override
   public final int read(Buffer2 input, PositionHolder positionHolder) throws ProtocolException {
      while(true) {
         switch (this.state) {
            case 0:
               if (this.headerSize == 0) {
                  if (!input.tryReadFully(this.scratchBuffer.data, 0, 8, true)) {
                     this.output.endTracks();
                     this.output.seekMap(new UnseekableSeekMap(-9223372036854775807L));
                     this.state = 4;
                     return -1;
                  }

                  this.headerSize = 8;
                  this.scratchBuffer.setPosition(0);
                  this.atomSize = this.scratchBuffer.readUnsignedInt();
                  this.atomType = this.scratchBuffer.readInt();
               }

               if (this.atomSize == 1L) {
                  input.readFully(this.scratchBuffer.data, 8, 8);
                  this.headerSize += 8;
                  this.atomSize = this.scratchBuffer.readUnsignedLong();
               }

               // Box type 'mpvd' holds the embedded motion photo video.
               if (this.atomType == 1836086884) {
                  this.mediaOffset = input.getPosition();
                  long sizeWithoutHeader = this.atomSize - (long)this.headerSize;
                  MotionPhotoMetadata seekMap = new MotionPhotoMetadata(0L, this.mediaOffset - (long)this.headerSize, -9223372036854775807L, this.mediaOffset, sizeWithoutHeader);
                  TrackOutput trackOutput = this.output.track(1024, 4);
                  FormatBuilder format = new FormatBuilder();
                  format.containerMimeType = MimeTypes.normalize("image/heic");
                  format.metadata = new Metadata(new MetadataEntry[]{seekMap});
                  HashUtil.writeFormat(format, trackOutput);
                  this.state = 2;
                  continue;
               }

               this.state = 1;
               continue;
            case 1:
               input.skipFully((int)(this.atomSize - (long)this.headerSize));
               this.headerSize = 0;
               this.state = 0;
               continue;
            case 2:
               if (this.atomReader == null) {
                  this.atomReader = new Mp4Extractor(ItemCallback.DEFAULT, 8);
               }

               this.reader = new StartOffsetAdapter(input, this.mediaOffset);
               if (this.atomReader.sniff(this.reader)) {
                  this.atomReader.init(new StartOffsetAdapter(this.mediaOffset, (ExtractorOutput)Objects.requireNonNull(this.output), 4));
                  this.state = 3;
                  continue;
               }

               this.output.endTracks();
               this.output.seekMap(new UnseekableSeekMap(-9223372036854775807L));
               this.state = 4;
               continue;
            case 3:
               if (this.reader == null || input != this.input) {
                  this.input = input;
                  this.reader = new StartOffsetAdapter(input, this.mediaOffset);
               }

               Mp4Extractor cacheFragmentExtractor = this.atomReader;
               int cacheFragmentRead = cacheFragmentExtractor.read(this.reader, positionHolder);
               if (cacheFragmentRead == 1) {
                  positionHolder.position += this.mediaOffset;
               }

               return cacheFragmentRead;
            case 4:
               return -1;
            default:
               Logger3.reportIllegalState();
               return 0;
         }
      }
   }

   @Override
   public final boolean sniff(Buffer2 input) {
      return CommonUtils.skipToBox((DefaultExtractorInput)input, true);
   }

   @Override
   public final void seek(long position, long timeUs) {
      if (position == 0L) {
         this.state = 0;
         this.headerSize = 0;
         this.mediaOffset = -1L;
         if (this.atomReader != null) {
            this.atomReader = null;
         }
      } else if (this.state == 3) {
         this.atomReader.seek(position, timeUs);
      }

   }

   @Override
   public final void init(ExtractorOutput output) {
      this.output = output;
   }

   @Override
   public final void release() {
      if (this.atomReader != null) {
         this.atomReader = null;
      }

   }
}
