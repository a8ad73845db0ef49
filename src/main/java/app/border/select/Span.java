/*
 * Plain holder of a start, an end, a label and a selected flag, all public and mutable; getName
 * gives the label again.
 */
package app.border.select;

public class Span {

    public int end;

    public String label;
    public boolean selected;
    public int start;

    public Span(int start, int end, String label, boolean selected) {
        this.end = end;
        this.label = label;
        this.selected = selected;
        this.start = start;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getStart() {
        return this.start;
    }

    public int getEnd() {
        return this.end;
    }

    public String getLabel() {
        return this.label;
    }

    public boolean isSelected() {
        return this.selected;
    }

    /** The cell's title (BorderAdapter's icon cells show the label under the icon). */
    public String getName() {
        return this.label;
    }

    /**
     * Returns the end value; the class has no separate icon field.
     */
    public int getIconRes() {
        return this.end;
    }
}
