package app.render.effect.shader;

import java.util.HashMap;
import java.util.Map;

/**
 * The GL context's shader programs, each under the key a filter looks it up with (getMapKey).
 */
public class GlContext {

    private final Map<String, Integer> programs = new HashMap<>();

    public Map<String, Integer> getPrograms() {
        return programs;
    }
}
