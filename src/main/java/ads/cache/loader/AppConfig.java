package ads.cache.loader;

import android.content.Context;

import app.ui.base.AppContext;
import app.ads.loading.core.StringUtils2;
import app.analytics.events.ShareApi;

/**
 * 应用级配置。
 */
public class AppConfig {

    /** 单例 Builder 实例。 */
    public static Builder instance;

    /**
     * 获取配置 Builder，并初始化上下文。
     */
    public static Builder getInstance(Context context) {

        if (instance == null) {

            synchronized (AppConfig.class) {

                // double check，确保线程安全。
                if (instance == null) {

                    instance = new Builder();
                }
            }
        }

        AppContext.init(context);

        return instance;
    }

    /**
     * 获取视图容器。
     */
    public static FilterViewHolder getViewHolder() {

        // 视图容器直接读取当前实例。
        return requireInstance().viewHolder;
    }

    /** 获取单例实例。 */
    public static synchronized Builder requireInstance() {

        // 未设置时走默认构造。
        if (instance == null) {

            instance = new Builder();
        }

        return instance;
    }

    /**
     * 获取分享接口。
     */
    public static ShareApi getShareApi() {

        // 分享接口直接读取当前实例。
        return requireInstance().shareApi;
    }

    /**
     * 校验配置完整性。
     */
    public static void checkConfig() throws Exception {
        // 校验核心组件。
        Builder current = instance;
        if (current == null
                || current.shareApi == null
                || current.viewHolder == null
                || current.marker == null) {
            // 缺少关键配置时抛出异常。
            throw new Exception(StringUtils2.get(""));
        }
    }


    /**
     * 配置构建器。
     */
    public static class Builder {

        /** 视图容器实现。 */
        public FilterViewHolder viewHolder;

        /** 默认标记实现。 */
        public DefaultMarker marker;

        /** 分享接口实现。 */
        public ShareApi shareApi;

        /**
         * 校验配置完整性。
         */
        public void validate() throws Exception {
            checkConfig();
        }


        /**
         * 设置默认标记实现。
         */
        public Builder setMarker(DefaultMarker marker) {
            this.marker = marker;
            return this;
        }

        /**
         * 设置视图容器实现。
         */
        public Builder setViewHolder(FilterViewHolder viewHolder) {
            this.viewHolder = viewHolder;
            return this;
        }

        /**
         * 设置分享接口实现。
         */
        public Builder setShareApi(ShareApi shareApi) {
            this.shareApi = shareApi;
            return this;
        }
    }
}
