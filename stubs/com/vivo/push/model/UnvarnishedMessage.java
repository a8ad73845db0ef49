/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.vivo.push.model;

public class UnvarnishedMessage {
    public UnvarnishedMessage() {
    }
    public UnvarnishedMessage(java.lang.String p0) {
    }
    public int getTargetType() {
        return (int) 0;
    }
    public java.lang.String getTragetContent() {
        return null;
    }
    public void setMsgId(long p0) {
        
    }
    public java.lang.String unpackToJson() {
        return null;
    }
}
