/*
 * A thread that sleeps 30 seconds, then kills the current process.
 */
package patchupdate;

import android.os.SystemClock;

public class StringDecoder2 extends Thread {
    @Override
    public void run() {
        SystemClock.sleep(30 * 1000);
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
