package com.kwad.sdk.core.oaid;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.oaid.provider.AppServiceOaidFetcher;
import com.kwad.sdk.core.oaid.provider.BindOaidFetcher;
import com.kwad.sdk.core.oaid.provider.BundleOaidFetcher;
import com.kwad.sdk.core.oaid.provider.ClassServiceOaidFetcher;
import com.kwad.sdk.core.oaid.provider.PackageServiceOaidFetcher;
import com.kwad.sdk.core.oaid.provider.ProviderOaidFetcher;
import com.kwad.sdk.core.oaid.provider.ProviderOaidFetcher2;
import com.kwad.sdk.core.oaid.provider.ReflectOaidFetcher;
import com.kwad.sdk.core.oaid.provider.ServiceOaidFetcher;
import com.kwad.sdk.core.oaid.provider.SignedServiceOaidFetcher;
import com.kwad.sdk.oaid.OADIDSDKHelper;
import com.kwad.sdk.oaid.OADIDSDKHelper25;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.ConfigService;
import com.kwad.sdk.utils.BackgroundTask;
import com.kwad.sdk.utils.DeviceInfoOverrides;
import com.kwad.sdk.utils.PreferenceStore;
import com.kwad.sdk.utils.TaskExecutor;

import app.ads.util.StringKeys;

public final class OaidManager {
    public static boolean fetching;

    public static String oaid = "";

    public static boolean sGetOaidFail;

    public static void onOaidFetched() {
    }


    public static void persistOaid(String info) {
        saveOaid(info);
    }

    public static void saveOaid(String oaid) {
        if (!TextUtils.isEmpty(oaid)) {
            PreferenceStore.putString(StringKeys.decode(""), StringKeys.decode(
                    ""), oaid);
        }
    }

    public static void fetchOaid(Context context) {
        if (TextUtils.isEmpty(oaid) && context != null) {
            if (fetching) return;
            fetching = true;
            if (sGetOaidFail) {
                return;
            }
            Context appContext = context.getApplicationContext();
            try {
                String upperCase = Build.MANUFACTURER.toUpperCase();
                // Maps the manufacturer to the fetcher that knows its OAID service
                int vendorIndex = -1;
                switch (upperCase.hashCode()) {
                    case -2053026509:
                        if (upperCase.equals(StringKeys.decode(
                                ""))) {
                            vendorIndex = 6;
                        }
                        break;
                    case -1712043046:
                        if (upperCase.equals(StringKeys.decode(
                                ""))) {
                            vendorIndex = 10;
                        }
                        break;
                    case -1706170181:
                        if (upperCase.equals(StringKeys.decode(
                                ""))) {
                            vendorIndex = 1;
                        }
                        break;
                    case -1134767290:
                        if (upperCase.equals(StringKeys.decode(
                                ""))) {
                            vendorIndex = 2;
                        }
                        break;
                    case -602397472:
                        if (upperCase.equals(StringKeys.decode(
                                ""))) {
                            vendorIndex = 4;
                        }
                        break;
                    case 89163:
                        if (upperCase.equals(StringKeys.decode(
                                ""))) {
                            vendorIndex = 12;
                        }
                        break;
                    case 2018896:
                        if (upperCase.equals(StringKeys.decode(
                                ""))) {
                            vendorIndex = 11;
                        }
                        break;
                    case 2432928:
                        if (upperCase.equals(StringKeys.decode(
                                ""))) {
                            vendorIndex = 3;
                        }
                        break;
                    case 2555124:
                        if (upperCase.equals(StringKeys.decode(
                                ""))) {
                            vendorIndex = 14;
                        }
                        break;
                    case 2634924:
                        if (upperCase.equals(StringKeys.decode(
                                ""))) {
                            vendorIndex = 5;
                        }
                        break;
                    case 73239724:
                        if (upperCase.equals(StringKeys.decode(
                                ""))) {
                            vendorIndex = 8;
                        }
                        break;
                    case 74632627:
                        if (upperCase.equals(StringKeys.decode(
                                ""))) {
                            vendorIndex = 9;
                        }
                        break;
                    case 630905871:
                        if (upperCase.equals(StringKeys.decode(
                                ""))) {
                            vendorIndex = 7;
                        }
                        break;
                    case 976565563:
                        if (upperCase.equals(StringKeys.decode(
                                ""))) {
                            vendorIndex = 13;
                        }
                        break;
                    case 2141820391:
                        if (upperCase.equals(StringKeys.decode(
                                ""))) {
                            vendorIndex = 0;
                        }
                        break;
                    default:
                        break;
                }
                switch (vendorIndex) {
                    case 0:
                        oaid = new PackageServiceOaidFetcher(appContext).getOAID();
                        break;
                    case 1:
                    case 2:
                        oaid = new ReflectOaidFetcher(appContext).getOAID();
                        break;
                    case 3:
                    case 4:
                        oaid = new SignedServiceOaidFetcher(appContext).getOAID();
                        break;
                    case 5:
                        oaid = new ProviderOaidFetcher2(appContext).getOAID();
                        break;
                    case 6:
                    case 7:
                        oaid = new ClassServiceOaidFetcher(appContext).getOAID();
                        break;
                    case 8:
                        oaid = new ProviderOaidFetcher(appContext).getOAID();
                        break;
                    case 9:
                        oaid = new BundleOaidFetcher(appContext).getOAID();
                        break;
                    case 10:
                        oaid = new ServiceOaidFetcher(appContext).getOAID();
                        break;
                    case 11:
                        oaid = new AppServiceOaidFetcher(appContext).getOAID();
                        break;
                    case 12:
                    case 13:
                    case 14:
                        oaid = new BindOaidFetcher(appContext).getOAID();
                        break;
                    default:
                        break;
                }
                Logger2.i(StringKeys.decode(""), StringKeys.decode(
                        "") + upperCase + StringKeys.decode(
                        "") + oaid);
                if (TextUtils.isEmpty(oaid)) {
                    sGetOaidFail = true;
                }
                saveOaid(oaid);
                fetching = false;
            } catch (Throwable th) {
                Logger2.printStackTraceOnly(th);
            }
        }
    }

    public static void tryFetchOaid(Context context) {
        fetchOaid(context);
    }

    public static String setOaid(String info) {
        oaid = info;
        return info;
    }

    public static void initAsync(final Context context) {
        if (!TextUtils.isEmpty(oaid)) return;
        if (context == null) return;
        TaskExecutor.execute(new BackgroundTask() {
            @Override
            public final void doTask() {
                setOaid(PreferenceStore
                        .getString(StringKeys.decode(
                                ""), StringKeys.decode(
                            ""), ""));
                if (!TextUtils.isEmpty(oaid)) return;

                tryFetchOaid(context);
                if (OADIDSDKHelper.isSupport()) {
                    OADIDSDKHelper.getOAId(context, new OADIDSDKHelper.OaidCallback() {
                        @Override // com.kwad.sdk.oaid.OADIDSDKHelper.OaidCallback
                        public final void onOaidReceived(String str) {
                            String str2 = str;
                            setOaid(str2);
                            persistOaid(str2);
                            onOaidFetched();
                        }
                    });
                } else if (OADIDSDKHelper25.isSupport()) {
                    OADIDSDKHelper25.getOAId(context, new OADIDSDKHelper25.OaidCallback() {
                        @Override // com.kwad.sdk.oaid.OADIDSDKHelper25.OaidCallback
                        public final void onOaidReceived(String str) {
                            String str2 = str;
                            setOaid(str2);
                            persistOaid(str2);
                            onOaidFetched();
                        }
                    });
                }

            }
        });
    }

    public static String getOaid(Context context) {
        if (DeviceInfoOverrides.isCustomOaidEnabled() && !TextUtils.isEmpty(DeviceInfoOverrides.getCustomOaid())) {
            return DeviceInfoOverrides.getCustomOaid();
        }
        if (!TextUtils.isEmpty(oaid)) {
            return oaid;
        }
        if (!DeviceInfoOverrides.isCustomOaidEnabled() && !ServiceProvider.get(ConfigService.class).checkFlag(
                2048L)) {
            initAsync(context);
        }
        return oaid;
    }
}
