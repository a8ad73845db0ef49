package app.net.account.core.model;

/** Where an account event came from, by name. */
public class EventSource {
    public String name;
}
