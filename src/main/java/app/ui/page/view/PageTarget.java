package app.ui.page.view;

public interface PageTarget {
}
