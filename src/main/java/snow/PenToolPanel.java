/*
 * Panel for choosing one of three pens and adjusting two settings of a GraffitiView. Two tabs
 * switch between a size slider and a gradient slider, and three icons mark the chosen pen. init
 * inflates the layout and wires the sliders and tabs. Until setGraffitiView is called, the slider
 * callbacks, resetPanel and pen selection return early. Slider values are saved to preferences
 * when a drag ends and restored by resetPanel, and changes reach an optional PenSizeListener with
 * a flag telling which slider moved.
 */
package snow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import c.x.t.ctl;

import com.bxxjandroid.cameraaccts.R;

import java.util.ArrayList;

import app.ads.util.StringKeys;
import app.cache.prefs.PrefsStore;
import app.photo.core.feature.gesture.GraffitiView;
import app.bitmap.util.DisplayUtils;
import app.core.tab.entity.TabItem;
import app.core.tab.listener.TabEntity;
import app.photo.tablayout.listener.OnTabSelectListener;

public class PenToolPanel extends FrameLayout {

    public ctl tabLayout;
    public SeekBar sizeSeekBar;
    public View sizeLayout;
    public View gradientLayout;
    public GradientSeekBar gradientSeekBar;
    public TextView valueText;
    public View indicatorView;
    public ImageView firstIcon;
    public ImageView secondIcon;
    public ImageView thirdIcon;
    public GraffitiView graffitiView;
    public PenSizeListener penSizeListener;
    /**
     * Checked only by the three select pen methods; the sliders and tabs still respond while it is
     * false.
     */
    public boolean enabled = true;

    public PenToolPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void setGraffitiView(GraffitiView graffitiView) {
        this.graffitiView = graffitiView;
    }

    /**
     * Maps 0, 1 and 2 to the first, second and third icon. The chosen icon gets a 6 dp elevation
     * and background qh, and the others get no elevation and qg. Any other value leaves every icon
     * on qg.
     */
    private void setSmartCropSelect(int select) {
        boolean first = false;
        boolean secend = false;
        boolean third = false;
        switch (select) {
            case 1:
                secend = true;
                break;
            case 2:
                third = true;
                break;
            case 0:
                first = true;
                break;
        }
        // Hidden first, so it is shown only when the second or third icon is chosen.
        indicatorView.setVisibility(INVISIBLE);
        if (first) {
            firstIcon.setElevation(DisplayUtils.dpToPx(getContext(), 6f));
            firstIcon.setBackgroundResource(R.drawable.qh);
        } else {
            firstIcon.setElevation(0);
            firstIcon.setBackgroundResource(R.drawable.qg);
        }
        if (secend) {
            indicatorView.setVisibility(VISIBLE);
            secondIcon.setElevation(DisplayUtils.dpToPx(getContext(), 6f));
            secondIcon.setBackgroundResource(R.drawable.qh);
        } else {
            secondIcon.setElevation(0);
            secondIcon.setBackgroundResource(R.drawable.qg);
        }
        if (third) {
            indicatorView.setVisibility(VISIBLE);
            thirdIcon.setElevation(DisplayUtils.dpToPx(getContext(), 6f));
            thirdIcon.setBackgroundResource(R.drawable.qh);
        } else {
            thirdIcon.setElevation(0);
            thirdIcon.setBackgroundResource(R.drawable.qg);
        }
    }

    public void setFromSource(String source) {
    }

    public void setOnSeekBarProgressChangedListener(PenSizeListener listener) {
        this.penSizeListener = listener;
    }


    /**
     * Does nothing until a GraffitiView is set. It first restores the icons, tab and sliders to
     * defaults: size 15, gradient 50 and the size page shown. It then overwrites both slider
     * positions with the saved values, which fall back to the same defaults. A progress change
     * fires the slider listeners, so the paint size and any PenSizeListener follow.
     */
    public void resetPanel() {
        if (graffitiView == null) {
            return;
        }
        setSmartCropSelect(0);
        tabLayout.setCurrentTab(0);
        sizeSeekBar.setProgress(15);
        gradientSeekBar.setScaledProgress(50f, 50);
        sizeLayout.setVisibility(VISIBLE);
        gradientLayout.setVisibility(GONE);

        int sizeLine = PrefsStore.getInt(getContext(), StringKeys.decode("Cg9ACg4UHmYmBBsP"), 15);
        int sizeGradient = PrefsStore.getInt(getContext(), StringKeys.decode("Cg9ACg4UHmY6CwcZXCE="), 50);
        sizeSeekBar.setProgress(sizeLine);
        gradientSeekBar.setScaledProgress(50f, sizeGradient);
    }

    /**
     * Order matters here: valueText must be found before initSeekBars, which writes the size
     * slider's starting progress into it.
     */
    public final void init(Context context) {
        inflate(context, R.layout.e3, this);
        firstIcon = findViewById(R.id.wr);
        secondIcon = findViewById(R.id.a1k);
        thirdIcon = findViewById(R.id.y8);
        valueText = findViewById(R.id.b1u);
        initSeekBars();
        tabLayout = findViewById(R.id.aqm);
        ArrayList<TabEntity> tabLists = new ArrayList<>();
        tabLists.add(new TabItem(1, getResources().getString(R.string.aci), 0, 0));
        tabLists.add(new TabItem(2, getResources().getString(R.string.a2g), 0, 0));
        tabLayout.setTabData(tabLists);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Position 0 shows the size page and every other position shows the gradient page.
                if (position == 0) {
                    sizeLayout.setVisibility(VISIBLE);
                    gradientLayout.setVisibility(GONE);
                } else {
                    sizeLayout.setVisibility(GONE);
                    gradientLayout.setVisibility(VISIBLE);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        indicatorView = findViewById(R.id.a7a);
        // Starts with the first icon highlighted, without changing the GraffitiView's pen.
        setSmartCropSelect(0);
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void initSeekBars() {
        sizeSeekBar = findViewById(R.id.amz);
        sizeLayout = findViewById(R.id.ajq);
        valueText.setText(String.valueOf(sizeSeekBar.getProgress()));
        sizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (graffitiView == null) {
                    return;
                }
                valueText.setText(String.valueOf(progress));
                // The brush size is the slider value plus 10, so progress 0 gives 10 and 15 gives
                // 25. The listener gets the raw value, with gradient false.
                graffitiView.setPaintSize(progress + 10);
                if (penSizeListener != null) {
                    penSizeListener.onProgressChanged(progress, false);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (penSizeListener != null) {
                    penSizeListener.onStartTracking(false);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Saved only when a drag ends, not on each change or on a programmatic
                // setProgress. resetPanel reads it back under the same key.
                PrefsStore.putInt(getContext(), StringKeys.decode("Cg9ACg4UHmYmBBsP"), getSizeSeekBar(PenToolPanel.this).getProgress());
                if (penSizeListener != null) {
                    penSizeListener.onStopTracking(false);
                }
            }
        });
        // Touches within 50px above or below the seek bar are passed on to it at its vertical center.
        sizeLayout.setOnTouchListener((view, event) -> {
            // Forwarded events carry x relative to the bar's left edge, clamped to its width, and
            // y fixed at its center. For example, with a hit rect at left 40 and width 600, touch
            // x 20 becomes 0 and touch x 700 becomes 600.
            Rect rect = new Rect();
            sizeSeekBar.getHitRect(rect);
            if (event.getY() >= rect.top - 50 && event.getY() <= rect.bottom + 50) {
                float y = rect.top + rect.height() / 2f;
                float x = event.getX() - rect.left;
                if (x < 0) {
                    x = 0;
                } else if (x > rect.width()) {
                    x = rect.width();
                }

                MotionEvent ev = MotionEvent.obtain(event.getDownTime(), event.getEventTime(), event.getAction(), x, y, event.getMetaState());

                return sizeSeekBar.onTouchEvent(ev);
            }
            // Touches more than 50 px above or below the bar are not consumed.
            return false;

        });


        gradientSeekBar = findViewById(R.id.an5);
        gradientLayout = findViewById(R.id.ajr);

        gradientSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (graffitiView == null) {
                    return;
                }
                if (penSizeListener != null) {
                    // Reported relative to 50, so progress 20 gives -30 and 80 gives 30. Unlike
                    // the size slider it does not change the GraffitiView, though it still waits
                    // for one to be set.
                    penSizeListener.onProgressChanged(progress - 50, true);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (penSizeListener != null) {
                    penSizeListener.onStartTracking(true);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Saved under its own key. resetPanel passes it back as the second argument of
                // setScaledProgress.
                PrefsStore.putInt(getContext(), StringKeys.decode("Cg9ACg4UHmY6CwcZXCE="), getGradientSeekBar(PenToolPanel.this).getProgress());
                if (penSizeListener != null) {
                    penSizeListener.onStopTracking(true);
                }
            }
        });

        // Touches within 50px above or below the seek bar are passed on to it at its vertical center.
        gradientLayout.setOnTouchListener((view, event) -> {
            // Same forwarding as the size slider: x is clamped to the bar's width and y is fixed
            // at its center.
            Rect rect = new Rect();
            gradientSeekBar.getHitRect(rect);
            if (event.getY() >= rect.top - 50 && event.getY() <= rect.bottom + 50) {
                float y = rect.top + rect.height() / 2f;
                float x = event.getX() - rect.left;
                if (x < 0) {
                    x = 0;
                } else if (x > rect.width()) {
                    x = rect.width();
                }

                MotionEvent ev = MotionEvent.obtain(event.getDownTime(), event.getEventTime(), event.getAction(), x, y, event.getMetaState());

                return gradientSeekBar.onTouchEvent(ev);
            }
            return false;
        });

    }

    /**
     * Each select method checks enabled and graffitiView, sets the pen, then highlights the
     * matching icon index.
     */
    public void selectFirstPen() {
        if (!enabled) {
            return;
        }
        if (graffitiView == null) {
            return;
        }
        graffitiView.setPen(GraffitiView.Pen.FIRST);
        setSmartCropSelect(0);
    }

    public void selectSecondPen() {
        if (!enabled) {
            return;
        }
        if (graffitiView == null) {
            return;
        }
        graffitiView.setPen(GraffitiView.Pen.SECOND);
        setSmartCropSelect(1);
    }

    public void selectThirdPen() {
        if (!enabled) {
            return;
        }
        if (graffitiView == null) {
            return;
        }
        graffitiView.setPen(GraffitiView.Pen.THIRD);
        setSmartCropSelect(2);
    }

    public void enable() {
        enabled = true;
    }

    public void disable() {
        enabled = false;
    }

    /**
     * Callbacks from both sliders. gradient is false for the size slider and true for the gradient
     * slider. Size progress is passed raw, and gradient progress is passed less 50.
     */
    public interface PenSizeListener {
        void onProgressChanged(int progress, boolean gradient);

        void onStartTracking(boolean gradient);

        void onStopTracking(boolean gradient);
    }


    /**
     * Static accessors for the panel's fields. The drag-end listeners read slider progress through
     * the two seek bar getters.
     */
    public static SeekBar getSizeSeekBar(PenToolPanel view) {
        return view.sizeSeekBar;
    }

    public static View getSizeLayout(PenToolPanel view) {
        return view.sizeLayout;
    }

    public static View getGradientLayout(PenToolPanel view) {
        return view.gradientLayout;
    }

    public static GradientSeekBar getGradientSeekBar(PenToolPanel view) {
        return view.gradientSeekBar;
    }

    public static PenToolPanel.PenSizeListener getPenSizeListener(PenToolPanel view) {
        return view.penSizeListener;
    }


    public static GraffitiView getGraffitiView(PenToolPanel view) {
        return view.graffitiView;
    }

    public static TextView getValueText(PenToolPanel view) {
        return view.valueText;
    }
}
