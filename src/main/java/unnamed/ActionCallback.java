package unnamed;

/** One-shot callback: an action finished (permission granted, row button tapped, ...) with its data. */
public interface ActionCallback {
    /**
     * The meaning of data depends on the caller. AddressUtils passes 0 on a granted permission.
     */
    void onAction(Object data);
}
