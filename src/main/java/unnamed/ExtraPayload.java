package unnamed;

import java.io.Serializable;

/**
 * A payload an external launch (a notification or link) hands MainActivity in its Intent; MainActivity passes it on
 * to HomeFragment's arguments unchanged. No member of it is read in the app.
 */
public final class ExtraPayload implements Serializable {
}
