package app.ads.base.util.config;

import android.content.Context;
import android.content.Intent;

import snow.WatermarkRemoveActivity;
import snow.CompleteActivity;

import app.ads.util.StringKeys;
import config.flags.FeatureFlags;
import app.core.startup.main.model.ItemDetails;

import kotlin.text.StringsKt;

public final class  AdSwitch {

    public static final void launch(Context context, String founderId, String pushId, ItemDetails mInfo,
                                    String cap,
                                    int saveMeth,
                                    int totalFace, int selectedId) {

        boolean req_v = founderId == null || StringsKt.isBlank(founderId)
                || pushId == null || StringsKt.isBlank(pushId);
        if (req_v) return;

        Class pick2 = FeatureFlags.getShowAds() ? CompleteActivity.class : WatermarkRemoveActivity.class;


        Intent intent = new Intent(context, pick2);

        intent.putExtra(StringKeys.decode(""), founderId);
        intent.putExtra(StringKeys.decode(""), pushId);
        intent.putExtra(StringKeys.decode(""), mInfo);
        intent.putExtra(StringKeys.decode(""), cap);
        intent.putExtra(StringKeys.decode(""), saveMeth);
        intent.putExtra(StringKeys.decode(""), totalFace);
        intent.putExtra(StringKeys.decode(""), selectedId);

        context.startActivity(intent);

    }

    public static final void launchWithFlag(Context context, String founderId, String pushId,
                                            ItemDetails mInfo, String cap,
                                            int saveMeth,
                                            boolean showAds) {

        boolean req_v = founderId == null || StringsKt.isBlank(founderId)
                || pushId == null || StringsKt.isBlank(pushId);
        if (req_v) return;

        Class pick2 = FeatureFlags.getShowAds() ? CompleteActivity.class : WatermarkRemoveActivity.class;


        Intent intent = new Intent(context, pick2);

        intent.putExtra(StringKeys.decode(""), founderId);
        intent.putExtra(StringKeys.decode(""), pushId);

        if (mInfo != null) mInfo.adDisabled = !showAds;

        intent.putExtra(StringKeys.decode(""), mInfo);
        intent.putExtra(StringKeys.decode(""), cap);
        intent.putExtra(StringKeys.decode(""), saveMeth);

        context.startActivity(intent);

    }

    

    public static void launch(Context context, String founderId, String pushId, ItemDetails mInfo) {
        launch(context,founderId, pushId,mInfo,null,1,0,0);
    }

    public static void launch(Context context, String founderId, String pushId, ItemDetails mInfo,
                              String caption) {
        launch(context,founderId, pushId,mInfo,caption,1,0,0);
    }

    public static void launchWithKindAndCount(Context context, String founderId, String pushId, ItemDetails mInfo,
                              String caption, int statickindcallintent,int statictotalcallintent) {
        launch(context,founderId, pushId,mInfo,caption,statickindcallintent,statictotalcallintent,0);
    }


    public static void launchWithFlag(Context context, String founderId, String pushId,
                                      ItemDetails mInfo,
                                      String caption) {

        launchWithFlag(context,founderId, pushId,mInfo,caption,1,false);
    }


}
