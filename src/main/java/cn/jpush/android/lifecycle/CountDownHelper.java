package cn.jpush.android.lifecycle;

import android.os.CountDownTimer;

/**
 * 倒计时辅助
 */
public class CountDownHelper {
    /**
     * 倒计时器
     */
    public CountDownTimer timer;

    /**
     * 取消倒计时器
     */
    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * 启动倒计时
     *
     * @param callback      回调
     * @param countDownTime 总时长
     * @param intervalStep  间隔
     */
    public void startTimer(final FinishCallback callback, long countDownTime, long intervalStep) {
        timer = new CountDownTimer(countDownTime, intervalStep) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                if (callback != null) {
                    callback.onFinished();
                }
            }
        }.start();
    }

    public interface FinishCallback {
        void onFinished();
    }

}
