package app.common.util;

import com.google.common.base.Charsets;

import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import app.ads.util.StringKeys;
import app.report.model.ReportLogKt;

public class AdUtils {

    public static final String KEY;

    static {
        StringKeys.decode("");
        KEY = StringKeys.decode("");
    }

    /**
     * 验签检查
     *
     * @param params 待验签的参数
     * @param publicKey 公钥数据
     * @param sign  签名
     */
    public static boolean verify(Map<String, String> params, String publicKey, String sign) {
        params.remove(StringKeys.decode(""));
        String src = buildQuery(params);
        ReportLogKt.log(StringKeys.decode("") + src, KEY);
        ReportLogKt.log(StringKeys.decode("") + publicKey, KEY);
        ReportLogKt.log(StringKeys.decode("") + src, KEY);
        return FilterViewHolder.verify(src, Charsets.UTF_8, publicKey, sign);
    }
    public static String sign(Map<String, String> params, String privateKey) {
        params.remove(StringKeys.decode(""));
        String src = buildQuery(params);
        ReportLogKt.log(StringKeys.decode("") + src, KEY);
        return FilterViewHolder.sign(src, Charsets.UTF_8, privateKey);
    }
    public static String buildQuery(Map<String, String> params) {
        if (params == null) {
            return "";
        }
        StringBuffer query = new StringBuffer();
        Set<Entry<String, String>> entries = params.entrySet();
        for (Entry<String, String> entry : entries) {
            query.append(entry.getKey()).append(StringKeys.decode(""));
            query.append(entry.getValue()).append(StringKeys.decode(""));
        }
        String content = query.toString();
        if (content.endsWith(StringKeys.decode(""))) {
            content = stripLastSegment(content, StringKeys.decode(""));
        }
        return content;
    }

    public static boolean isEmpty(CharSequence str) {
        return (str == null || str.length() == 0);
    }
    public static String stripLastSegment(String content, String segmentSeparator) {
        if(!isEmpty(content) && !isEmpty(segmentSeparator)) {
            int separatorIndex = content.lastIndexOf(segmentSeparator);
            if(separatorIndex == -1) {
                return content;
            } else {
                content = content.substring(0, separatorIndex);
                return content;
            }
        } else {
            return content;
        }
    }
}
