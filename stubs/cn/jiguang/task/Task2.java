/* Stand-in for JCore's named task (cn.jiguang.task.Task2), missing from the tree: a Runnable with a name whose
 * work is runTask; a failure in it is kept from the thread that runs it. */
package cn.jiguang.task;

public abstract class Task2 implements Runnable {
    public String name;

    public Task2() {
    }

    public Task2(String name) {
        this.name = name;
    }

    public abstract void runTask();

    @Override
    public void run() {
        try {
            runTask();
        } catch (Throwable ignored) {
        }
    }
}
