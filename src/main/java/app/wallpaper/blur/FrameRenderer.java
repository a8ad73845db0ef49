package app.wallpaper.blur;

public interface FrameRenderer {

    /**
     * 更新单帧，并绘制到surface上
     * @return true,已经成功绘制,false 未成功绘制
     */
    boolean drawFrame();

    /**
     * 回收可以回收的资源
     */
    void recycle();

    /**
     * 绘制范围
     */
    void draw();

    /**
     * 更新间隔
     */
    long getInterval();
}
