package app.model.drag;

import android.view.MotionEvent;
import android.view.View;

public final class DragTouchListener extends AbstractDragListener {
    public float startX;
    public float startY;
    public boolean moved;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        Integer action = event != null ? event.getAction() : null;
        if (action == null || action != 0) {
            if (action != null && action == 2) {
                if (!super.hasMoved(this.startX, this.startY, event.getX(), event.getY())) {
                    return false;
                } else {
                    this.moved = true;
                    float dx = event.getRawX() - startX;
                    float dy = event.getRawY() - startY;
                    moveTo((int) dx, (int) dy);
                    return true;
                }
            } else if (action != null && action == 1) {
                return this.moved;
            } else {
                boolean clickable = (view != null && view.isClickable());
                return !clickable;
            }
        } else {
            this.startX = event.getX();
            this.startY = event.getY();
            this.moved = false;
            boolean clickable = (view != null && view.isClickable());
            return !clickable;
        }
    }
}
