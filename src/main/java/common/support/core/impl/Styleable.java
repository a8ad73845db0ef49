package common.support.core.impl;

import com.bxxjandroid.cameraaccts.R;

/** The styleables of the account's widgets. */
public final class Styleable {
    public static final int[] CircleImageView = R.styleable.CircleImageView;
    public static final int CircleImageView_border_width = R.styleable.CircleImageView_border_width;
    public static final int CircleImageView_border_color = R.styleable.CircleImageView_border_color;
}
