package app.menu;

/** The material the editor starts with, and whether it is locked. */
public class MenuSelection {
    public MenuItem item;
    public boolean disabled;
}
