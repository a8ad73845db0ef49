package app.filter.transform;

import kotlin._Assertions;

public final class RangeMapper {
    public static final Matrix1D map(float v1, float v2, float mx1, float mx2) {
        boolean valid = v1 <= v2 && mx1 <= mx2;
        // The range check runs only when Kotlin assertions are enabled.
        if (_Assertions.ENABLED && !valid) {
            throw new AssertionError("Assertion failed");
        }
        Matrix1D t1 = Matrix1D.FACTORY.translate(mx1 - v1);
        float ur2 = mx2 - mx1;
        boolean urSame = ur2 == 0.0f || v2 - v1 == 0.0f;
        // An empty input or output range gives scale 0 instead of dividing. For example, mapping 0..255
        // onto 0..1 gives 1/255.
        float scale = urSame ? 0.0f : ur2 / (v2 - v1);
        Matrix1D t2 = Matrix1D.FACTORY.scale(scale, mx1);
        return t1.multiply(t2);
    }
}
