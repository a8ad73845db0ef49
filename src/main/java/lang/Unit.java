package lang;

/** The one value of a call that gives back nothing (as kotlin.Unit). */
public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return "Unit";
    }
}
