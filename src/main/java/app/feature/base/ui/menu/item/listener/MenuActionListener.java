package app.feature.base.ui.menu.item.listener;

/** What the camera menus ask of the camera: flash, facing, back. */
public interface MenuActionListener {
    boolean onFlashKey(int key);

    void onFlashModeChanged(int flashMode);

    boolean onCameraSwitch();

    boolean onBackPressed();

    void onBack();
}
