package app.ads.callbacks;

/** Reads a version number from a configuration value (a number, or text such as "1.2.3" as 10203). */
public final class VersionParser {
    private VersionParser() {
    }

    public static int parse(Object value) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        String text = String.valueOf(value).trim();
        if (text.isEmpty()) {
            return 0;
        }
        String[] parts = text.split("\\.");
        int result = 0;
        for (int i = 0; i < parts.length && i < 3; i++) {
            int part;
            try {
                part = Integer.parseInt(parts[i].replaceAll("[^0-9]", ""));
            } catch (NumberFormatException e) {
                part = 0;
            }
            result = result * 100 + part;
        }
        for (int i = parts.length; i < 3 && parts.length > 1; i++) {
            result *= 100;
        }
        return result;
    }
}
