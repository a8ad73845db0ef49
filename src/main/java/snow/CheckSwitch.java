package snow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch: a click flips it and tells the listener the new state.
 */
public class CheckSwitch extends View {
    /** Told the new state after a click. */
    public interface OnClickCheckedListener {
        void onChecked(boolean on);
    }

    public boolean checked;
    public OnClickCheckedListener listener;

    public CheckSwitch(Context context) {
        this(context, null);
    }

    public CheckSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            setChecked(!checked);
            if (listener != null) {
                listener.onChecked(checked);
            }
        });
    }

    public void setOnClickCheckedListener(OnClickCheckedListener listener) {
        this.listener = listener;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        setSelected(checked);
        invalidate();
    }
}
