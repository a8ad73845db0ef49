/* Stand-in for the OPPO push SDK's service singleton (com.heytap.mcssdk.PushService), missing from the tree:
 * holds the parsers a pushed intent goes through (the tree's CommandParser and DataMessageParser). */
package com.heytap.mcssdk;

import com.heytap.mcssdk.parser.CommandParser;
import com.heytap.mcssdk.parser.DataMessageParser;
import com.heytap.mcssdk.parser.Parser;

import java.util.ArrayList;
import java.util.List;

public class PushService {
    private static final PushService INSTANCE = new PushService();
    private final List<Parser> parsers = new ArrayList<>();

    private PushService() {
        parsers.add(new DataMessageParser());
        parsers.add(new CommandParser());
    }

    public static PushService getInstance() {
        return INSTANCE;
    }

    public List<Parser> getParsers() {
        return parsers;
    }
}
