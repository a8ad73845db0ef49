package app.ui.gesture;

public interface TouchMoveListener {
    void onMove(float xDiff, float yDiff);

    void onMoveEnd(float xDiff, float yDiff);
}
