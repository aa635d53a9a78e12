package unnamed;

/**
 * Own stand-in for kotlinx.coroutines.internal.Symbol (coroutines are not a dependency): a named
 * marker object printed as "<name>".
 */
public final class SentinelMarker {
    public final String symbol;

    /**
     * Equality is identity. For example, new SentinelMarker("NONE") prints "<NONE>".
     */
    public SentinelMarker(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
