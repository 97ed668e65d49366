package unnamed;

public abstract class ScheduleBase extends MathUtil {
   public abstract ByteString getSchedule();
}
