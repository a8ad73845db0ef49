package app.util.domain;

import com.google.common.annotations.GwtCompatible;
import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.google.thirdparty.publicsuffix.PublicSuffixType;

import java.util.List;

@GwtCompatible
public final class PublicSuffixParser {
    public static final Joiner JOINER = Joiner.on("");

    // Reads one node of the encoded suffix data, recursing into its children; returns the characters consumed.
    public static int parseSuffix(List<CharSequence> values, CharSequence line, int startIndex, ImmutableMap.Builder<String, PublicSuffixType> builder) {
        int length = line.length();
        int index = startIndex;
        char cs = '\u0000';

        label81:
        {
            while(index < length) {
                cs = line.charAt(index);
                if (cs == '&' || cs == '?' || cs == '!' || cs == ':' || cs == ',') {
                    break label81;
                }

                ++index;
            }

            cs = '\u0000';
        }

        values.add(0, reverse(line.subSequence(startIndex, index)));
        if (cs == '!' || cs == '?' || cs == ':' || cs == ',') {
            String domain = JOINER.join(values);
            if (domain.length() > 0) {
                builder.put(domain, (cs == ':' || cs == ',') ? PublicSuffixType.PRIVATE : PublicSuffixType.REGISTRY);
            }
        }

        ++index;
        if (cs != '?' && cs != ',') {
            while(index < length) {
                index += parseSuffix(values, line, index, builder);
                char cs2 = line.charAt(index);
                if (cs2 == '?' || cs2 == ',') {
                    ++index;
                    break;
                }
            }
        }

        values.remove(0);
        return index - startIndex;
    }
    public static ImmutableMap<String, PublicSuffixType> parse(CharSequence dataString) {
        ImmutableMap.Builder<String, PublicSuffixType> builder = ImmutableMap.builder();
        int length = dataString.length();

        for(int index = 0; index < length; index += parseSuffix(Lists.newLinkedList(), dataString, index, builder)) {
        }

        return builder.build();
    }

    public static CharSequence reverse(CharSequence domain) {
        return (new StringBuilder(domain)).reverse();
    }
}
