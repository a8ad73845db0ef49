package com.kwad.sdk.core.network.report;

import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.AdBrowseService;

public final class ReporterFactory {

  /**
   * 上报生成
   */
  public static Reporter createReporter() {
    final AdBrowseService adBrowseService = ServiceProvider.get(AdBrowseService.class);
    final boolean enabled = adBrowseService != null && adBrowseService.isNetworkReportEnabled();
    if (enabled) {
      return new RequestReporter();
    }
    return new NoopReporter();
  }
}
