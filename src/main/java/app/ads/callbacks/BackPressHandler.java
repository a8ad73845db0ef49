package app.ads.callbacks;

public interface BackPressHandler {
    boolean onBackPressed();
}
