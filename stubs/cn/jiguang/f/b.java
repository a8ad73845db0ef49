/* Stand-in for JCore's time helper (cn.jiguang.f.b), missing from the tree: the time now (c()), a time as the
 * reports' text (a(Date)) and the time a number of days away (a(int), the kept-data limit be/c_2 stores); the
 * work is the tree's named twin util4/DateUtils2's. */
package cn.jiguang.f;

import java.util.Date;

import cn.jiguang.util4.DateUtils2;

public class b {
    public static <R> R a(boolean p0) {
        return null;
    }
    public static Long a(int days) {
        return DateUtils2.getDayOffsetMillis(days);
    }
    public static String a(Date date) {
        return DateUtils2.format3(date);
    }
    public static Date c() {
        return DateUtils2.now();
    }
}
