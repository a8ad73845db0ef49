package cn.jiguang.signature;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.text.TextUtils;

import cn.jiguang.cache.DeviceUtils;
import cn.jiguang.device4.DeviceInfo;
import cn.jiguang.log3.JLogger;

import java.security.MessageDigest;

import app.ads.util.StringKeys;

public class PackageSignatureProxy implements IInterface {


    public IBinder binder;


    public String descriptor;

    public String appKey;

    public String channel;

    public String packageName;

    public String signature;

    public PackageSignatureProxy(IBinder binder) {
        this.binder = binder;
        appKey = DeviceUtils.decryptText(StringKeys.decode(""));
        channel = DeviceUtils.decryptText(StringKeys.decode(""));
        packageName = DeviceUtils.decryptText(StringKeys.decode(""));
        descriptor = DeviceUtils.decryptText(StringKeys.decode(""));
    }

    @Override
    public IBinder asBinder() {
        return null;
    }

    private String transactQuery(String packageName, String signatue, String appKey) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(descriptor);
            data.writeString(packageName);
            data.writeString(signatue);
            data.writeString(appKey);
            binder.transact(1, data, reply, 0);
            reply.readException();
            return reply.readString();
        } catch (Throwable e) {
            JLogger.warn(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
        } finally {
            reply.recycle();
            data.recycle();
        }
        return "";
    }

    private String getSignatureHash(Context context) {
        if (TextUtils.isEmpty(signature)) {
            PackageInfo pi = DeviceInfo.getPackageInfo(context, PackageManager.GET_SIGNATURES);
            if (pi == null) {
                JLogger.warn(StringKeys.decode(""), StringKeys.decode(""));
                return signature;
            }
            Signature[] arrSignature = pi.signatures;
            if (arrSignature != null && arrSignature.length > 0) {
                byte[] signatureBytes = arrSignature[0].toByteArray();
                try {
                    MessageDigest messageDigest = MessageDigest.getInstance(StringKeys.decode(""));
                    if (messageDigest != null) {
                        byte[] digestBytes = messageDigest.digest(signatureBytes);
                        StringBuilder sb = new StringBuilder();
                        for (byte digestByte : digestBytes) {
                            // two hex digits per byte, keeping the leading zero
                            sb.append(Integer.toHexString((digestByte & 0xFF) | 0x100).substring(1, 3));
                        }
                        signature = sb.toString();
                    }
                } catch (Throwable e) {
                    JLogger.warn(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
                }
            }
        }
        return signature;
    }

    public String getAuthToken(Context context) {
        if (context == null) {
            return "";
        }
        String signature = getSignatureHash(context);
        String jToken = transactQuery(context.getPackageName(), signature, appKey);
        return jToken;
    }
}
