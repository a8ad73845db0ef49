package cn.jpush.android.inapp;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jpush.android.helper.Logger;
import cn.jpush.android.message.PushPayload;
import cn.jpush.android.message2.OverlayLayoutConfig;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public class ButtonPopupView extends BaseLayout {

    public ImageView imageView;
    public TextView buttonText;
    public ImageView closeView;
    public View buttonContainer;

    public ButtonPopupView(Context context, OverlayLayoutConfig message, PushPayload data, int type) {
        super(context, message, data, type);
    }

    @Override
    public void bindViews() {
        imageView = (ImageView) findView(StringKeys.decode(""));
        buttonText = (TextView) findView(StringKeys.decode(""));
        closeView = (ImageView) findView(StringKeys.decode(""));
        buttonContainer = findView(StringKeys.decode(""));
    }

    @Override
    public String getLayoutName() {
        return StringKeys.decode("");
    }

    @Override
    public void onDetach() {

    }

    @Override
    public void bindContent() {
        try {
            JSONObject json = new JSONObject(this.payload.inAppMsgContent);

            if (31 == this.type) {
                closeView.setVisibility(View.VISIBLE);
                buttonText.setVisibility(View.GONE);

                closeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handleClick(3, null, 2);
                    }
                });

            } else {

                closeView.setVisibility(View.GONE);
                buttonText.setVisibility(View.VISIBLE);

                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) buttonContainer.getLayoutParams();
                lp.width = scaleWidth(140);

                buttonContainer.setLayoutParams(lp);

                final JSONObject textObj = json.getJSONObject(StringKeys.decode(""));

                bindText(buttonText, textObj, 3);

                buttonText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handleClick(3, null, 3);
                    }
                });

            }

            String img = json.getString(StringKeys.decode(""));
            JSONObject actionObj = json.optJSONObject(StringKeys.decode(""));

            DisplayMetrics dm = context.getResources().getDisplayMetrics();

            loadImage(imageView, img, actionObj,
                    1, dm.widthPixels, dm.heightPixels);

        } catch (Throwable t) {
            Logger.d(StringKeys.decode(""),StringKeys.decode("")+ t);
        }
    }

    @Override
    public void startAnimation() {
        decrementCounter(buttonText);
    }
}
