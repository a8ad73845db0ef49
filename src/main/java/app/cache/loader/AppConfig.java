package app.cache.loader;

import app.store.ModuleRecord;

import app2.response.loader.util.StringDecoder2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppConfig {
    public static String primaryKey;
    public static String secondaryKey;
    public static String tertiaryKey;
    public static String quaternaryKey;
    public static String quinaryKey;
    public static String senaryKey;
    public static String septenaryKey;
    public static String octonaryKey;
    public static String nonaryKey;
    public static String denaryKey;
    public static String undenaryKey;
    public static final AppConfig.Resolver resolver;
    public static int firstMode;
    public static int secondMode;

    public static final String getPrimaryKey() {
        return primaryKey;
    }

    public static final String getSecondaryKey() {
        return secondaryKey;
    }

    public static final String getTertiaryKey() {
        return tertiaryKey;
    }

    public static final String getQuaternaryKey() {
        return quaternaryKey;
    }

    public static final String getQuinaryKey() {
        return quinaryKey;
    }

    public static final String getSenaryKey() {
        return senaryKey;
    }

    public static final String getSeptenaryKey() {
        return septenaryKey;
    }

    public static final String getOctonaryKey() {
        return octonaryKey;
    }

    public static final String getNonaryKey() {
        return nonaryKey;
    }

    public static final String getDenaryKey() {
        return denaryKey;
    }

    public static final String getUndenaryKey() {
        return undenaryKey;
    }

    public static final int getSecondMode() {
        return secondMode;
    }

    public static final int getFirstMode() {
        return firstMode;
    }

    static {
        AppConfig.secondMode = 2;
        AppConfig.firstMode = 1;
        AppConfig.primaryKey = StringDecoder2.decode("");
        AppConfig.secondaryKey = StringDecoder2.decode("");
        AppConfig.tertiaryKey = StringDecoder2.decode("");
        AppConfig.quaternaryKey = StringDecoder2.decode("");
        AppConfig.quinaryKey = StringDecoder2.decode("");
        AppConfig.senaryKey = StringDecoder2.decode("");
        AppConfig.septenaryKey = StringDecoder2.decode("");
        AppConfig.octonaryKey = StringDecoder2.decode("");
        AppConfig.nonaryKey = StringDecoder2.decode("");
        AppConfig.denaryKey = StringDecoder2.decode("");
        AppConfig.undenaryKey = StringDecoder2.decode("");
        resolver = new AppConfig.Resolver((DefaultConstructorMarker) null);
        AppConfig.firstMode = 1;
        AppConfig.secondMode = 2;
        StringBuilder lengthKeyBuilder = new StringBuilder(StringDecoder2.decode(""));

        String xorValue = ModuleRecord.value();
        AppConfig.primaryKey = lengthKeyBuilder.append(xorValue).toString();

        StringBuilder positionKeyBuilder = new StringBuilder(StringDecoder2.decode(""));

        String xorValue2 = ModuleRecord.value();
        AppConfig.secondaryKey = positionKeyBuilder.append(xorValue2).toString();

        StringBuilder typeKeyBuilder = new StringBuilder(StringDecoder2.decode(""));

        String xorValue3 = ModuleRecord.value();
        AppConfig.tertiaryKey = typeKeyBuilder.append(xorValue3).toString();

        StringBuilder frequencyKeyBuilder = new StringBuilder(StringDecoder2.decode(""));

        String xorValue4 = ModuleRecord.value();
        AppConfig.quaternaryKey = frequencyKeyBuilder.append(xorValue4).toString();

        StringBuilder complexityKeyBuilder = new StringBuilder(StringDecoder2.decode(""));

        String xorValue5 = ModuleRecord.value();
        AppConfig.quinaryKey = complexityKeyBuilder.append(xorValue5).toString();

        StringBuilder priorityKeyBuilder = new StringBuilder(StringDecoder2.decode(""));

        String xorValue6 = ModuleRecord.value();
        AppConfig.senaryKey = priorityKeyBuilder.append(xorValue6).toString();

        StringBuilder hashKeyBuilder = new StringBuilder(StringDecoder2.decode(""));

        String xorValue7 = ModuleRecord.value();
        AppConfig.septenaryKey = hashKeyBuilder.append(xorValue7).toString();

        StringBuilder checksumKeyBuilder = new StringBuilder(StringDecoder2.decode(""));

        String xorValue8 = ModuleRecord.value();
        AppConfig.octonaryKey = checksumKeyBuilder.append(xorValue8).toString();

        StringBuilder timestampKeyBuilder = new StringBuilder(StringDecoder2.decode(""));

        String xorValue9 = ModuleRecord.value();
        AppConfig.nonaryKey = timestampKeyBuilder.append(xorValue9).toString();

        StringBuilder salientKeyBuilder = new StringBuilder(StringDecoder2.decode(""));

        String xorValue10 = ModuleRecord.value();
        AppConfig.denaryKey = salientKeyBuilder.append(xorValue10).toString();

        StringBuilder anchorKeyBuilder = new StringBuilder(StringDecoder2.decode(""));

        String xorValue11 = ModuleRecord.value();
        AppConfig.undenaryKey = anchorKeyBuilder.append(xorValue11).toString();
    }

    public static final class Resolver {
        public Resolver() {
        }

        public final int firstMode() {
            return AppConfig.firstMode;
        }

        public final int secondMode() {
            return AppConfig.secondMode;
        }

        public final AdLogger resolve(String key) {
            if (Intrinsics.areEqual(key, AppConfig.primaryKey)) {
                return AdLogger.PRIMARY;
            } else if (Intrinsics.areEqual(key, AppConfig.secondaryKey)) {
                return AdLogger.SECONDARY;
            } else if (Intrinsics.areEqual(key, AppConfig.tertiaryKey)) {
                return AdLogger.TERTIARY;
            } else if (Intrinsics.areEqual(key, AppConfig.quaternaryKey)) {
                return AdLogger.QUATERNARY;
            } else if (Intrinsics.areEqual(key, AppConfig.quinaryKey)) {
                return AdLogger.QUINARY;
            } else if (Intrinsics.areEqual(key, AppConfig.senaryKey)) {
                return AdLogger.SENARY;
            } else if (Intrinsics.areEqual(key, AppConfig.septenaryKey)) {
                return AdLogger.SEPTENARY;
            } else if (Intrinsics.areEqual(key, AppConfig.octonaryKey)) {
                return AdLogger.OCTONARY;
            } else if (Intrinsics.areEqual(key, AppConfig.nonaryKey)) {
                return AdLogger.NONARY;
            } else if (Intrinsics.areEqual(key, AppConfig.denaryKey)) {
                return AdLogger.DENARY;
            } else {
                return Intrinsics.areEqual(key, AppConfig.undenaryKey) ? AdLogger.UNDENARY : AdLogger.DEFAULT;
            }
        }

        public Resolver(DefaultConstructorMarker marker) {
            this();
        }
    }
}
