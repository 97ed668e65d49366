package unnamed;

import java.io.Serializable;

/** A push message's title and body in one language. */
public final class LocalizedText implements Serializable {
    public final String title;
    public final String body;

    public LocalizedText(String title, String body) {
        this.title = title;
        this.body = body;
    }
}
