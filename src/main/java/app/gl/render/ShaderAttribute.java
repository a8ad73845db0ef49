/*
 * Value type that pairs an attribute location with any value; equality compares both fields.
 */
package app.gl.render;

import kotlin.jvm.internal.Intrinsics;

public final class ShaderAttribute {
    public final int location;
    /**
     * This field is mutable, so changing it alters the hash code of an object already stored in a
     * hash set or map.
     */
    public Object value;

    public ShaderAttribute(int location, Object value) {
        this.location = location;
        this.value = value;
    }

    public final int getLocation() {
        return this.location;
    }

    public final Object getValue() {
        return this.value;
    }

    public final void setValue(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShaderAttribute)) {
            return false;
        } else {
            ShaderAttribute that = (ShaderAttribute) other;
            if (this.location != that.location) {
                return false;
            } else {
                // areEqual treats two null values as equal; otherwise it uses value's equals.
                return Intrinsics.areEqual(this.value, that.value);
            }
        }
    }

    @Override
    public int hashCode() {
        // Example: location 2 with a value that hashes to 5 gives 2 * 31 + 5 = 67.
        return this.location * 31 + this.value.hashCode();
    }

    @Override
    public String toString() {
        return "GLShaderAttribute(location=" + this.location + ", value=" + this.value + ")";
    }
}
