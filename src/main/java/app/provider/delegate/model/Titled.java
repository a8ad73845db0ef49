package app.provider.delegate.model;

public interface Titled {
    String getTitle();
}
