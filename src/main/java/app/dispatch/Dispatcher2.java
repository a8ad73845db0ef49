package app.dispatch;

import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import app.check.rule.RuleRegistry;
import app.check.rule.Rule;

public class Dispatcher2 {
    public static final ConcurrentHashMap<Integer, List<Rule>> RULES;
    static {
        RULES = new ConcurrentHashMap<>();
        loadRules();
    }

    public static void loadRules() {
        RULES.clear();
        RULES.putAll(RuleRegistry.getAllRules());
    }

    public static boolean check(int eventId, Bundle bundle) {
        Rule rule = findRule(eventId, bundle);
        if (rule == null) {
            return true;
        }
        return rule.apply();
    }

    @Nullable
    public static Rule findRule(int eventId, Bundle bundle) {
        List<Rule> rules = RULES.get(eventId);
        if (rules == null || rules.isEmpty()) {
            return null;
        }
        for (Rule rule : rules) {
            if (rule.matches(eventId, bundle)) {
                return rule;
            }
        }

        return null;
    }
}
