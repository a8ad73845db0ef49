package cn.jpush.android.inapp;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jpush.android.helper.Logger;
import cn.jpush.android.ui.RoundedImageView;
import cn.jpush.android.message.PushPayload;
import cn.jpush.android.message2.OverlayLayoutConfig;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public class RoundImagePopupView extends BaseLayout {

    public RoundedImageView fullImageView;
    public RoundedImageView iconView;
    public TextView titleView;
    public TextView textView;
    public View cardView;
    public View textContainer;
    public View contentLayout;

    public RoundImagePopupView(Context context, OverlayLayoutConfig message, PushPayload data, int type) {
        super(context, message, data, type);
    }

    @Override
    public void bindViews() {
        contentLayout = findView(StringKeys.decode(""));
        fullImageView = (RoundedImageView) findView(StringKeys.decode(""));
        titleView = (TextView) findView(StringKeys.decode(""));
        textView = (TextView) findView(StringKeys.decode(""));
        iconView = (RoundedImageView) findView(StringKeys.decode(""));
        cardView = findView(StringKeys.decode(""));
        textContainer = findView(StringKeys.decode(""));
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
            final JSONObject actionObj = json.optJSONObject(StringKeys.decode(""));

            final android.widget.FrameLayout.LayoutParams l1 = (FrameLayout.LayoutParams) cardView.getLayoutParams();
            l1.leftMargin = scaleWidth(14);
            l1.width = scaleWidth(345);
            l1.rightMargin = scaleWidth(14);

            if (actionObj != null) {
                final int action = actionObj.optInt(StringKeys.decode(""));
                final String actionParam = actionObj.optString(StringKeys.decode(""));

                rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handleClick(action, actionParam, 1);
                    }
                });
            }
            if (11 == this.type) {
                l1.height = scaleHeight(92);
                cardView.setLayoutParams(l1);

                textContainer.setVisibility(View.GONE);

                fullImageView.setVisibility(View.VISIBLE);
                String img = json.getString(StringKeys.decode(""));
                fullImageView.setRadius(45, 45, 45, 45);

                loadImage(fullImageView, img, null, -1, -1, -1);
            } else {
                textContainer.setVisibility(View.VISIBLE);
                fullImageView.setVisibility(View.GONE);

                cardView.setLayoutParams(l1);

                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
                lp.leftMargin = scaleWidth(17);
                lp.rightMargin = scaleWidth(19);
                lp.topMargin = scaleHeight(15);
                lp.bottomMargin = scaleHeight(12);
                contentLayout.setLayoutParams(lp);

                final JSONObject dataObj = json.getJSONObject(StringKeys.decode(""));

                try {

                    final String imgOrg = dataObj.has(StringKeys.decode("")) ?
                            dataObj.optString(StringKeys.decode("")) : null;
                    if (!TextUtils.isEmpty(imgOrg)) {
                        iconView.setVisibility(View.VISIBLE);

                        RelativeLayout.LayoutParams imgLp = (RelativeLayout.LayoutParams) iconView.getLayoutParams();
                        imgLp.width = scaleWidth(42);
                        imgLp.height = scaleWidth(42);
                        iconView.setLayoutParams(imgLp);

                        iconView.setRadius(0, 0, 0, 0);

                        loadImage(iconView, imgOrg, null, -1, -1, -1);
                    } else {
                        iconView.setVisibility(View.GONE);
                    }

                    final JSONObject textObj = dataObj.getJSONObject(StringKeys.decode(""));

                    bindText(textView, textObj, -1);

                    final JSONObject titleObj = dataObj.getJSONObject(StringKeys.decode(""));

                    bindText(titleView, titleObj, -1);
                } catch (Throwable t) {
                    Logger.d(StringKeys.decode(""),StringKeys.decode("")+ t);
                }

            }

        } catch (Throwable t) {
            Logger.d(StringKeys.decode(""),StringKeys.decode("")+ t);
        }
    }

}
