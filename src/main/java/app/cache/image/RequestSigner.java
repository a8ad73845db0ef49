package app.cache.image;

import com.google.common.base.Charsets;

import java.util.Map;

import app.ads.util.StringKeys;
import app.common.util.FilterViewHolder;
import base.text.common.strings.StringUtils2;

public class RequestSigner {
    static {
        StringKeys.decrypt("Dx9VOQ==");
        StringKeys.decrypt("MgNeOy8UA1UxCBM=");
    }

    public static String sign(Map<String,String> _request, String _secret) throws IllegalArgumentException, IllegalAccessException {
        _request.remove(StringKeys.decrypt("EgNeOwwVH0sw"));
        String _params = buildParams(_request);
        return FilterViewHolder.sign(_params, Charsets.UTF_8, _secret);
    }

    public static String buildParams(Map<String,String> _params) {

        if (_params == null) return "";

        StringBuffer _strbuf = new StringBuffer();

        for (Map.Entry<String, String> _entry : _params.entrySet()) {
            _strbuf.append(_entry.getKey())
                    .append(StringKeys.decrypt("XA=="))
                    .append(_entry.getValue())
                    .append(StringKeys.decrypt("Rw=="));
        }

        String _buf = _strbuf.toString();
        if (_buf.endsWith(StringKeys.decrypt("Rw=="))) {
            _buf = StringUtils2.removeSuffix(_buf, StringKeys.decrypt("Rw=="));
        }

        return _buf;
    }

    public static boolean verify(Map<String,String> _request, String _secret, String _signType) throws IllegalArgumentException {
        _request.remove(StringKeys.decrypt("EgNeOwwVH0sw"));
        String _params = buildParams(_request);
        return FilterViewHolder.verify(_params, Charsets.UTF_8, _secret, _signType);
    }
}
