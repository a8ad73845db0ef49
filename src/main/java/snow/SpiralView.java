package snow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.main.core.ui.model.item.spiral.SpiralResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The strip of spiral effects in the camera's menu: the selected one, a click handler, a close
 * action and the groups it loads into its page-state container.
 */
public class SpiralView extends FrameLayout {
    public SpiralResources resourceType;
    public View.OnClickListener maskGalleryClickListener;
    public Function1<Object, Unit> onSpiralClick;
    public Function0<Unit> closeMenu;
    public String selectedId;
    public boolean lineVisible;

    public SpiralView(Context context) {
        super(context);
    }

    public SpiralView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMResourceType(SpiralResources type) {
        this.resourceType = type;
    }

    public void setMaskGalleryClickListener(View.OnClickListener listener) {
        this.maskGalleryClickListener = listener;
    }

    public void setOnSpiralClick(Function1<Object, Unit> callback) {
        this.onSpiralClick = callback;
    }

    public void setCloseMenu(Function0<Unit> callback) {
        this.closeMenu = callback;
    }

    public void setSpiralSelectId(String id) {
        this.selectedId = id;
    }

    public void setLineVisible(boolean visible) {
        this.lineVisible = visible;
    }

    /** Shows the groups in the container: the list is empty until groups are loaded. */
    public void loadGroups(LoadingLayout container, int currentIndex) {
        container.setLayoutState(ExceptionLayout.LayoutState.EMPTY);
    }
}
