/*
 * Defines a final unchecked exception that passes its message and cause straight to
 * RuntimeException.
 */
package unnamed;

public final class WrappedRuntimeException extends RuntimeException {

    public WrappedRuntimeException(String s, Throwable t) {
        super(s, t);
    }

}
