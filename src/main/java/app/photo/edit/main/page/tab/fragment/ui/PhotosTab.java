package app.photo.edit.main.page.tab.fragment.ui;

/** The photos tab of the photo tabs page. */
public class PhotosTab extends RenderTab {
}
