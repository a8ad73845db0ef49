/*
 * Receives a tapped border cell's position and its FilterItem.
 */
package app.border.select;

public interface ItemClickListener {
    void onItemClick(int position, FilterItem item);
}
