/*
 * Builds three ResourceItems that differ in minimum app version, allowed networks and version. It
 * filters them for app version 100 over connections 1 and 2, then checks that only the campaign is
 * kept. It also checks that ResourceManager's lookups then find the campaign by type and by id and
 * version.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Which campaign the post-to-win page finds: ResourceManager keeps only the items this app version
 * may show over the current connection, groups them by type and finds one by id and version.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourceFilterTest {

    private static ResourceItem item(String id, int minVersion, Integer[] networks, int version) {
        return new ResourceItem(id, "", id, "", "", minVersion, 2, Arrays.asList(networks), true, false, version, "");
    }

    @Test
    public void keepsOnlyItemsForThisVersionAndConnection() {
        // needs-newer-app requires 200, above app version 100; wifi-only lists only network 0,
        // which the connection list lacks; campaign requires 90 and shares networks 1 and 2.
        ResourceItem tooNew = item("needs-newer-app", 200, new Integer[] {1}, 1);
        ResourceItem wifiOnly = item("wifi-only", 0, new Integer[] {0}, 3);
        ResourceItem campaign = item("campaign", 90, new Integer[] {1, 2}, 5);
        ArrayList connection = new ArrayList<>(Arrays.asList(1, 2));

        // Raw ArrayList types are used here, so the element types are not checked at compile time.
        ArrayList kept = ResourceManager.filterItems(Arrays.asList(tooNew, wifiOnly, campaign), 100, connection);

        assertEquals(Arrays.asList(campaign), kept);
        assertSame(campaign, ResourceManager.firstOfType(2));
        assertSame(campaign, ResourceManager.findItem("campaign", 2, 5));
        // Version 4 must not match the kept campaign's version 5.
        assertNull(ResourceManager.findItem("campaign", 2, 4));
        // No kept item has type 1, so the lookup gives null.
        assertNull(ResourceManager.firstOfType(1));
    }
}
