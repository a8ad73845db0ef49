package app.cache.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bxxjandroid.cameraaccts.R;

import app.permission.dialog.BaseDialog;
import app.face.model.FilterViewModel;
import app.camera.ui.util.CameraPrefs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OptionDialog extends BaseDialog
{

    // Default-arguments constructor: each set bit in mask selects the default value
    public OptionDialog(Context context, boolean flag, int i, boolean flag1, Function0 function0, Function0 function1, Function0 function2, Function0 function3, int mask, DefaultConstructorMarker marker)
    {
        this(context, (mask & 2) != 0 ? false : flag, (mask & 4) != 0 ? 0 : i, (mask & 8) == 0 ? flag1 : false,
                (mask & 0x10) != 0 ? null : function0, (mask & 0x20) != 0 ? null : function1,
                (mask & 0x40) != 0 ? null : function2, (mask & 0x80) == 0 ? function3 : null);
    }

    public OptionDialog(Context context, boolean flag, int i, boolean flag1, Function0<Unit> function0, Function0<Unit> function1, Function0<Unit> function2, Function0<Unit> function3)
    {
        super(context);
        setContentView(R.layout.dialog_option);
        ((ImageView)findViewById(R.id.iv_close)).setOnClickListener(v -> onCloseClick(function0, this, v));
        ((ImageView)findViewById(R.id.iv_badge)).setImageResource(getBadgeRes(i, flag1));
        ((ImageView)findViewById(R.id.iv_icon)).setImageResource(getIconRes(i));
        ImageView imageview = (ImageView)findViewById(R.id.btn_first);
        ImageView secondView = (ImageView)findViewById(R.id.btn_second);
        ImageView thirdView = (ImageView)findViewById(R.id.btn_third);
        if (flag)
        {
            if (flag1)
            {
                imageview.setVisibility(View.VISIBLE);
            } else
            if (i > 0 && FilterViewModel.Companion.getInstance().getCount() > CameraPrefs.Companion.getLaunchCount())
            {
                secondView.setVisibility(View.VISIBLE);
                thirdView.setVisibility(View.VISIBLE);
            } else
            {
                secondView.setVisibility(View.VISIBLE);
            }
        } else
        {
            imageview.setVisibility(View.VISIBLE);
        }
        imageview.setOnClickListener(v -> onFirstClick(this, function1, v));
        secondView.setOnClickListener(v -> onSecondClick(this, function2, v));
        thirdView.setOnClickListener(v -> onThirdClick(this, function3, v));
    }

    public static final void onSecondClick(OptionDialog optiondialog, Function0 function0, View view)
    {
        optiondialog.dismiss();
        if (function0 != null)
        {
            function0.invoke();
        }
    }

    public static final void onThirdClick(OptionDialog optiondialog, Function0 function0, View view)
    {
        optiondialog.dismiss();
        if (function0 != null)
        {
            function0.invoke();
        }
    }

    public static final void onCloseClick(Function0 function0, OptionDialog optiondialog, View view)
    {
        if (function0 != null)
        {
            function0.invoke();
        }
        optiondialog.dismiss();
    }

    public static final void onFirstClick(OptionDialog optiondialog, Function0 function0, View view)
    {
        optiondialog.dismiss();
        if (function0 != null)
        {
            function0.invoke();
        }
    }

    public final int getIconRes(int i)
    {
        switch (i)
        {
        default:
            return R.drawable.ic_option_type_0;

        case 0: // '\0'
            return R.drawable.ic_option_type_0;

        case 1: // '\001'
            return R.drawable.ic_option_type_1;

        case 6: // '\006'
            return R.drawable.ic_option_type_6;

        case 2: // '\002'
            return R.drawable.ic_option_type_2;

        case 3: // '\003'
            return R.drawable.ic_option_type_3;

        case 4: // '\004'
            return R.drawable.ic_option_type_4;
        }
    }

    public final int getBadgeRes(int i, boolean flag)
    {
        if (flag)
        {
            return R.drawable.ic_badge_flag;
        }
        if (i > 0)
        {
            return R.drawable.ic_badge_active;
        } else
        {
            return R.drawable.ic_badge_default;
        }
    }

}
