// Stand-in for kotlinx.coroutines' Symbol (minified name): a named marker value.
package F3;

public final class j_2 {
    public final String symbol;
    public final int kind;

    public j_2(String symbol, int kind) {
        this.symbol = symbol;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
