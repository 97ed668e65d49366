package unnamed;

public interface RecordSource {
   TunableSetting defaultFactory = new TunableSetting(14);

   void release();

   RecordOutput obtainRecord(int id, int type);

   void setListener(SeekMap seekMapListener);
}
