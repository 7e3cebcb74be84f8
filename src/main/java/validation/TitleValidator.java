package validation;

import java.util.regex.Pattern;

/** Tells a chat or sender title from WhatsApp's summary titles ("WhatsApp", "3 new messages", "5 messages from 2 chats"). */
public final class TitleValidator {
    private static final Pattern SUMMARY = Pattern.compile("(?i)^(whatsapp( business)?|\\d+ new messages?|.*\\d+ messages? from \\d+ chats?.*)$");

    public static boolean isValid(String title) {
        return !title.trim().isEmpty() && !SUMMARY.matcher(title.trim()).matches();
    }
}
