package app.editor.core.sticker.resource.event;

/**
 * A tick of a resource being loaded for the container: which resource and how far it is (0..100).
 */
public class ResourceEvent {
    public String key;
    public int progress;

    public ResourceEvent(String key, int progress) {
        this.key = key;
        this.progress = progress;
    }
}
