package app.carousel;

/**
 * Settings passed to the Carousel constructor. Keys are plain int values.
 */
public interface AppConfig {
    void setCurrent(int key);
     boolean canSelect(int key);

     boolean isLoop();

    boolean isAnimated();
}
