package unnamed;

/** Last successful fix of the map tab (0 = none yet). */
public class LocationCache {
    /**
     * Degrees. Only the pair together is meaningful, and it must be written together.
     */
    public static double latitude;
    public static double longitude;
}
