package cn.jiguang.report6;

import app.ads.util.text.StringDecoder;

public class ReportData {
    public int code;

    public long timestamp;

    public ReportData setCode(int code) {
        this.code = code;
        return this;
    }

    public ReportData setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public ReportData setContent(String content) {
        this.content = content;
        return this;
    }

    public String getContent() {
        return this.content;
    }

    public ReportData setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public String getTag() {
        return this.tag;
    }

    public int getCode() {
        return this.code;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public String content;

    public String tag;

    @Override
    public String toString() {
        return StringDecoder.decode("") + this.content + "'" + StringDecoder.decode("") + this.tag + "'" + StringDecoder.decode("") + this.code + StringDecoder.decode("") + this.timestamp + "\n" + "}";
    }
}
