package unnamed;

/** Own parent of CompositeCallbackSource (library not identified; no members). */
public interface CallbackSourceExtra {
}
