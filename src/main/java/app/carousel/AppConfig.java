package app.carousel;

/**
 * Settings passed to the Carousel constructor. Keys are plain int values.
 */
public interface AppConfig {
    void setCurrent(int key);
     boolean canSelect(int key);

     boolean isLoop();

    boolean isAnimated();

    // What the option pages hand their current choice to (see app.camera.option.menu).
    void apply();

    void selectIndex(int index);

    void selectPosition(int position);
}
