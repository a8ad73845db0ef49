/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.vivo.push.model;

public class InsideNotificationItem {
    public void clearCoverUrl() {
        
    }
    public void clearPurePicUrl() {
        
    }
    public java.lang.String getCoverUrl() {
        return null;
    }
    public java.lang.Object getIconUrl() {
        return null;
    }
    public java.lang.String getPurePicUrl() {
        return null;
    }
    public int getTargetType() {
        return (int) 0;
    }
    public java.lang.String getTragetContent() {
        return null;
    }
    public boolean isShowBigPicOnMobileNet() {
        return false;
    }
    public void setMsgId(long p0) {
        
    }
}
