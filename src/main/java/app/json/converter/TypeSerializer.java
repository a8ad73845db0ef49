package app.json.converter;

/** Turns a value of the types it accepts into its JSON form (a number, string, map or list). */
public interface TypeSerializer {
    boolean canConvert(Class<?> type);

    Object serialize(Object value);
}
