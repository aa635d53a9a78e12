package unnamed;

/** Own base of BaseListHelper (library not identified; no members). */
public abstract class BaseAdapterHelper {
}
