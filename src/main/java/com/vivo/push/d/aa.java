package com.vivo.push.d;

import android.content.Context;

import com.vivo.push.e_2;

import java.util.ArrayList;
import java.util.List;

import app.ads.util.StringKeys;

public final class aa extends z {
    public aa(com.vivo.push.o_2 command) {
        super(command);
    }

    public static Context a(aa handler) {
        return handler.a_10;
    }

    public static Context b(aa handler) {
        return handler.a_10;
    }

    @Override
    public final void a(com.vivo.push.o_2 command) {
        com.vivo.push.b.t listCommand = (com.vivo.push.b.t) command;
        List tags = listCommand.d();
        List<String> aliases = listCommand.e();
        List<String> secondKindTags = new ArrayList<>();
        List firstKindTags = new ArrayList<>();
        List secondKindAliases = new ArrayList<>();
        List firstKindAliases = new ArrayList<>();
        int count = listCommand.h();
        String text = listCommand.g();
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
                e_2.a().a(secondKindTags);
            }
            e_2.a().a(listCommand.g(), secondKindAliases.size() > 0 ? 10000 : count);
            com.vivo.push.m.b(new ab(this, count, secondKindTags, secondKindAliases, text));
        }
        if (firstKindTags.size() > 0 || firstKindAliases.size() > 0) {
            if (firstKindTags.size() > 0) {
                e_2.a().b((String) firstKindTags.get(0));
            }
            e_2.a().a(listCommand.g(), count);
            com.vivo.push.m.b(new ac(this, count, firstKindTags, firstKindAliases, text));
        }
    }
}
