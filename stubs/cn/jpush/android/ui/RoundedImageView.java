/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.ui;

public class RoundedImageView {
    public <R> R getLayoutParams() {
        return null;
    }
    public void setLayoutParams(android.widget.RelativeLayout.LayoutParams p0) {
        
    }
    public void setRadius(int p0, int p1, int p2, int p3) {
        
    }
    public void setVisibility(int p0) {
        
    }
}
