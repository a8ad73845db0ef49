package app.mediation.ecpm;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import java.util.Locale;

import app.ads.util.StringKeys;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class MediationInfoHelper {

    static {
        StringKeys.decode("");
    }

    public static final String getShowSlotId(MediationBaseManager mediationBaseManager) {
        MediationAdEcpmInfo showEcpm = mediationBaseManager.getShowEcpm();
        return showEcpm == null ? null : showEcpm.getSlotId();
    }

    public static final String errorToJson(CSJAdError cSJAdError) {
        String prefix = StringKeys.decode("");
        String[] fields = new String[2];
        fields[0] = StringKeys.decode("") + cSJAdError.getCode();
        fields[1] = StringKeys.decode("") + cSJAdError.getMsg();
        return prefix + CollectionsKt.joinToString(CollectionsKt.listOf(fields),
                StringKeys.decode(""), "", "", -1, "...", null)
                + "}";
    }

    public static final Double getShowEcpmDouble(MediationBaseManager mediationBaseManager) {
        MediationAdEcpmInfo showEcpm = mediationBaseManager.getShowEcpm();
        if (showEcpm != null) {
            String ecpm = showEcpm.getEcpm();
            if (ecpm != null) {
                return StringsKt.toDoubleOrNull(ecpm);
            }
        }
        return null;
    }

    public static final int toPriority(AdFormat case2) {
        int priority;
        switch (case2.ordinal()) {
            case 0:
                priority = 4;
                break;
            case 1:
            case 3:
            case 5:
                priority = 0;
                break;
            case 2:
                priority = 5;
                break;
            case 4:
                priority = 1;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return priority;
    }

    public static final String toEcpmJson(MediationAdEcpmInfo info) {
        String prefix = StringKeys.decode("");
        String[] fields = new String[15];
        fields[0] = StringKeys.decode("") + info.getCustomData();
        fields[1] = StringKeys.decode("") + info.getSdkName();
        fields[2] = StringKeys.decode("") + info.getCustomSdkName();
        fields[3] = StringKeys.decode("") + info.getSlotId();
        fields[4] = StringKeys.decode("") + info.getLevelTag();
        fields[5] = StringKeys.decode("") + info.getEcpm();
        fields[6] = StringKeys.decode("") + info.getReqBiddingType();
        fields[7] = StringKeys.decode("") + info.getErrorMsg();
        fields[8] = StringKeys.decode("") + info.getRequestId();
        fields[9] = StringKeys.decode("") + info.getRitType();
        fields[10] = StringKeys.decode("") + info.getSegmentId();
        fields[11] = StringKeys.decode("") + info.getChannel();
        fields[12] = StringKeys.decode("") + info.getSubChannel();
        fields[13] = StringKeys.decode("") + info.getAbTestId();
        fields[14] = StringKeys.decode("") + info.getScenarioId();
        return prefix + CollectionsKt.joinToString(CollectionsKt.listOf(fields),
                StringKeys.decode(""), "", "", -1, "...", null)
                + "}";
    }

    public static final String getSdkCode(MediationBaseManager mediationBaseManager, AdFormat case2) {
        MediationAdEcpmInfo showEcpm = mediationBaseManager.getShowEcpm();
        String sdkName = showEcpm == null ? null : showEcpm.getSdkName();
        boolean z = (sdkName == null || sdkName.length() == 0);
        if (z) {
            return null;
        }
        String text = sdkName.toLowerCase(Locale.ROOT);
        // Each ad type has its own code per SDK name; unknown names give null.
        switch (case2.ordinal()) {
            case 0:
                switch (text.hashCode()) {
                    case -995541405:
                        if (text.equals(StringKeys.decode(""))) {
                            return StringKeys.decode("");
                        }
                        break;
                    case 3432:
                        if (text.equals(StringKeys.decode(""))) {
                            return StringKeys.decode("");
                        }
                        break;
                    case 87957:
                        if (text.equals(StringKeys.decode(""))) {
                            return StringKeys.decode("");
                        }
                        break;
                    case 102199:
                        if (text.equals(StringKeys.decode(""))) {
                            return StringKeys.decode("");
                        }
                        break;
                    case 119733:
                        if (text.equals(StringKeys.decode(""))) {
                            return StringKeys.decode("");
                        }
                        break;
                    case 93498907:
                        if (text.equals(StringKeys.decode(""))) {
                            return StringKeys.decode("");
                        }
                        break;
                }
                return null;
            case 1:
                switch (text.hashCode()) {
                    case -995541405:
                        if (text.equals(StringKeys.decode(""))) {
                            return StringKeys.decode("");
                        }
                        break;
                    case 3432:
                        if (text.equals(StringKeys.decode(""))) {
                            return StringKeys.decode("");
                        }
                        break;
                    case 87957:
                        if (text.equals(StringKeys.decode(""))) {
                            return StringKeys.decode("");
                        }
                        break;
                    case 102199:
                        if (text.equals(StringKeys.decode(""))) {
                            return StringKeys.decode("");
                        }
                        break;
                    case 119733:
                        if (text.equals(StringKeys.decode(""))) {
                            return StringKeys.decode("");
                        }
                        break;
                    case 93498907:
                        if (text.equals(StringKeys.decode(""))) {
                            return StringKeys.decode("");
                        }
                        break;
                }
                return null;
            case 2:
                switch (text.hashCode()) {
                    case -995541405:
                        if (text.equals(StringKeys.decode(""))) {
                            return StringKeys.decode("");
                        }
                        break;
                    case 3432:
                        if (text.equals(StringKeys.decode(""))) {
                            return StringKeys.decode("");
                        }
                        break;
                    case 87957:
                        if (text.equals(StringKeys.decode(""))) {
                            return StringKeys.decode("");
                        }
                        break;
                    case 102199:
                        if (text.equals(StringKeys.decode(""))) {
                            return StringKeys.decode("");
                        }
                        break;
                    case 119733:
                        if (text.equals(StringKeys.decode(""))) {
                            return StringKeys.decode("");
                        }
                        break;
                    case 93498907:
                        if (text.equals(StringKeys.decode(""))) {
                            return StringKeys.decode("");
                        }
                        break;
                }
                return null;
            case 3:
                switch (text.hashCode()) {
                    case -995541405:
                        if (text.equals(StringKeys.decode(""))) {
                            return StringKeys.decode("");
                        }
                        break;
                    case 3432:
                        if (text.equals(StringKeys.decode(""))) {
                            return StringKeys.decode("");
                        }
                        break;
                    case 87957:
                        if (text.equals(StringKeys.decode(""))) {
                            return StringKeys.decode("");
                        }
                        break;
                    case 102199:
                        if (text.equals(StringKeys.decode(""))) {
                            return StringKeys.decode("");
                        }
                        break;
                    case 119733:
                        if (text.equals(StringKeys.decode(""))) {
                            return StringKeys.decode("");
                        }
                        break;
                    case 93498907:
                        if (text.equals(StringKeys.decode(""))) {
                            return StringKeys.decode("");
                        }
                        break;
                }
                return null;
            case 4:
                switch (text.hashCode()) {
                    case -995541405:
                        if (text.equals(StringKeys.decode(""))) {
                            return StringKeys.decode("");
                        }
                        break;
                    case 3432:
                        if (text.equals(StringKeys.decode(""))) {
                            return StringKeys.decode("");
                        }
                        break;
                    case 87957:
                        if (text.equals(StringKeys.decode(""))) {
                            return StringKeys.decode("");
                        }
                        break;
                    case 102199:
                        if (text.equals(StringKeys.decode(""))) {
                            return StringKeys.decode("");
                        }
                        break;
                    case 119733:
                        if (text.equals(StringKeys.decode(""))) {
                            return StringKeys.decode("");
                        }
                        break;
                    case 93498907:
                        if (text.equals(StringKeys.decode(""))) {
                            return StringKeys.decode("");
                        }
                        break;
                }
                return null;
            case 5:
                switch (text.hashCode()) {
                    case -995541405:
                        if (text.equals(StringKeys.decode(""))) {
                            return StringKeys.decode("");
                        }
                        break;
                    case 3432:
                        if (text.equals(StringKeys.decode(""))) {
                            return StringKeys.decode("");
                        }
                        break;
                    case 87957:
                        if (text.equals(StringKeys.decode(""))) {
                            return StringKeys.decode("");
                        }
                        break;
                    case 102199:
                        if (text.equals(StringKeys.decode(""))) {
                            return StringKeys.decode("");
                        }
                        break;
                    case 119733:
                        if (text.equals(StringKeys.decode(""))) {
                            return StringKeys.decode("");
                        }
                        break;
                    case 93498907:
                        if (text.equals(StringKeys.decode(""))) {
                            return StringKeys.decode("");
                        }
                        break;
                }
                return null;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final void removeFromParent(View child) {
        ViewParent parent;
        if (child != null && (parent = child.getParent()) != null && (parent instanceof ViewGroup)) {
            ((ViewGroup) parent).removeView(child);
        }
    }
}
