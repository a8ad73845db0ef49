package com.vivo.push.d;

import android.content.Context;

import com.vivo.push.e_2;

import java.util.ArrayList;
import java.util.List;

import app.ads.util.StringKeys;

public final class h extends z {
    public h(com.vivo.push.o_2 command) {
        super(command);
    }

    public static Context a(h task) {
        return task.a_10;
    }

    public static Context b(h task) {
        return task.a_10;
    }

    @Override
    public final void a(com.vivo.push.o_2 command) {
        com.vivo.push.b.t listCommand = (com.vivo.push.b.t) command;
        List tags = listCommand.d();
        List<String> aliases = listCommand.e();
        final List<String> secondPrefixTags = new ArrayList<>();
        List<String> firstPrefixTags = new ArrayList<>();
        final List<String> secondPrefixAliases = new ArrayList<>();
        List<String> firstPrefixAliases = new ArrayList<>();
        int h = listCommand.h();
        String g = listCommand.g();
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
                e_2.a().b(secondPrefixTags);
            }
            e_2.a().a(listCommand.g(), secondPrefixAliases.size() > 0 ? 10000 : h);
            com.vivo.push.m.b(new i(this, h, secondPrefixTags, secondPrefixAliases, g));
        }
        if (!(firstPrefixTags.size() <= 0 && firstPrefixAliases.size() <= 0)) {
            if (firstPrefixTags.size() > 0) {
                e_2.a().c(firstPrefixTags);
            }
            e_2.a().a(listCommand.g(), h);
            com.vivo.push.m.b(new j_2(this, h, firstPrefixTags, firstPrefixAliases, g));
        }
    }
}
