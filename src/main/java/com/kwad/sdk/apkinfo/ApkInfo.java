/*
 * Holds one installable package's descriptive fields as a JSON-mapped model. Equality and hashing
 * look only at appName, packageName and version, so two instances that differ in download URL,
 * file path, size or install flags still compare equal and hash alike. isValid gates use on four
 * text fields being non-empty, and toString renders every field for logging.
 */
package com.kwad.sdk.apkinfo;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.response.model.AdInfoBase;
import com.kwad.sdk.utils.ObjectUtils;

import app2.app.ads.util.StringDecoder2;

@KsJson
public class ApkInfo extends AdInfoBase
{
    public String appName;
    public String downloadUrl;
    public String filePath;
    public boolean installed;
    public int loadType;
    public String packageName;
    public int packageType;
    public String packageUrl;
    public long size;
    public String version;

    public final long getSize()
    {
        return this.size;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        else if (obj == null || ApkInfo.class != obj.getClass())
        {
            return false;
        }
        else
        {
            ApkInfo apkInfo = (ApkInfo) obj;
            // ObjectUtils.isEquals is applied to the same three fields that hashCode concatenates,
            // which keeps equal objects producing the same hash text.
            return ObjectUtils.isEquals(appName, apkInfo.appName)
                    && ObjectUtils.isEquals(packageName, apkInfo.packageName)
                    && ObjectUtils.isEquals(version, apkInfo.version);
        }
    }

    public final boolean isValid()
    {
        // Requires appName, packageUrl, version and downloadUrl to be non-empty. packageName,
        // filePath and size are not checked, so an instance with no packageName still counts as
        // valid.
        return !TextUtils.isEmpty(this.appName) && !TextUtils.isEmpty(this.packageUrl) && !TextUtils.isEmpty(this.version) && !TextUtils.isEmpty(this.downloadUrl);
    }

    public final void setSize(long size)
    {
        this.size = size;
    }

    @Override
    public int hashCode()
    {
        StringBuilder sb = new StringBuilder();
        // StringBuilder appends a null field as the text "null", so a null field and the literal
        // string "null" yield the same hash.
        sb.append(this.appName);
        sb.append(StringDecoder2.decode(""));
        sb.append(this.packageName);
        sb.append(StringDecoder2.decode(""));
        sb.append(this.version);
        if (!TextUtils.isEmpty(sb.toString()))
        {
            return sb.toString().hashCode();
        }
        // The superclass hash is used only when the whole built text is empty.
        return super.hashCode();
    }

    @NonNull
    @Override
    public String toString()
    {
        // Text fields are each followed by a closing single quote, while size, loadType,
        // packageType and installed are appended bare; a closing brace ends the text.
        StringBuilder sb = new StringBuilder(StringDecoder2.decode(""));
        sb.append(this.appName);
        sb.append('\'');
        sb.append(StringDecoder2.decode(""));
        sb.append(this.downloadUrl);
        sb.append('\'');
        sb.append(StringDecoder2.decode(""));
        sb.append(this.filePath);
        sb.append('\'');
        sb.append(StringDecoder2.decode(""));
        sb.append(this.size);
        sb.append(StringDecoder2.decode(""));
        sb.append(this.packageUrl);
        sb.append('\'');
        sb.append(StringDecoder2.decode(""));
        sb.append(this.version);
        sb.append('\'');
        sb.append(StringDecoder2.decode(""));
        sb.append(this.packageName);
        sb.append('\'');
        sb.append(StringDecoder2.decode(""));
        sb.append(this.loadType);
        sb.append(StringDecoder2.decode(""));
        sb.append(this.packageType);
        sb.append(StringDecoder2.decode(""));
        sb.append(this.installed);
        sb.append('}');
        return sb.toString();
    }
}
