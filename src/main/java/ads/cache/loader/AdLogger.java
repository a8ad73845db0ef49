package ads.cache.loader;

import app.analytics.event.params.AppConfig;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class AdLogger {
	public static final Lazy<AppConfig> config1003 = LazyKt.lazy(new Function0<AppConfig>() {
		@Override
		public final AppConfig invoke() {
			return new AppConfig(1003, null);
		}
	});
	public static final Lazy<AppConfig> config1004 = LazyKt.lazy(new Function0<AppConfig>() {
		@Override
		public final AppConfig invoke() {
			return new AppConfig(1004, null);
		}
	});
	public static final Lazy<AppConfig> config1005 = LazyKt.lazy(new Function0<AppConfig>() {
		@Override
		public final AppConfig invoke() {
			return new AppConfig(1005, null);
		}
	});


	public static final AppConfig getConfig1004() {
		return (AppConfig) config1004.getValue();
	}



	public static final AppConfig getConfig1005() {
		return (AppConfig) config1005.getValue();
	}




	public static final AppConfig getConfig1003() {
		return (AppConfig) config1003.getValue();
	}


}
