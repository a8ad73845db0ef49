package app.storage;

/** Settings of the stored data: how payloads are compressed before they are kept or sent. */
public final class AppConfig {

    private AppConfig() {
    }

    /** Turns a payload into its compressed form (GzipCompressor, DeflateCompressor). */
    public interface Compressor {
        byte[] process(byte[] data);
    }
}
