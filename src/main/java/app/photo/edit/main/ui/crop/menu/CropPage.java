package app.photo.edit.main.ui.crop.menu;

import app.border.main.select.BackPressHandler;

/** A page of the photo editor's crop screen: the back key first, and the state of the editor it is told. */
public interface CropPage extends BackPressHandler {
    void onStateChanged(int state);
}
