package com.kwad.components.core.innerad;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.ArrayList;
import java.util.List;

/**
 * 外部返回数据的包装类
 */
public final class AdResult {

    public AdResult(@NonNull AdTemplate adTemplate, int loadFrom) {
        try {
            host = new InnerAdImpl(adTemplate, loadFrom);
        } catch (Throwable throwable) {
            // 无法创建宿主对象时直接保存模板
            this.adTemplate = adTemplate;
        }
    }

    public Object getHost() {
        return host;
    }

    public AdTemplate getAdTemplate() {
        AdTemplate ret = null;
        Object theHost = host;
        if (theHost != null) {
            try {
                ret = ((InnerAdImpl) theHost).getAdTemplate();
            } catch (Exception ex) {
            }
        }

        if (ret == null) {
            ret = this.adTemplate;
        }
        return ret;
    }

    public static List<AdTemplate> toTemplates(List<AdResult> adResults) {
        final List<AdTemplate> templates = new ArrayList<>();
        for (AdResult adResult : adResults) {
            templates.add(adResult.getAdTemplate());
        }
        return templates;
    }

    public Object host = null;

    public AdTemplate adTemplate;
}
