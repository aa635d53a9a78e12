/*
 * Abstract subtype of BaseAdapterHelper that adds no members.
 */
package unnamed;

public abstract class BaseListHelper extends BaseAdapterHelper {
}
