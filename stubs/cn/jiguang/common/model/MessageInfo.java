/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.common.model;

public class MessageInfo {
    public java.lang.String appKey;
    public int code;
    public java.lang.String content;
    public java.lang.String desc;
    public long endTime;
    public java.lang.String extra;
    public int level;
    public long startTime;
    public int status;
    public java.lang.String title;
    public java.lang.String type;
}
