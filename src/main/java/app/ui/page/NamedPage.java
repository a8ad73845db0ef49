/*
 * Adds a public, settable title string to the base page.
 */
package app.ui.page;

public abstract class NamedPage<T> extends BasePage<T> {
    public String title;

    public void setTitle(String title) {
        this.title = title;
    }
}
