package unnamed;

import java.util.List;

/**
 * A named receiver of two lists.
 */
public interface NamedListConsumer {
    void onListsChanged(List toReadList, List readList);

    String getName();
}
