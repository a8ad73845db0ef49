/*
 * Declares one callback that receives an AppConfig.
 */
package app.carousel.listener;

import app.carousel.AppConfig;

public interface CarouselListener {
    void onCarouselChanged(AppConfig selector);
}
