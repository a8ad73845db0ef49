/*
 * Holds one configuration record, identified by namespace, label and key, with a set of string
 * values, an expiry time in epoch milliseconds and dirty/persistent flags. The nested factory
 * builds a record from an ExpEntryTable row by collecting the row's indexed values. Equality and
 * hashing use only the three identifying strings, so two records with different values or expiry
 * compare equal.
 */
package app.store;

import java.util.HashSet;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigEntry {
    /**
     * Built through the byte-marker constructor, which only delegates to the no-argument one.
     */
    public static final Factory FACTORY = new Factory((byte) 0);
    public final String namespace;
    public final String label;
    public final String key;
    public final byte type;
    public Set<String> values;
    public long expiryTime;
    public boolean dirty;
    public boolean persistent;

    public ConfigEntry(
            String namespace,
            String label,
            String key,
            Set<String> values,
            long expiryTime,
            boolean dirty,
            boolean persistent,
            byte type
    ) {
        this.namespace   = namespace;
        this.label       = label;
        this.key         = key;
        this.type        = type;
        this.values      = values;
        this.expiryTime  = expiryTime;
        this.dirty       = dirty;
        this.persistent  = persistent;
    }

    // New entries start out dirty with type 0
    public ConfigEntry(
            String namespace,
            String label,
            String key,
            Set<String> values,
            long expiryTime,
            boolean persistent
    ) {
        this(namespace, label, key, values, expiryTime, true, persistent, (byte) 0);
    }

    public static final class Factory {
        public Factory() {
        }

        public Factory(byte marker) {
            this();
        }

        /**
         * Values are read by index from 0 to getCount() - 1, and duplicates collapse in the
         * HashSet. Unlike the six-argument constructor, records built here start neither dirty nor
         * persistent, and they take their type from the table.
         */
        public static ConfigEntry create(ExpEntryTable table) {
            Set<String> values = new HashSet<>();
            int count = table.getCount();
            for (int i = 0; i < count; i++) {
                values.add(table.getValue(i));
            }
            return new ConfigEntry(
                    table.getNamespace(),
                    table.getLabel(),
                    table.getKey(),
                    values,
                    table.getExpiry(),
                    false,
                    false,
                    table.getType()
            );
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ConfigEntry)) return false;
        ConfigEntry other = (ConfigEntry) o;
        return Intrinsics.areEqual(namespace, other.namespace)
                && Intrinsics.areEqual(label, other.label)
                && Intrinsics.areEqual(key, other.key);
    }

    @Override
    public int hashCode() {
        // Joining with "_" keeps equal records hashing alike, since equal fields give equal
        // strings. A null field becomes the text "null" here, while equals compares it as null.
        return (namespace + "_" + label + "_" + key).hashCode();
    }

    @Override
    public String toString() {
        return super.toString();
    }

    /**
     * Compares against wall-clock time, so an expiryTime equal to the current millisecond does not
     * count as expired yet.
     */
    public final boolean isExpired() {
        return expiryTime < System.currentTimeMillis();
    }
}
