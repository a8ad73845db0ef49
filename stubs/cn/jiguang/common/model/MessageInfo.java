/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.common.model;

public class MessageInfo {
    public int appKey;
    public int code;
    public java.lang.String content;
    public java.lang.Object desc;
    public java.lang.Object endTime;
    public java.lang.String extra;
    public boolean level;
    public java.lang.Object startTime;
    public java.lang.Object status;
    public java.lang.Object title;
    public java.lang.Object type;
}
