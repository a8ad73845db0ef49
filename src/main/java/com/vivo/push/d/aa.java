package com.vivo.push.d;

import android.content.Context;

import com.vivo.push.PushCoreManager;

import java.util.ArrayList;
import java.util.List;

import app.ads.util.StringKeys;

public final class aa extends com.vivo.push.clickaction.AbstractPushHandler {
    public aa(com.vivo.push.Command command) {
        super(command);
    }

    public static Context a(aa handler) {
        return handler.context;
    }

    public static Context b(aa handler) {
        return handler.context;
    }

    @Override
    public final void handle(com.vivo.push.Command command) {
        com.vivo.push.command.DualStringListCommand listCommand = (com.vivo.push.command.DualStringListCommand) command;
        List tags = listCommand.getTags();
        List<String> aliases = listCommand.getAliases();
        List<String> secondKindTags = new ArrayList<>();
        List firstKindTags = new ArrayList<>();
        List secondKindAliases = new ArrayList<>();
        List firstKindAliases = new ArrayList<>();
        int count = listCommand.getCount();
        String text = listCommand.getText();
        // Entries are sorted by prefix, with the prefix stripped
        if (tags != null) {
            for (String st : (List<String>) tags) {
                if (st.startsWith(StringKeys.decode(""))) {
                    firstKindTags.add(st.replace(StringKeys.decode(""), ""));
                } else if (st.startsWith(StringKeys.decode(""))) {
                    secondKindTags.add(st.replace(StringKeys.decode(""), ""));
                }
            }
        }
        if (aliases != null) {
            for (String st2 : aliases) {
                if (st2.startsWith(StringKeys.decode(""))) {
                    firstKindAliases.add(st2.replace(StringKeys.decode(""), ""));
                } else if (st2.startsWith(StringKeys.decode(""))) {
                    secondKindAliases.add(st2.replace(StringKeys.decode(""), ""));
                }
            }
        }
        if (secondKindTags.size() > 0 || secondKindAliases.size() > 0) {
            if (secondKindTags.size() > 0) {
                PushCoreManager.getInstance().addTags(secondKindTags);
            }
            PushCoreManager.getInstance().onRequestAnswered(listCommand.getText(), secondKindAliases.size() > 0 ? 10000 : count);
            com.vivo.push.m.b(new ab(this, count, secondKindTags, secondKindAliases, text));
        }
        if (firstKindTags.size() > 0 || firstKindAliases.size() > 0) {
            if (firstKindTags.size() > 0) {
                PushCoreManager.getInstance().setAlias((String) firstKindTags.get(0));
            }
            PushCoreManager.getInstance().onRequestAnswered(listCommand.getText(), count);
            com.vivo.push.m.b(new ac(this, count, firstKindTags, firstKindAliases, text));
        }
    }
}
