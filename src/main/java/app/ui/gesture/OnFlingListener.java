package app.ui.gesture;

import android.view.MotionEvent;

public interface OnFlingListener {
    /**
     * 快速滑动事件监听
     *
     * @param e1        按下事件
     * @param e2        松开事件
     * @param velocityX X轴速度
     * @param velocityY y轴速度
     * @return 是否消耗
     */
    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
}
