package unnamed;

public final class SolarPosition {
   public static SolarPosition cachedInstance;
   public static final SolarPosition NO_VALUE = new SolarPosition(-9223372036854775807L, -3, -1L);
   public static final SolarPosition NO_TIME = new SolarPosition(-9223372036854775807L, -3, -1L);
   public int state;
   public long riseTime;
   public long setTime;

   public SolarPosition(long riseTime, int state, long setTime) {
      this.state = state;
      this.riseTime = riseTime;
      this.setTime = setTime;
   }

   // Works out the day/night state and the two twilight times around the given time
   // from the sun's position at the given latitude and longitude.
   public void calculate(double latitude, double longitude, long time) {
      float daysSince2000 = (time - 946728000000L) / 8.64E07F;
      float meanAnomaly = 0.01720197F * daysSince2000 + 6.24006F;
      double anomaly = meanAnomaly;
      double anomalyWithFirstTerm = Math.sin(anomaly) * 0.03341960161924362 + anomaly;
      double anomalyWithSecondTerm = Math.sin(2.0F * meanAnomaly) * 0.00034906598739326 + anomalyWithFirstTerm;
      double solarLng = Math.sin(meanAnomaly * 3.0F) * 5.236000106378924e-06 + anomalyWithSecondTerm + 1.796593063 + 3.141592653589793;
      double arcLongitude = -longitude / 360.0;
      double approxTransit = Math.round(daysSince2000 - 0.0009F - arcLongitude) + 0.0009F + arcLongitude;
      double transitWithAnomaly = Math.sin(anomaly) * 0.0053 + approxTransit;
      double solarTransit = Math.sin(2.0 * solarLng) * -0.0069 + transitWithAnomaly;
      double sinSolarLng = Math.sin(solarLng);
      double declination = Math.asin(Math.sin(0.4092797040939331) * sinSolarLng);
      double latRad = 0.01745329238474369 * latitude;
      double sinAltitude = Math.sin(-0.10471975803375244);
      double sinLat = Math.sin(latRad);
      double numerator = sinAltitude - Math.sin(declination) * sinLat;
      double cosLat = Math.cos(latRad);
      double cosHourAngle = numerator / (Math.cos(declination) * cosLat);
      if (cosHourAngle >= 1.0) {
         state = 1;
         riseTime = -1L;
         setTime = -1L;
         return;
      }
      if (cosHourAngle <= -1.0) {
         state = 0;
         riseTime = -1L;
         setTime = -1L;
         return;
      }
      double hourAngle = (float) (Math.acos(cosHourAngle) / 6.283185307179586);
      riseTime = Math.round((solarTransit + hourAngle) * 8.64E07) + 946728000000L;
      if ((setTime = Math.round((solarTransit - hourAngle) * 8.64E07) + 946728000000L) < time && riseTime > time) {
         state = 0;
         return;
      }
      state = 1;
   }

   public SolarPosition() {}
}
