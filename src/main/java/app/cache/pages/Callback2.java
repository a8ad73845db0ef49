package app.cache.pages;

public interface Callback2 {
}
