package app.album.media.picker.entity;

/**
 * What the opener of the picker hands along with it: the page it was opened from (its statistics source), the top
 * indicator (shown or not, its title), the view handed on to the preview and the decoder that holds the page while
 * it works.
 */
public class ImageInfoHolder {
    public String source;
    public boolean visible;
    public String title;
    public AdjustView view;
    public ImageDecoder decoder;

    public String getSource() {
        return source;
    }

    public boolean isVisible() {
        return visible;
    }

    public String getTitle() {
        return title;
    }

    public AdjustView getView() {
        return view;
    }

    public ImageDecoder getDecoder() {
        return decoder;
    }
}
