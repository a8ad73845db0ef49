package app.ads.nativeview.contract;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;

import app.report.bundle.SharedParams;
import app.broadcast.AppStorage;
import app.sdk.device.AppFacade;
import shared.device.util.metrics.DpUtils;
import app.ads.util.StringKeys;

public final class ExperimentFlags {

    public static final String TAG = StringKeys.decode("");
    public static final String FLAG_KEY = StringKeys.decode("");
    public static final String SOURCE_KEY = StringKeys.decode("");
    public static final String DEFAULT_KEY = StringKeys.decode("");
    public static final String USER_KEY = StringKeys.decode("");

    @Nullable
    public static volatile Provider provider;

    public static final class Decision {

        public static final Decision ENABLED = new Decision(StringKeys.decode(""));
        public static final Decision DISABLED = new Decision(StringKeys.decode(""));

        @NonNull
        public final String value;

        public Decision(@NonNull String value) {
            this.value = value;
        }

        @Override
        @NonNull
        public String toString() {
            return MoreObjects.toStringHelper(StringKeys.decode(""))
                    .add(StringKeys.decode(""), getValue())
                    .toString();
        }

        @NonNull
        public String getValue() {
            return value;
        }

    }

    public static class Evaluation {
        @NonNull
        public Decision decision;
        @Nullable
        public String reason;
    }

    public interface Provider {
        @NonNull
        Evaluation evaluate();
    }

    @NonNull
    public static Decision getDecision() {
        String rawValue = DpUtils.get(USER_KEY);
        Optional<Integer> levelOpt = parseLevel(rawValue);
        // Only levels 0 and 1 are accepted; anything else falls back to 1.
        int level = levelOpt.isPresent() ? levelOpt.get() : 1;
        if (level != 1 && level != 0) {
            level = 1;
        }
        int result = AppStorage.getIntOr(
                SOURCE_KEY,
                DEFAULT_KEY,
                level
        );

        boolean experimentEnabledByRemoteFlag = result == 1;
        boolean isTestMode = AppFacade.isTestMode();

        Decision decision;
        String detail;
        String tag;

        Provider currentProvider = ExperimentFlags.provider;
        if (currentProvider == null) {
            detail = StringKeys.decode("");
            tag = StringKeys.decode("");

            decision = (experimentEnabledByRemoteFlag && isTestMode) ? Decision.ENABLED : Decision.DISABLED;

        } else {
            Evaluation evaluation = currentProvider.evaluate();

            boolean isExperimentEnabled = (evaluation.decision == Decision.ENABLED);

            tag = StringKeys.decode(isExperimentEnabled ? "" : "");

            detail = evaluation.reason;

            decision = (experimentEnabledByRemoteFlag && isTestMode && isExperimentEnabled)
                    ? Decision.ENABLED
                    : Decision.DISABLED;
        }

        if (isEnabled()) {
            SharedParams params = new SharedParams();
            params.setTitle(TAG);
            params.setCategory(StringKeys.decode(""));
            params.setDecision(decision.getValue());
            params.setResult(result);
            params.setLevel(level);
            params.setRawValue(rawValue);
            params.setTestMode(Boolean.toString(isTestMode));
            params.setDetail(tag);
            params.setTag(detail);
            params.build().report();
        }

        return decision;
    }

    public static boolean isEnabled() {
        return Boolean.parseBoolean(AppFacade.getConfig(FLAG_KEY, StringKeys.decode(""), Boolean.TRUE.toString()));
    }

    @NonNull
    public static Optional<Integer> parseLevel(String input) {
        try {
            return Optional.of(Integer.parseInt(input));
        } catch (Throwable ignored) {
            return Optional.absent();
        }
    }
}
