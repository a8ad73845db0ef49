package com.vivo.push.d;

import android.content.Context;

import com.vivo.push.PushCoreManager;

import java.util.ArrayList;
import java.util.List;

import app.ads.util.StringKeys;

public final class h extends com.vivo.push.clickaction.AbstractPushHandler {
    public h(com.vivo.push.Command command) {
        super(command);
    }

    public static Context a(h task) {
        return task.context;
    }

    public static Context b(h task) {
        return task.context;
    }

    @Override
    public final void handle(com.vivo.push.Command command) {
        com.vivo.push.command.DualStringListCommand listCommand = (com.vivo.push.command.DualStringListCommand) command;
        List tags = listCommand.getTags();
        List<String> aliases = listCommand.getAliases();
        final List<String> secondPrefixTags = new ArrayList<>();
        List<String> firstPrefixTags = new ArrayList<>();
        final List<String> secondPrefixAliases = new ArrayList<>();
        List<String> firstPrefixAliases = new ArrayList<>();
        int h = listCommand.getCount();
        String g = listCommand.getText();
        if (tags != null) {
            for (String str : (List<String>) tags) {
                if (str.startsWith(StringKeys.decode(""))) {
                    firstPrefixTags.add(str.replace(StringKeys.decode(""), ""));
                } else if (str.startsWith(StringKeys.decode(""))) {
                    secondPrefixTags.add(str.replace(StringKeys.decode(""), ""));
                }
            }
        }
        if (aliases != null) {
            for (String str2 : aliases) {
                if (str2.startsWith(StringKeys.decode(""))) {
                    firstPrefixAliases.add(str2.replace(StringKeys.decode(""), ""));
                } else if (str2.startsWith(StringKeys.decode(""))) {
                    secondPrefixAliases.add(str2.replace(StringKeys.decode(""), ""));
                }
            }
        }
        if (secondPrefixTags.size() > 0 || secondPrefixAliases.size() > 0) {
            if (secondPrefixTags.size() > 0) {
                PushCoreManager.getInstance().removeTags(secondPrefixTags);
            }
            PushCoreManager.getInstance().onRequestAnswered(listCommand.getText(), secondPrefixAliases.size() > 0 ? 10000 : h);
            com.vivo.push.m.b(new i(this, h, secondPrefixTags, secondPrefixAliases, g));
        }
        if (!(firstPrefixTags.size() <= 0 && firstPrefixAliases.size() <= 0)) {
            if (firstPrefixTags.size() > 0) {
                PushCoreManager.getInstance().removeAliases(firstPrefixTags);
            }
            PushCoreManager.getInstance().onRequestAnswered(listCommand.getText(), h);
            com.vivo.push.m.b(new j_2(this, h, firstPrefixTags, firstPrefixAliases, g));
        }
    }
}
