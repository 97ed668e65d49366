/*
 * Single-method callback for owned purchases; the list is a raw ArrayList, so implementations cast
 * its elements.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Receives the purchases the store reports as owned (RequestMode.queryPurchases); an empty list
 * when the store has none or can't be reached.
 */
public interface PurchaseListener {
    void processPurchases(ArrayList purchases);
}
