package ads.loader.core.common.loader.text;

import java.util.HashMap;
import java.util.Map;

/**
 * The page tracker's names: translate gives the shown name of a screen ("" for a screen without one), store keeps
 * the screen last reported.
 */
public final class Translator {
    public static final Translator INSTANCE = new Translator();

    public final Map<String, String> names = new HashMap<>();
    public String lastScreen = "";

    public static Translator getInstance() {
        return INSTANCE;
    }

    public synchronized String translate(String screen) {
        String name = screen == null ? null : names.get(screen);
        return name == null ? "" : name;
    }

    public synchronized void store(String screen) {
        lastScreen = screen == null ? "" : screen;
    }
}
