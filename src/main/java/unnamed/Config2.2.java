package unnamed;

public final class Config2 {
   public static final Config2 INSTANCE = new Config2();
   public final ImageCache imageCache;
   public final BitmapPool bitmapPool;
   public final StateReader reader;
   public final StateWriter writer;

   public Config2() {
      ImageCache cache = new ImageCache(1);
      BitmapPool pool = new BitmapPool(18);
      StateReader stateReader = new StateReader();
      StateWriter stateWriter = new StateWriter();
      this.imageCache = cache;
      this.bitmapPool = pool;
      this.reader = stateReader;
      this.writer = stateWriter;
   }
}
