/*
 * Default page handling: back is never consumed and pause does nothing.
 */
package app.ui.page;

public final class PageHelper {
    public static boolean handleBackPressed(Page page){
        return false;
    }

    public static void handlePause(Page page){
    }
}
