/* Stands in for the one-key login SDK's test-point recorder (cn.jiguang.verifysdk.test.TestReporter): each call
   records its point id and values, which the SDK's debug mode prints. */
package cn.jiguang.verifysdk.test;

import android.util.Log;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.jiguang.api.JCoreInterface;

public final class TestReporter {
    /** The latest points recorded (up to 200), oldest first: the id, then the values. */
    public static final List<Object[]> points = new CopyOnWriteArrayList<>();

    private TestReporter() {
    }

    public static void report(int id, Object... values) {
        Object[] point = new Object[values.length + 1];
        point[0] = id;
        System.arraycopy(values, 0, point, 1, values.length);
        points.add(point);
        while (points.size() > 200) {
            points.remove(0);
        }
        if (JCoreInterface.isDebugMode()) {
            Log.d("TestReporter", Arrays.toString(point));
        }
    }

    public static void logRequest(int id, Object... values) {
        report(id, values);
    }

    public static void logResult(int id, Object... values) {
        report(id, values);
    }

    public static void recordLogin(int id, Object... values) {
        report(id, values);
    }

    public static void recordVerify(int id, Object... values) {
        report(id, values);
    }

    public static void recordNames(int id, Object... values) {
        report(id, values);
    }

    public static void recordReport(int id, Object... values) {
        report(id, values);
    }

    public static void reportToken(int id, Object... values) {
        report(id, values);
    }
}
