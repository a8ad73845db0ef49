package app.editor.base.ui.launch;

/** What the editor is opened with for one template: its id, source code, list position, category and links. */
public final class LaunchParams {
    public String name;
    public String code;
    public String position;
    public String category;
    public String shareUrl;
    public String size;
}
