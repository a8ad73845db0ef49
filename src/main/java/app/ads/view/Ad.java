package app.ads.view;

public interface Ad {
}
