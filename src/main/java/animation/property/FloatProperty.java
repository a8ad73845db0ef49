package animation.property;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.Property;

/**
 * Base class for float-valued properties.
 *
 * @param <T> The class on which the Property is declared.
 */
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public abstract class FloatProperty<T> extends Property<T, Float> {

    /**
     * No value type or name is given to Property.
     */
    protected FloatProperty() {
        super(null, null);
    }

    /**
     * Takes a primitive float, so callers can set values without boxing.
     */
    public abstract void setValue(T object, float value);
}
