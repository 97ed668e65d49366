/*
 * Keeps the guide card's ad id and visibility in static fields shared by both calls: showCardAd
 * sets them and starts loading, and hideCardViewWhenFailed can only lower the flag.
 */
package unnamed;

/**
 * The app's answers to the language-guide page's calls: its card shows a native ad, asked for by id (the
 * result goes back to Dart through FlutterAdCallback), and is hidden when that ad failed.
 */
public final class NativeGuideLanApi {
    public static String cardAdId;
    public static boolean cardVisible;

    public static void showCardAd(String adId) {
        cardAdId = adId;
        cardVisible = true;
        NativeAppGlobalApi.loadAd(adId);
    }

    public static void hideCardViewWhenFailed() {
        // Before any showCardAd the id is null and nothing changes; afterwards the card is hidden
        // only while that id has no loaded ad.
        if (cardAdId != null && !AdLoader.INSTANCE.isLoaded(cardAdId)) {
            cardVisible = false;
        }
    }
}
