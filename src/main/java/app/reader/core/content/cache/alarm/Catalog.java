package app.reader.core.content.cache.alarm;

/** A catalog of downloadable page resources. */
public final class Catalog {
    private Catalog() {
    }

    /** One resource of the catalog: its name, file name (text), url, type, index and source. */
    public interface Entry {
        String getName();

        String getText();

        String getUrl();

        int getType();

        int getIndex();

        int getSource();
    }
}
