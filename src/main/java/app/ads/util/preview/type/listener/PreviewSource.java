package app.ads.util.preview.type.listener;

/** The source a preview is opened from; its type goes into the preview's intent. */
public interface PreviewSource {
    int getType();
}
