package unnamed;

import java.util.Locale;

/** Header values that name a locale, as the Accept-Language header takes them. */
public final class LocaleHeaderValues {
    private LocaleHeaderValues() {
    }

    /** The locale as a language tag, for example "en-US"; the root locale gives "und". */
    public static String of(Locale locale) {
        return locale.toLanguageTag();
    }
}
