package app.check.rule;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RuleRegistry {

    public static Map<Integer, List<Rule>> createRules() {
        Map<Integer, List<Rule>> resultMap = new ConcurrentHashMap<>();
        
        {
            List<Rule> titleRules = new ArrayList<>();
            titleRules.add(new TitleRule());
            titleRules.add(new CountRule());
            titleRules.add(new AccountRule());
            resultMap.put(titleRules.get(0).getCode(), titleRules);
        }
        
        {
            List<Rule> deviceRules = new ArrayList<>();
            deviceRules.add(new DeviceRule());
            resultMap.put(deviceRules.get(0).getCode(), deviceRules);
        }
        
        {
            List<Rule> firstRules = new ArrayList<>();
            firstRules.add(new FirstRule());
            resultMap.put(firstRules.get(0).getCode(), firstRules);
        }
        {
            List<Rule> baseRules = new ArrayList<>();
            baseRules.add(new BaseRule());
            resultMap.put(baseRules.get(0).getCode(), baseRules);
        }
        return resultMap;
    }

    /** All rules, by type. */
    public static java.util.Map<Integer, java.util.List<Rule>> getAllRules() {
        return createRules();
    }
}
