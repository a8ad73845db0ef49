package app.login.core;

public abstract class ActivityResultHandler {
}
