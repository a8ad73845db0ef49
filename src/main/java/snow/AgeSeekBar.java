package snow;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import app.ads.util.StringKeys;
import app.ads.callbacks.ViewIds;
import app.ads.callbacks.LayoutIds;
import app.ads.callbacks.StringIds;
import app.ads.callbacks.DrawableIds;
import app.ui.base.DimenUtils;

import lang.CallbackResult;
import runtime.jvm.internal.Intrinsics;
import runtime.jvm.internal.DefaultConstructorMarker;

public final class AgeSeekBar extends FrameLayout {
    public static final String MALE;
    public static final String FEMALE;
    public ImageView ivImage;
    public TextView tvNum;
    public SeekBar seekBar;
    public View flContainer;
    public FrameLayout flContent;
    public View rootView;
    public int currentProgress;
    public String gender;
    public int maxLeftMargin;
    public int stepWidth;
    public OptProgressListener optProgressListener;

    public final OptProgressListener getMOptProgressListener() {
        return optProgressListener;
    }

    public final void setMOptProgressListener(OptProgressListener listener) {
        this.optProgressListener = listener;
    }

    public final void setupSeekBar() {
        SeekBar bar = this.seekBar;
        bar.setProgress(currentProgress);
        bar = this.seekBar;
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                AgeSeekBar.setCurrentProgress(AgeSeekBar.this, progress);
                // Progress below 6 snaps back to the first step
                if (progress >= 0 && progress < 6) {
                    AgeSeekBar.getSeekBar(AgeSeekBar.this).setProgress(6);
                } else if (6 <= progress && progress < 14) {
                    String currentGender = AgeSeekBar.getGender(AgeSeekBar.this);
                    if (Intrinsics.areEqual(currentGender, StringKeys.decode(""))) {
                        AgeSeekBar.getIvImage(AgeSeekBar.this).setImageResource(DrawableIds.icon_young_male_5);
                    } else if (Intrinsics.areEqual(currentGender, StringKeys.decode(""))) {
                        AgeSeekBar.getIvImage(AgeSeekBar.this).setImageResource(DrawableIds.icon_young_female_5);
                    }
                    AgeSeekBar.getTvNum(AgeSeekBar.this).setText(AgeSeekBar.this.getContext().getString(StringIds.young_to_old, Integer.valueOf(5)));
                    OptProgressListener listener = AgeSeekBar.this.getMOptProgressListener();
                    if (listener != null) {
                        listener.onLabelChanged(StringKeys.decode(""));
                        CallbackResult result = CallbackResult.INSTANCE;
                    }
                } else if (14 <= progress && progress < 23) {
                    String currentGender = AgeSeekBar.getGender(AgeSeekBar.this);
                    if (Intrinsics.areEqual(currentGender, StringKeys.decode(""))) {
                        AgeSeekBar.getIvImage(AgeSeekBar.this).setImageResource(DrawableIds.icon_young_male_10);
                    } else if (Intrinsics.areEqual(currentGender, StringKeys.decode(""))) {
                        AgeSeekBar.getIvImage(AgeSeekBar.this).setImageResource(DrawableIds.icon_young_female_10);
                    }
                    AgeSeekBar.getTvNum(AgeSeekBar.this).setText(AgeSeekBar.this.getContext().getString(StringIds.young_to_old, Integer.valueOf(10)));
                    OptProgressListener listener = AgeSeekBar.this.getMOptProgressListener();
                    if (listener != null) {
                        listener.onLabelChanged(StringKeys.decode(""));
                        CallbackResult result = CallbackResult.INSTANCE;
                    }
                } else if (23 <= progress && progress < 32) {
                    String currentGender = AgeSeekBar.getGender(AgeSeekBar.this);
                    if (Intrinsics.areEqual(currentGender, StringKeys.decode(""))) {
                        AgeSeekBar.getIvImage(AgeSeekBar.this).setImageResource(DrawableIds.icon_young_male_20);
                    } else if (Intrinsics.areEqual(currentGender, StringKeys.decode(""))) {
                        AgeSeekBar.getIvImage(AgeSeekBar.this).setImageResource(DrawableIds.icon_young_female_20);
                    }
                    AgeSeekBar.getTvNum(AgeSeekBar.this).setText(AgeSeekBar.this.getContext().getString(StringIds.young_to_old, Integer.valueOf(20)));
                    OptProgressListener listener = AgeSeekBar.this.getMOptProgressListener();
                    if (listener != null) {
                        listener.onLabelChanged(StringKeys.decode(""));
                        CallbackResult result = CallbackResult.INSTANCE;
                    }
                } else if (32 <= progress && progress < 41) {
                    String currentGender = AgeSeekBar.getGender(AgeSeekBar.this);
                    if (Intrinsics.areEqual(currentGender, StringKeys.decode(""))) {
                        AgeSeekBar.getIvImage(AgeSeekBar.this).setImageResource(DrawableIds.icon_young_male_30);
                    } else if (Intrinsics.areEqual(currentGender, StringKeys.decode(""))) {
                        AgeSeekBar.getIvImage(AgeSeekBar.this).setImageResource(DrawableIds.icon_young_female_30);
                    }
                    AgeSeekBar.getTvNum(AgeSeekBar.this).setText(AgeSeekBar.this.getContext().getString(StringIds.young_to_old, Integer.valueOf(30)));
                    OptProgressListener listener = AgeSeekBar.this.getMOptProgressListener();
                    if (listener != null) {
                        listener.onLabelChanged(StringKeys.decode(""));
                        CallbackResult result = CallbackResult.INSTANCE;
                    }
                } else if (41 <= progress && progress < 50) {
                    String currentGender = AgeSeekBar.getGender(AgeSeekBar.this);
                    if (Intrinsics.areEqual(currentGender, StringKeys.decode(""))) {
                        AgeSeekBar.getIvImage(AgeSeekBar.this).setImageResource(DrawableIds.icon_young_male_40);
                    } else if (Intrinsics.areEqual(currentGender, StringKeys.decode(""))) {
                        AgeSeekBar.getIvImage(AgeSeekBar.this).setImageResource(DrawableIds.icon_young_female_40);
                    }
                    AgeSeekBar.getTvNum(AgeSeekBar.this).setText(AgeSeekBar.this.getContext().getString(StringIds.young_to_old, Integer.valueOf(40)));
                    OptProgressListener listener = AgeSeekBar.this.getMOptProgressListener();
                    if (listener != null) {
                        listener.onLabelChanged(StringKeys.decode(""));
                        CallbackResult result = CallbackResult.INSTANCE;
                    }
                } else if (50 <= progress && progress < 59) {
                    String currentGender = AgeSeekBar.getGender(AgeSeekBar.this);
                    if (Intrinsics.areEqual(currentGender, StringKeys.decode(""))) {
                        AgeSeekBar.getIvImage(AgeSeekBar.this).setImageResource(DrawableIds.icon_young_male_50);
                    } else if (Intrinsics.areEqual(currentGender, StringKeys.decode(""))) {
                        AgeSeekBar.getIvImage(AgeSeekBar.this).setImageResource(DrawableIds.icon_young_female_50);
                    }
                    AgeSeekBar.getTvNum(AgeSeekBar.this).setText(AgeSeekBar.this.getContext().getString(StringIds.young_to_old, Integer.valueOf(50)));
                    OptProgressListener listener = AgeSeekBar.this.getMOptProgressListener();
                    if (listener != null) {
                        listener.onLabelChanged(StringKeys.decode(""));
                        CallbackResult result = CallbackResult.INSTANCE;
                    }
                } else if (59 <= progress && progress < 68) {
                    String currentGender = AgeSeekBar.getGender(AgeSeekBar.this);
                    if (Intrinsics.areEqual(currentGender, StringKeys.decode(""))) {
                        AgeSeekBar.getIvImage(AgeSeekBar.this).setImageResource(DrawableIds.icon_young_male_60);
                    } else if (Intrinsics.areEqual(currentGender, StringKeys.decode(""))) {
                        AgeSeekBar.getIvImage(AgeSeekBar.this).setImageResource(DrawableIds.icon_young_female_60);
                    }
                    AgeSeekBar.getTvNum(AgeSeekBar.this).setText(AgeSeekBar.this.getContext().getString(StringIds.young_to_old, Integer.valueOf(60)));
                    OptProgressListener listener = AgeSeekBar.this.getMOptProgressListener();
                    if (listener != null) {
                        listener.onLabelChanged(StringKeys.decode(""));
                        CallbackResult result = CallbackResult.INSTANCE;
                    }
                } else if (68 <= progress && progress < 77) {
                    String currentGender = AgeSeekBar.getGender(AgeSeekBar.this);
                    if (Intrinsics.areEqual(currentGender, StringKeys.decode(""))) {
                        AgeSeekBar.getIvImage(AgeSeekBar.this).setImageResource(DrawableIds.icon_young_male_70);
                    } else if (Intrinsics.areEqual(currentGender, StringKeys.decode(""))) {
                        AgeSeekBar.getIvImage(AgeSeekBar.this).setImageResource(DrawableIds.icon_young_female_70);
                    }
                    AgeSeekBar.getTvNum(AgeSeekBar.this).setText(AgeSeekBar.this.getContext().getString(StringIds.young_to_old, Integer.valueOf(70)));
                    OptProgressListener listener = AgeSeekBar.this.getMOptProgressListener();
                    if (listener != null) {
                        listener.onLabelChanged(StringKeys.decode(""));
                        CallbackResult result = CallbackResult.INSTANCE;
                    }
                } else if (77 <= progress && progress < 84) {
                    String currentGender = AgeSeekBar.getGender(AgeSeekBar.this);
                    if (Intrinsics.areEqual(currentGender, StringKeys.decode(""))) {
                        AgeSeekBar.getIvImage(AgeSeekBar.this).setImageResource(DrawableIds.icon_young_male_80);
                    } else if (Intrinsics.areEqual(currentGender, StringKeys.decode(""))) {
                        AgeSeekBar.getIvImage(AgeSeekBar.this).setImageResource(DrawableIds.icon_young_female_80);
                    }
                    AgeSeekBar.getTvNum(AgeSeekBar.this).setText(AgeSeekBar.this.getContext().getString(StringIds.young_to_old, Integer.valueOf(80)));
                    OptProgressListener listener = AgeSeekBar.this.getMOptProgressListener();
                    if (listener != null) {
                        listener.onLabelChanged(StringKeys.decode(""));
                        CallbackResult result = CallbackResult.INSTANCE;
                    }
                }

                // Move the label with the thumb, but never past the right edge
                FrameLayout content = AgeSeekBar.getFlContent(AgeSeekBar.this);
                ViewGroup.LayoutParams layoutParams = content.getLayoutParams();
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
                if (AgeSeekBar.getCurrentProgress(AgeSeekBar.this) * AgeSeekBar.getStepWidth(AgeSeekBar.this) > AgeSeekBar.getMaxLeftMargin(AgeSeekBar.this)
                        && AgeSeekBar.getMaxLeftMargin(AgeSeekBar.this) != 0) {
                    params.leftMargin = AgeSeekBar.getMaxLeftMargin(AgeSeekBar.this);
                } else {
                    params.leftMargin = AgeSeekBar.getCurrentProgress(AgeSeekBar.this) * AgeSeekBar.getStepWidth(AgeSeekBar.this);
                }

                content = AgeSeekBar.getFlContent(AgeSeekBar.this);
                content.setLayoutParams(params);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        FrameLayout content = this.flContent;
        ViewGroup.LayoutParams layoutParams = content.getLayoutParams();
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
        params.leftMargin = this.currentProgress * this.stepWidth;
        content = this.flContent;
        content.setLayoutParams(params);
    }

    public final void setGender(int age, String gender) {
        this.gender = gender;
        if (Intrinsics.areEqual(gender, MALE)) {
            switch (age) {
                case 10:
                    this.seekBar.setProgress(14);
                    this.ivImage.setImageResource(DrawableIds.icon_young_male_10);
                    break;
                case 60:
                    this.seekBar.setProgress(60);
                    this.ivImage.setImageResource(DrawableIds.icon_young_male_60);
                    break;
            }
        } else if (Intrinsics.areEqual(gender, FEMALE)) {
            switch (age) {
                case 10:
                    this.seekBar.setProgress(14);
                    this.ivImage.setImageResource(DrawableIds.icon_young_female_10);
                    break;
                case 60:
                    this.seekBar.setProgress(60);
                    this.ivImage.setImageResource(DrawableIds.icon_young_female_60);
                    break;
            }
        }
    }

    public final void initViews() {
        FrameLayout.inflate(this.getContext(), LayoutIds.layout_custom_seek_bar, this);
        this.ivImage = (ImageView) this.findViewById(ViewIds.iv_image);
        this.tvNum = (TextView) this.findViewById(ViewIds.tv_num);
        this.seekBar = (SeekBar) this.findViewById(ViewIds.seek_bar);
        this.flContainer = this.findViewById(ViewIds.fl_container);
        this.flContent = (FrameLayout) this.findViewById(ViewIds.fl_content);
        this.rootView = this.findViewById(ViewIds.root_view);
        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        Number screenWidth;
        if (displayMetrics != null) {
            screenWidth = displayMetrics.widthPixels;
        } else {
            screenWidth = null;
        }

        if (screenWidth != null) {
            this.stepWidth = (int) ((screenWidth.intValue() - DimenUtils.dpToPx(this.getContext(), 40.0F)) / 100);
        }

        this.setupSeekBar();
        View container = this.flContainer;
        container.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Integer action;
                if (event != null) {
                    action = event.getAction();
                } else {
                    action = null;
                }

                // 0 = down, 2 = move, 1 = up; a press only starts inside the label
                if (action != null && action == 0) {
                    AgeSeekBar owner = AgeSeekBar.this;
                    View content = AgeSeekBar.getFlContent(owner);
                    if (!AgeSeekBar.isTouchInside(owner, content, (int) event.getRawX(), (int) event.getRawY())) {
                        return false;
                    }

                    AgeSeekBar.getSeekBar(AgeSeekBar.this).onTouchEvent(event);
                } else if (action != null && action == 2) {
                    AgeSeekBar.getSeekBar(AgeSeekBar.this).onTouchEvent(event);
                } else if (action != null && action == 1) {
                    AgeSeekBar.getSeekBar(AgeSeekBar.this).onTouchEvent(event);
                }

                return true;
            }
        });
        View root = this.rootView;
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                View layoutRoot = AgeSeekBar.getRootView(AgeSeekBar.this);
                layoutRoot.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                AgeSeekBar owner = AgeSeekBar.this;
                View measuredRoot = AgeSeekBar.getRootView(owner);
                int width = measuredRoot.getWidth();
                FrameLayout content = AgeSeekBar.getFlContent(AgeSeekBar.this);
                AgeSeekBar.setMaxLeftMargin(owner, width - content.getWidth());
            }
        });
    }

    public final boolean isPointInView(View view, int x, int y) {
        Rect rect = new Rect();
        view.getDrawingRect(rect);
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = rect.left = location[0];
        int top = location[1];
        rect.top = top;
        rect.right += left;
        rect.bottom += top;
        return y <= rect.bottom && top <= y && x >= rect.left && x <= rect.right;
    }

    public static final int getCurrentProgress(AgeSeekBar owner) {
        return owner.currentProgress;
    }

    public static final void setCurrentProgress(AgeSeekBar owner, int value) {
        owner.currentProgress = value;
    }

    public static final int getMaxLeftMargin(AgeSeekBar owner) {
        return owner.maxLeftMargin;
    }

    public static final void setMaxLeftMargin(AgeSeekBar owner, int value) {
        owner.maxLeftMargin = value;
    }

    public static final int getStepWidth(AgeSeekBar owner) {
        return owner.stepWidth;
    }

    public static final SeekBar getSeekBar(AgeSeekBar owner) {
        return owner.seekBar;
    }

    public static final FrameLayout getFlContent(AgeSeekBar owner) {
        return owner.flContent;
    }

    public static final View getRootView(AgeSeekBar owner) {
        return owner.rootView;
    }

    public static final boolean isTouchInside(AgeSeekBar owner, View view, int x, int y) {
        return owner.isPointInView(view, x, y);
    }

    public static final ImageView getIvImage(AgeSeekBar owner) {
        return owner.ivImage;
    }

    public static final TextView getTvNum(AgeSeekBar owner) {
        return owner.tvNum;
    }

    public static final String getGender(AgeSeekBar owner) {
        return owner.gender;
    }

    public AgeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initViews();
        this.currentProgress = 10;
    }

    // Bits of mask pick defaults: 2 drops attrs, 4 resets defStyleAttr to 0
    public AgeSeekBar(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public AgeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    static {
        StringKeys.decode("");
        MALE = StringKeys.decode("");
        FEMALE = StringKeys.decode("");
    }

    public interface OptProgressListener {
        void onLabelChanged(String label);
    }
}
