package app.cache.image;

import app.ads.util.StringKeys;

/**
 * 给异常信息添加前缀
 */
public class PrefixedException extends Exception {
    @Override
    public String getMessage() {
        return StringKeys.decrypt("") + super.getMessage();
    }
}
