package unnamed;

public final class TimeRange2 {
   public final long startTime;
   public final long endTime;
   public final boolean enabled;
   public final ScalingPolicy policy;

   public TimeRange2(long startTime, long endTime, boolean enabled, ScalingPolicy policy) {
      this.startTime = startTime;
      this.endTime = endTime;
      this.enabled = enabled;
      this.policy = policy;
   }
}
