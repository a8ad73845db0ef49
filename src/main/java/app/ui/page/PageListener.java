/*
 * Single-method callback that receives a Page in onPageChanged.
 */
package app.ui.page;

public interface PageListener {
    void onPageChanged(Page page);
}
