package app.json.converter;

import java.lang.reflect.Type;

/** Turns a JSON value back into a value of the type asked for, for the types it accepts. */
public interface ValueConverter {
    boolean canConvert(Class<?> type);

    Object deserialize(Object value, Type type);
}
