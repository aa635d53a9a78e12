package unnamed;

/**
 * Each marker is a single instance created here. Comparing by reference tells the three states
 * apart.
 */
public abstract class SentinelStates {
    /**
     * The internal marker for an "empty" state.
     */
    public static final SentinelMarker NULL_STATE = new SentinelMarker("NULL");

    /**
     * The internal marker for an "uninitialized" state.
     */
    public static final SentinelMarker UNINITIALIZED_STATE = new SentinelMarker("UNINITIALIZED");

    /**
     * The internal marker for a "done" state.
     */
    public static final SentinelMarker DONE_STATE = new SentinelMarker("DONE");

}
