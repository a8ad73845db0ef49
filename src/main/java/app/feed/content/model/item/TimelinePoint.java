package app.feed.content.model.item;

/** One point of a template layer's timeline (TemplateLayer.parseItems): its position (0..1), label and time. */
public class TimelinePoint {
    public float index;
    public int label;
    public int time;
}
