/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.inapp;

public class BaseLayout {
    public BaseLayout() {
    }
    public BaseLayout(android.content.Context p0, cn.jpush.android.message2.OverlayLayoutConfig p1, cn.jpush.android.message.PushPayload p2, int p3) {
    }
    public void bindContent() {
        
    }
    public void bindViews() {
        
    }
    public java.lang.String getLayoutName() {
        return null;
    }
    public void onDetach() {
        
    }
    public void startAnimation() {
        
    }
}
