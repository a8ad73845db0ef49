package app.reader.download.chapter;

/** The centre-snapping text strip's listener: the item tapped, a touch on the strip, the item it settled on. */
public interface ValueListener {
    void onValueChanged(int position);

    void onTouch();

    void onSettled(int position);
}
