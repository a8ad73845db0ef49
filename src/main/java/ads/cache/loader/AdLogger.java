package ads.cache.loader;

import app.analytics.event.params.UniqueCodedEntry;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class AdLogger {
	public static final Lazy<UniqueCodedEntry> config1003 = LazyKt.lazy(new Function0<UniqueCodedEntry>() {
		@Override
		public final UniqueCodedEntry invoke() {
			return new UniqueCodedEntry(1003, null);
		}
	});
	public static final Lazy<UniqueCodedEntry> config1004 = LazyKt.lazy(new Function0<UniqueCodedEntry>() {
		@Override
		public final UniqueCodedEntry invoke() {
			return new UniqueCodedEntry(1004, null);
		}
	});
	public static final Lazy<UniqueCodedEntry> config1005 = LazyKt.lazy(new Function0<UniqueCodedEntry>() {
		@Override
		public final UniqueCodedEntry invoke() {
			return new UniqueCodedEntry(1005, null);
		}
	});


	public static final UniqueCodedEntry getConfig1004() {
		return (UniqueCodedEntry) config1004.getValue();
	}



	public static final UniqueCodedEntry getConfig1005() {
		return (UniqueCodedEntry) config1005.getValue();
	}




	public static final UniqueCodedEntry getConfig1003() {
		return (UniqueCodedEntry) config1003.getValue();
	}


}
