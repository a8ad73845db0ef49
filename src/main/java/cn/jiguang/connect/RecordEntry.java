/*
 * Records one connection attempt to a HostPort: its status, server time, elapsed time and retry
 * count, with conversion to and from JSON. fromJson and toJson return null instead of throwing
 * when JSON handling fails. equals and hashCode use the same five fields, so equal records always
 * share a hash code.
 */
package cn.jiguang.connect;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringDecoder2;

public class RecordEntry {
    public final HostPort hostPort;
    public int status;
    public long serverTime;
    public long elapsed;
    public int retries;

    public RecordEntry(HostPort hp) {
        // Only the HostPort is set here; the numeric fields stay zero until fromJson or a caller
        // assigns them.
        hostPort = hp;
    }

    /**
     * 将json字符串转换成RecordEntry对象
     * @param json 包含连接信息的json字符串
     * @return 转换后的RecordEntry对象，如果json为空或解析失败则返回null
     */
    public static RecordEntry fromJson(String json) {
        // 判断json是否为空
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            // 将json解析成JSONObject对象
            JSONObject js = new JSONObject(json);
            // 从JSONObject中读取主机和端口信息
            String host = js.getString(StringDecoder2.decode(""));
            // Host and port are read with getString and getInt, so a record missing either one
            // makes parsing fail and return null; the other four fields use opt getters and
            // default to 0.
            int port = js.getInt(StringDecoder2.decode(""));
            // 根据主机和端口信息创建HostPort对象
            HostPort hp = new HostPort(host, port);
            // 创建RecordEntry对象
            RecordEntry e = new RecordEntry(hp);
            // 从JSONObject中读取其他信息并设置到RecordEntry对象中
            e.status = js.optInt(StringDecoder2.decode(""));
            e.serverTime = js.optLong(StringDecoder2.decode(""));
            e.elapsed = js.optLong(StringDecoder2.decode(""));
            e.retries = js.optInt(StringDecoder2.decode(""));
            return e;
        } catch (JSONException e) {
        }
        // Reached for malformed JSON or a missing host or port.
        return null;
    }

    /**
     * 将当前对象转化为json字符串
     *
     * @return 返回json字符串，如果转换失败则返回null
     */
    public String toJson() {
        try {
            // 创建一个JSON对象
            JSONObject js = new JSONObject();
            // 添加主机
            js.put(StringDecoder2.decode(""), hostPort.host);
            // 添加端口
            js.put(StringDecoder2.decode(""), hostPort.port);
            // 添加状态
            js.put(StringDecoder2.decode(""), status);
            // 添加服务器时间
            js.put(StringDecoder2.decode(""), serverTime);
            // 添加耗时
            js.put(StringDecoder2.decode(""), elapsed);
            // 添加重试次数
            js.put(StringDecoder2.decode(""), retries);
            // 返回json字符串
            return js.toString();
        } catch (JSONException e) {
            // 如果抛出异常，则返回null
        }
        // Null is returned only when JSONObject.put reports a JSONException.
        return null;
    }

    /**
     * 检查两个对象是否相等
     *
     * @param o 要进行比较的对象
     * @return 如果两个对象相等，则返回true；否则返回false
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RecordEntry)) {
            return false;
        }
        // The four numeric fields are compared before the HostPort, and any difference returns
        // false at once.
        RecordEntry record = (RecordEntry) o;
        // 比较状态
        if (status != record.status) {
            return false;
        }
        // 比较服务器时间
        if (serverTime != record.serverTime) {
            return false;
        }
        // 比较经过的时间
        if (elapsed != record.elapsed) {
            return false;
        }
        // 比较重试次数
        if (retries != record.retries) {
            return false;
        }
        // 比较地址和端口
        return hostPort != null ? hostPort.equals(record.hostPort)
                : record.hostPort == null;
    }

    /**
     * 返回对象的哈希码
     *
     * @return 对象的哈希码
     */
    @Override
    public int hashCode() {
        // Uses the usual multiply-by-31 combination; each long is folded to an int by XOR of its
        // high and low halves, so serverTime 0x100000002 contributes 1 ^ 2 = 3.
        int result = hostPort != null ? hostPort.hashCode() : 0;
        result = 31 * result + status;
        result = 31 * result + (int) (serverTime ^ (serverTime >>> 32));
        result = 31 * result + (int) (elapsed ^ (elapsed >>> 32));
        result = 31 * result + retries;
        return result;
    }

    /**
     * 重写toString()方法，返回该对象的字符串表示
     *
     * @return 返回一个表示该对象的字符串
     */
    @Override
    public String toString() {
        // Joins labels with all five fields for logging; this is not the JSON form.
        return StringDecoder2.decode("") +
                hostPort + StringDecoder2.decode("") + status +
                StringDecoder2.decode("") + serverTime +
                StringDecoder2.decode("") + elapsed +
                StringDecoder2.decode("") + retries +
                "";
    }
}
