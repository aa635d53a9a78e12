/*
 * Joins CallbackSourceBase and CallbackSourceExtra into one type, adding no members.
 */
package unnamed;

public interface CompositeCallbackSource extends CallbackSourceBase, CallbackSourceExtra { }
