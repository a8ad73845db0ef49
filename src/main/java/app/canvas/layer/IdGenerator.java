package app.canvas.layer;

public class IdGenerator {
    public static int sNextLayerId = 100000;

    public static int sNextGroupId = 0;

    /**
     * 生成下一个 layer id
     */
    public static synchronized int nextLayerId() {
        return sNextLayerId ++;
    }

    /**
     * 生成下一个 group id
     */
    public static synchronized int nextGroupId() {
        return sNextGroupId ++;
    }
}
