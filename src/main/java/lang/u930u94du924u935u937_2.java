package lang;

/**
 * The single "no value" result (like kotlin.Unit) returned by callbacks that give nothing back.
 */
public final class u930u94du924u935u937_2 {
    public static final u930u94du924u935u937_2 शरे्त = new u930u94du924u935u937_2();

    private u930u94du924u935u937_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
