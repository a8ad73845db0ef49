package app.menu;

/** The material the editor starts with, and whether it is locked. */
public class MenuSelection {
    public PickedMaterial item;
    public boolean disabled;
}
