package plugin.search.web.menu;

/** The delegate of snow.ImageDecodeHelper. */
public class ImageDecodeDelegate {
}
