package proto.valueset.builder.internal.impl.base;

import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.HashMap;
import java.util.Map;

/** Builder of the ad bridge's {@link ValueSet}: values by int key, read back with the type asked for. */
public class ValueSetBuilder {
    public static final ValueSet EMPTY = new ValueSetBuilder().build();
    public static final ValueSet DEFAULT_VALUES = EMPTY;

    public final Map<Integer, Object> values = new HashMap<>();

    public static ValueSetBuilder create() {
        return new ValueSetBuilder();
    }

    public ValueSetBuilder putObject(int key, Object value) {
        values.put(key, value);
        return this;
    }

    public ValueSetBuilder putString(int key, String value) {
        return putObject(key, value);
    }

    public ValueSetBuilder putInt(int key, int value) {
        return putObject(key, value);
    }

    public ValueSetBuilder putLong(int key, long value) {
        return putObject(key, value);
    }

    public ValueSetBuilder putFloat(int key, float value) {
        return putObject(key, value);
    }

    public ValueSetBuilder putDouble(int key, double value) {
        return putObject(key, value);
    }

    public ValueSetBuilder putBoolean(int key, boolean value) {
        return putObject(key, value);
    }

    public ValueSet build() {
        final Map<Integer, Object> snapshot = new HashMap<>(values);
        return new ValueSet() {
            private Object get(int key) {
                Object value = snapshot.get(key);
                return value instanceof ValueGetter ? ((ValueGetter) value).get() : value;
            }

            @Override
            public int intValue(int key) {
                Object value = get(key);
                return value instanceof Number ? ((Number) value).intValue() : 0;
            }

            @Override
            public long longValue(int key) {
                Object value = get(key);
                return value instanceof Number ? ((Number) value).longValue() : 0L;
            }

            @Override
            public float floatValue(int key) {
                Object value = get(key);
                return value instanceof Number ? ((Number) value).floatValue() : 0f;
            }

            @Override
            public boolean booleanValue(int key) {
                Object value = get(key);
                return value instanceof Boolean && (Boolean) value;
            }

            @Override
            @SuppressWarnings("unchecked")
            public <T> T objectValue(int key, Class<T> type) {
                Object value = get(key);
                return type != null && type.isInstance(value) ? (T) value : null;
            }
        };
    }
}
