package app.feature.base.ui.menu;

import app.feature.base.ui.menu.item.listener.MenuActionListener;

/**
 * The camera menus' state that the camera view reads: the flash chosen (0 off, 1 on, 2 auto, 3 torch) and whether
 * the front camera is in use (it has no flash menu). A flash chosen goes to the camera (its owner).
 */
public class MenuFunctionManager extends app.ui.effect.adapter.CameraController {
    public MenuActionListener owner;
    public int flashMode;
    public boolean frontCamera;
    public final FlashMenu flashMenu = new FlashMenu();

    public class FlashMenu {
        public void select(int index) {
            flashMode = index;
            if (owner != null) {
                owner.onFlashKey(index);
                owner.onFlashModeChanged(index);
            }
        }
    }

    /** The camera page's menus, shown in its menu panel. */
    public MenuFunctionManager(app.ui.effect.adapter.CameraFragment panel) {
        super(panel);
    }

    public void setOwner(MenuActionListener owner) {
        this.owner = owner;
    }

    public int getFlashMode() {
        return flashMode;
    }

    public FlashMenu getFlashMenu() {
        return frontCamera ? null : flashMenu;
    }

    public void onFrontCameraSelected() {
        frontCamera = true;
    }

    public void onBackCameraSelected() {
        frontCamera = false;
    }
}
