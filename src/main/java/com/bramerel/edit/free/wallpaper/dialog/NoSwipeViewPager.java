/*
 * Turns vertical drags on a pager into a slide-up of the whole view, and still hands horizontal
 * drags to the normal page swipe. On touch down it records where the finger landed and which of
 * two rectangles from the SwipeAreaProvider holds that point. During a move, a mostly vertical
 * drag of at least 20 px switches off paging and shifts the view upward with the finger. On
 * release or cancel it either settles the view one status-bar height above its resting place or
 * returns it to zero, tells the TouchListener which outcome happened, and turns paging back on.
 */
package com.bramerel.edit.free.wallpaper.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import app.bar.FragmentInsetHelper;
import app.ui.base.DimenUtils;
import app.wallpaper.core.ui.classify.gesture.SwipeAreaProvider;
import app.wallpaper.gesture.TouchListener;

public final class NoSwipeViewPager extends ViewPager {
    
    // Area where the current gesture started: 0 = none, 1 = upper rect, 2 = lower rect
    public int swipeZone;
    /**
     * Cleared once a vertical drag starts. While it is false, the pager neither intercepts touches
     * nor receives them. Set back to true at the end of every up or cancel.
     */
    public boolean swipeEnabled;
    /**
     * Raw screen coordinates of the last touch down; each move measures its displacement from
     * these.
     */
    public float downX;
    public float downY;
    /**
     * Read once in the constructor. Used as the upward offset the view settles at after a
     * completed gesture.
     */
    public float statusBarHeight;
    
    /**
     * Optional; every callback is skipped while this is null.
     */
    public TouchListener delegate;
    
    /**
     * Optional; with no provider, no touch down falls inside a zone.
     */
    public SwipeAreaProvider dataSource;
    
    public final void setDelegate(TouchListener touchListener) {
        this.delegate = touchListener;
    }
    
    public final void setDataSource(SwipeAreaProvider callback2) {
        this.dataSource = callback2;
    }
    
    public final TouchListener getDelegate() {
        return this.delegate;
    }
    
    public final SwipeAreaProvider getDataSource() {
        return this.dataSource;
    }
    
    public NoSwipeViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.statusBarHeight = (float) FragmentInsetHelper.getStatusBarHeight(context);
        this.swipeEnabled = true;
    }
    
    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Returning false while a vertical drag is in progress keeps the pager from taking over
        // the gesture.
        return this.swipeEnabled && super.onInterceptTouchEvent(motionEvent);
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Stays false unless the pager's own handling consumes the event.
        boolean handled = false;
        try {
            if (motionEvent == null) {
                return super.onTouchEvent(motionEvent);
            }
            
            // Raw coordinates are relative to the screen, so moving this view with setTranslationY
            // does not change the distance measured from downX/downY.
            float rawX = motionEvent.getRawX();
            float rawY = motionEvent.getRawY();
            // Action values 0, 1, 2 and 3 are MotionEvent's down, up, move and cancel.
            switch(motionEvent.getAction()) {
                case 0:  {
                    int zone;
                    findZone: {
                        SwipeAreaProvider source = this.dataSource;
                        Rect rect;
                        int edge;
                        // A missing provider or rectangle gives every edge a value of 0. The point
                        // would then need rawY greater than 0 and also less than 0, so it can
                        // never match.
                        if (source != null && (rect = source.getUpperRect()) != null) {
                            edge = rect.top;
                        } else {
                            edge = 0;
                        }
                        // The comparisons are strict, so a point exactly on a rectangle's border
                        // is outside it.
                        if (edge < rawY) {
                            source = this.dataSource;
                            if (source != null && (rect = source.getUpperRect()) != null) {
                                edge = rect.left;
                            } else {
                                edge = 0;
                            }
                            if (edge < rawX) {
                                source = this.dataSource;
                                if (source != null && (rect = source.getUpperRect()) != null) {
                                    edge = rect.bottom;
                                } else {
                                    edge = 0;
                                }
                                if (edge > rawY) {
                                    source = this.dataSource;
                                    if (source != null && (rect = source.getUpperRect()) != null) {
                                        edge = rect.right;
                                    } else {
                                        edge = 0;
                                    }
                                    if (edge > rawX) {
                                        zone = 1;
                                        break findZone;
                                    }
                                }
                            }
                        }
                        
                        // The lower rectangle is checked only if the upper one missed, so where
                        // they overlap the point counts as zone 1.
                        source = this.dataSource;
                        if (source != null && (rect = source.getLowerRect()) != null) {
                            edge = rect.top;
                        } else {
                            edge = 0;
                        }
                        if (edge < rawY) {
                            source = this.dataSource;
                            if (source != null && (rect = source.getLowerRect()) != null) {
                                edge = rect.left;
                            } else {
                                edge = 0;
                            }
                            if (edge < rawX) {
                                source = this.dataSource;
                                if (source != null && (rect = source.getLowerRect()) != null) {
                                    edge = rect.bottom;
                                } else {
                                    edge = 0;
                                }
                                if (edge > rawY) {
                                    source = this.dataSource;
                                    if (source != null && (rect = source.getLowerRect()) != null) {
                                        edge = rect.right;
                                    } else {
                                        edge = 0;
                                    }
                                    if (edge > rawX) {
                                        zone = 2;
                                        break findZone;
                                    }
                                }
                            }
                        }
                        
                        zone = 0;
                    }
                    
                    this.swipeZone = zone;
                    this.downX = rawX;
                    this.downY = rawY;
                    break;
                }
                // Empty, so up falls through and shares the cancel handling.
                case 1:  {
                }
                case 3:  {
                    // Swiping is still enabled only if no move passed the 20 px vertical
                    // threshold. So a tap or a horizontal gesture inside a zone fires a direct
                    // swipe callback.
                    if (this.swipeEnabled && this.swipeZone != 0) {
                        this.setTranslationY(-this.statusBarHeight);
                        // Zone 2 (lower rectangle) reports a swipe up; zone 1 reports a swipe
                        // down.
                        if (this.swipeZone == 2) {
                            TouchListener listener = this.delegate;
                            if (listener != null) {
                                listener.onSwipeUp();
                            }
                        } else {
                            TouchListener listener = this.delegate;
                            if (listener != null) {
                                listener.onSwipeDown();
                            }
                        }
                    } else if (Math.abs(this.getTranslationY()) 
                            > DimenUtils.dpToPx(this.getContext(), 32.0F)) {
                        // Reached after a vertical drag, or when the gesture began outside both
                        // zones. The view sticks only if it moved more than 32 dp; at a density of
                        // 2 that is 64 px.
                        this.setTranslationY(-this.statusBarHeight);
                        TouchListener listener = this.delegate;
                        if (listener != null) {
                            listener.onSwipeComplete(this.swipeZone);
                        }
                    } else {
                        // A short drag snaps back to the resting position.
                        this.setTranslationY(0.0F);
                        TouchListener listener = this.delegate;
                        if (listener != null) {
                            listener.onSwipeRevert(this.swipeZone);
                        }
                    }
                    
                    // Re-enabled before the shared code below, so the pager still receives this up
                    // or cancel and can finish its own gesture state.
                    this.swipeEnabled = true;
                    break;
                }
                case 2:  {
                    // Horizontal displacement larger than vertical goes to the pager as a normal
                    // page swipe.
                    if (Math.abs(this.downX - rawX) > Math.abs(this.downY - rawY)) {
                        if (this.swipeEnabled && super.onTouchEvent(motionEvent)) {
                            handled = true;
                        }
                        
                        return handled;
                    }
                    
                    // Vertical movement under 20 raw pixels is still passed to the pager.
                    if (!(Math.abs(this.downY - rawY) < (float)20)) {
                        this.swipeEnabled = false;
                        // Example: down at 800, now at 700 gives -100, so the view follows the
                        // finger 100 px upward.
                        int translationY = (int)(rawY - this.downY);
                        int clampedY = translationY;
                        // Downward drags are clamped to 0, so the view never moves below its
                        // resting place. onDrag fires on every move event that goes upward.
                        if (translationY >= 0) {
                            clampedY = 0;
                        } else {
                            TouchListener listener = this.delegate;
                            if (listener != null) {
                                listener.onDrag(this.swipeZone);
                            }
                        }
                        
                        this.setTranslationY((float)clampedY);
                        // Leads to the shared call below, which skips the pager because swiping
                        // was just disabled.
                        break;
                    }
                    
                    if (this.swipeEnabled && super.onTouchEvent(motionEvent)) {
                        handled = true;
                    }
                    
                    return handled;
                }
            }
            
            // Touch down and up/cancel also reach the pager here, provided swiping is enabled.
            if (this.swipeEnabled && super.onTouchEvent(motionEvent)) {
                handled = true;
            }
        } catch (Exception e) {
            // Any exception during handling reports the event as not consumed.
            return false;
        }
        
        return handled;
    }
}
