package app.menu;

/** One material picked in the editor's menus: its id and kind (0: a sticker, else a filter). */
public class PickedMaterial {
    public int id;
    public int type;
}
