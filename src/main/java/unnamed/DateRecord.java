package unnamed;

import java.util.Date;

public final class DateRecord {
   public int count;
   public Date lastUpdated;
}
