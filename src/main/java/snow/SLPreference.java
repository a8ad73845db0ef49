package snow;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.kyleduo.switchbutton.SwitchButton;

import app.ads.util.StringKeys;
import app.core.common.res.PreferenceStyleables;
import app.core.common.res.PreferenceLayouts;
import app.core.common.res.PreferenceItemColors;
import app.core.common.res.PreferenceItemDrawables;
import app.core.common.res.PreferenceItemIds;

public class SLPreference extends RelativeLayout implements View.OnClickListener {

    private static final int MODE_NONE = 0;
    private static final int MODE_ARROW = 1;
    private static final int MODE_SWITCH = 2;

    public ImageView iconView;
    public TextView explanationView, summaryView, dividerTitleView;
    public CompoundButton.OnCheckedChangeListener checkedChangeListener;
    private CompoundButton.OnCheckedChangeListener switchListener;
    public SwitchButton switchButton;
    public ImageView redPointView;
    public ImageView arrowView;
    public View dividerView;
    public View spinnerView;
    public TextView rightTextView;
    public final int mode;
    public boolean itemChangeEnabled = true;

    public SLPreference(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SLPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, PreferenceLayouts.sl_preference, this);

        if(isInEditMode()) {
            mode = MODE_NONE;
            return;
        }

        iconView = findViewOf(this, PreferenceItemIds.sl_preference_icon);
        explanationView = findViewOf(this, PreferenceItemIds.sl_preference_explanation);
        summaryView = findViewOf(this, PreferenceItemIds.sl_preference_summary);
        dividerTitleView = findViewOf(this, PreferenceItemIds.sl_preference_title_divider);
        switchButton = findViewOf(this, PreferenceItemIds.sl_preference_switch);
        redPointView = findViewOf(this, PreferenceItemIds.sl_preference_red_point);
        arrowView = findViewOf(this, PreferenceItemIds.sl_preference_arrow);
        dividerView = findViewOf(this, PreferenceItemIds.sl_preference_divider);
        spinnerView = findViewOf(this, PreferenceItemIds.spinner);
        rightTextView = findViewOf(this, PreferenceItemIds.tv_right_text);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, PreferenceStyleables.SLPreference);
        mode = typedArray.getInteger(PreferenceStyleables.SLPreference_prefer_mode, MODE_NONE);
        setMode(mode);
        itemChangeEnabled = typedArray.getBoolean(PreferenceStyleables.SLPreference_prefer_item_change, true);

        Drawable icon = typedArray.getDrawable(PreferenceStyleables.SLPreference_prefer_icon);
        if (icon == null) {
            iconView.setVisibility(GONE);
        } else {
            int tint = typedArray.getColor(PreferenceStyleables.SLPreference_prefer_icon_tint, Color.TRANSPARENT);
            if (tint != Color.TRANSPARENT) {
                icon.setColorFilter(tint, PorterDuff.Mode.SRC_ATOP);
            }
            setIcon(icon);
        }

        setExplanation(typedArray.getString(PreferenceStyleables.SLPreference_prefer_explanation));
        int explanationColor = typedArray.getColor(PreferenceStyleables.SLPreference_prefer_explanation_color, -1);
        if (explanationColor != -1) {
            explanationView.setTextColor(explanationColor);
        }

        String summary = typedArray.getString(PreferenceStyleables.SLPreference_prefer_summary);
        if (!TextUtils.isEmpty(summary)) {
            summaryView.setText(summary);
            summaryView.setVisibility(VISIBLE);
        }
        int summaryColor = typedArray.getColor(PreferenceStyleables.SLPreference_prefer_summary_color, -1);
        if (summaryColor != -1) {
            summaryView.setTextColor(summaryColor);
        }

        String dividerTitle = typedArray.getString(PreferenceStyleables.SLPreference_prefer_divider_title);
        if (!TextUtils.isEmpty(dividerTitle)) {
            dividerTitleView.setText(dividerTitle);
            dividerTitleView.setVisibility(VISIBLE);
        }

        boolean showRedPoint = typedArray.getBoolean(PreferenceStyleables.SLPreference_prefer_showRedPoint, false);
        redPointView.setVisibility(showRedPoint ? VISIBLE : GONE);

        boolean showDivider = typedArray.getBoolean(PreferenceStyleables.SLPreference_prefer_showDivider, false);
        dividerView.setVisibility(showDivider ? VISIBLE : GONE);

        final boolean showRightText = typedArray.getBoolean(PreferenceStyleables.SLPreference_prefer_show_right_text, false);
        if (showRightText) {
            rightTextView.setVisibility(VISIBLE);
            final int rightTextColor = typedArray.getColor(PreferenceStyleables.SLPreference_prefer_right_text_color, -1);
            if (rightTextColor != -1) {
                rightTextView.setTextColor(rightTextColor);
            }
        }

        final Drawable rightTextDrawLeft = typedArray.getDrawable(PreferenceStyleables.SLPreference_prefer_right_text_drawable_left);
        if (rightTextDrawLeft != null) {
            rightTextView.setCompoundDrawablesWithIntrinsicBounds(rightTextDrawLeft, null, null, null);
            final int padding = typedArray.getDimensionPixelSize(PreferenceStyleables.SLPreference_prefer_right_text_drawable_padding, 0);
            rightTextView.setCompoundDrawablePadding(padding);
        }

        if (mode == MODE_SWITCH) {
            boolean checked = typedArray.getBoolean(PreferenceStyleables.SLPreference_prefer_checked, false);
            setChecked(checked);
        }

        if (mode == MODE_ARROW && typedArray.getDrawable(PreferenceStyleables.SLPreference_prefer_arrow) != null) {
            Drawable arrow = ContextCompat.getDrawable(context, PreferenceItemDrawables.sl_icon_arrow);
            if (arrow != null) {
                arrow.setColorFilter(ContextCompat.getColor(context, PreferenceItemColors.arrow_tint), PorterDuff.Mode.SRC_ATOP);
                arrowView.setImageDrawable(arrow);
            }
        }

        typedArray.recycle();

        setOnClickListener(this);

        switchListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setItemStatusInner(isChecked);
                if (checkedChangeListener != null) {
                    checkedChangeListener.onCheckedChanged(buttonView, isChecked);
                }
            }
        };
        switchButton.setOnCheckedChangeListener(switchListener);
    }

    @SuppressWarnings("unchecked")
    public static <T> T findViewOf(View view, @IdRes int id) {
        return (T) view.findViewById(id);
    }

    // Throws when the preference was not declared with the required mode.
    public final void checkMode(int current) {
        if (this.mode != current) {
            throw new IllegalStateException(StringKeys.decode("DAVdME0IBFo6HxMPWiE="));
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        this.switchButton.setEnabled(enabled);
    }

    public void setIconTintColorResource(int colorId) {
        Drawable drawable = iconView.getDrawable();
        drawable.setColorFilter(ContextCompat.getColor(getContext(), colorId), PorterDuff.Mode.SRC_ATOP);
        setIcon(drawable);
    }

    public void setIcon(Drawable drawable) {
        iconView.setImageDrawable(drawable);
    }

    public void setIconVisibility(int visibility) {
        if (iconView != null) {
            if (visibility == GONE) {
                iconView.setVisibility(GONE);
            } else if (visibility == INVISIBLE) {
                iconView.setVisibility(INVISIBLE);
            } else if (visibility == VISIBLE) {
                iconView.setVisibility(VISIBLE);
            }
        }
    }

    public void setExplanation(@StringRes int resId) {
        explanationView.setText(resId);
    }

    public void setExplanation(CharSequence text) {
        explanationView.setText(text);
    }

    public void setLeftTextColor(int color) {
        if (explanationView != null) {
            explanationView.setTextColor(color);
        }
    }

    public void setItemStatus(boolean on) {
        final Drawable icon0 = iconView.getDrawable();
        if(on) {
            explanationView.setTextColor(ContextCompat.getColor(getContext(), PreferenceItemColors.sl_preference_title));
            if (icon0 != null) {
                icon0.setColorFilter(ContextCompat.getColor(getContext(), PreferenceItemColors.sl_blue), PorterDuff.Mode.SRC_ATOP);
            }
            setIcon(icon0);
        } else {
            explanationView.setTextColor(ContextCompat.getColor(getContext(), PreferenceItemColors.darker_gray));
            if (icon0 != null) {
                icon0.setColorFilter(Color.GRAY, PorterDuff.Mode.SRC_ATOP);
            }
            setIcon(icon0);
        }
    }

    public void setSummary(CharSequence summary) {
        summaryView.setVisibility(VISIBLE);
        summaryView.setText(summary);
    }

    private void setItemStatusInner(boolean on) {
        if (!itemChangeEnabled) {
            return;
        }
        setItemStatus(on);
    }

    public void setChecked(boolean checked) {
        checkMode(MODE_SWITCH);
        switchButton.setChecked(checked);
    }

    public void setCheckedImmediately(boolean checked) {
        checkMode(MODE_SWITCH);
        switchButton.setCheckedImmediately(checked);
        setItemStatusInner(checked);
    }

    public int getMode() {
        return this.mode;
    }

    private void setMode(int mode) {
        if (mode == MODE_ARROW) {
            arrowView.setVisibility(View.VISIBLE);
            switchButton.setVisibility(View.GONE);
        } else if (mode == MODE_SWITCH) {
            arrowView.setVisibility(View.GONE);
            switchButton.setVisibility(View.VISIBLE);
        } else if (mode == MODE_NONE) {
            arrowView.setVisibility(View.GONE);
            switchButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switchButton.toggle();
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener checkedChangeListener) {
        checkMode(MODE_SWITCH);
        this.checkedChangeListener = checkedChangeListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (switchButton != null) {
            switchButton.setOnCheckedChangeListener(switchListener);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        switchButton.setOnCheckedChangeListener(null);
    }

    public void setRightText(CharSequence value) {
        if (rightTextView != null) {
            rightTextView.setText(value);
        }
    }

    public void setRightTextVisible(int visible) {
        if (rightTextView != null) {
            rightTextView.setVisibility(visible);
        }
    }
}
