package app.wallpaper.gesture;

public interface TouchListener {
    void onTap();

    void onLongPress();

    void onSwipeStart(int direction);

    void onSwipeMove(int direction);

    void onSwipeEnd(int direction);

}
