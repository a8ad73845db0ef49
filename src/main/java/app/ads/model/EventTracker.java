package app.ads.model;

public class EventTracker {
    public MenuItem menuItem;
}
