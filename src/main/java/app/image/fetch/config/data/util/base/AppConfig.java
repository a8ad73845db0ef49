package app.image.fetch.config.data.util.base;

/** The image fetch config that ResultHolder keeps (no member is used yet). */
public class AppConfig {
}
