/*
 * Wraps an Android LocaleList in a LocaleListHolder and builds instances from comma-separated
 * language tags. Null or empty input returns the shared EMPTY instance, which the static block
 * creates with zero locales. Size, hash code and string form come from the held list, while
 * equality compares the holders.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListWrapper {
    public static final LocaleListWrapper EMPTY;
    public final LocaleListHolder delegate;

    public LocaleListWrapper(LocaleListHolder delegate) {
        this.delegate = delegate;
    }

    public static LocaleListWrapper forTags(String localeTags) {
        if (localeTags != null && !localeTags.isEmpty()) {
            // The -1 limit keeps trailing empty strings, so "en,fr," yields three tags, the last
            // one empty; tags are not trimmed.
            String[] tags = localeTags.split(",", -1);
            Locale[] locales = new Locale[tags.length];

            for(int index = 0; index < tags.length; ++index) {
                String tag = tags[index];
                int marker = LocaleTagHelper.STATE;
                locales[index] = Locale.forLanguageTag(tag);
            }

            // LocaleList rejects repeated locales with IllegalArgumentException, so input such as
            // "en,en" fails here.
            LocaleList list = new LocaleList(locales);
            return new LocaleListWrapper(new LocaleListHolder(list));
        } else {
            return EMPTY;
        }
    }

    public final int size() {
        return this.delegate.localeList.size();
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (other instanceof LocaleListWrapper) {
            LocaleListWrapper that = (LocaleListWrapper)other;
            if (this.delegate.equals(that.delegate)) {
                result = true;
                return result;
            }
        }

        result = false;
        return result;
    }

    @Override
    public final int hashCode() {
        return this.delegate.localeList.hashCode();
    }

    @Override
    public final String toString() {
        return this.delegate.localeList.toString();
    }

    static {
        LocaleList list = new LocaleList(new Locale[0]);
        EMPTY = new LocaleListWrapper(new LocaleListHolder(list));
    }
}
