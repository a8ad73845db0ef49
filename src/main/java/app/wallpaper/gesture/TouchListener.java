package app.wallpaper.gesture;

public interface TouchListener {
    void onTap();

    void onLongPress();

    void onSwipeStart(int direction);

    void onSwipeMove(int direction);

    void onSwipeEnd(int direction);

    void onSwipeUp();

    void onSwipeDown();

    void onSwipeComplete(int zone);

    void onSwipeRevert(int zone);

    void onDrag(int zone);

}
