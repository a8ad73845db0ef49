package app.camera;

/** What the camera's filter swiper (FilterViewPager) reports to the preview: touches, scrolls and the page picked. */
public interface PreviewEventListener {
    void onTouch();

    void onScrollStateChanged(int state);

    void onScrolled(int position, boolean fromUser);

    void onPageSelected(int position);
}
