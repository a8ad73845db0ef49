package app.logging.base;

/**
 * Fills a message template: each "{}" takes the next argument (as String.valueOf gives it); "\{}"
 * stands for a literal "{}". A Throwable given as the last argument and not used by a placeholder
 * becomes the message's throwable.
 */
public final class MessageFormatter {

    private MessageFormatter() {
    }

    public static FormattedMessage format(String template, Object... args) {
        if (template == null || args == null || args.length == 0) {
            return new FormattedMessage(template, null);
        }
        StringBuilder sb = new StringBuilder(template.length() + 32);
        int used = 0;
        int i = 0;
        while (i < template.length()) {
            int at = template.indexOf("{}", i);
            if (at < 0) {
                break;
            }
            if (at > 0 && template.charAt(at - 1) == '\\') {
                sb.append(template, i, at - 1).append("{}");
                i = at + 2;
                continue;
            }
            if (used >= args.length) {
                break;
            }
            sb.append(template, i, at).append(String.valueOf(args[used++]));
            i = at + 2;
        }
        sb.append(template, i, template.length());
        Object last = args[args.length - 1];
        Throwable throwable = used < args.length && last instanceof Throwable ? (Throwable) last : null;
        return new FormattedMessage(sb.toString(), throwable);
    }
}
