// Left out of AppUtils2.java (R8-merged AppUtils): members that can't be built yet, kept verbatim.
// scanMediaFiles/scanMediaUri: their listener types (MediaScanListener, ScanCallback, ScanCompletedListener) are not in
// the first commit and nothing calls the two methods.

    public static void scanMediaFiles(MediaScanListener listener, Context context, String[] strArr) {
        // getClass is used as a null check, so a null context throws NullPointerException before
        // any path is looked at.
        context.getClass();
        // An empty path list is reported to Crashlytics and Analytics and scans nothing; the
        // listener is not called.
        if (strArr == null || strArr.length == 0) {
            FirebaseCrashlytics.getInstance().recordException(new IllegalArgumentException("mediaScannerScanFile:filePath=null"));
            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
            instance.getClass();
            Bundle bundle = new Bundle();
            bundle.putString("Content", "mediaScannerScanFile:filePath=null");
            instance.b("Error", bundle);
            return;
        }
        try {
            // MediaScannerConnection calls the ScanCompletedListener as each path finishes
            // scanning. The listener is built with the caller's listener, the context and the full
            // path array.
            MediaScannerConnection.scanFile(context, strArr, null, new ScanCompletedListener(listener, context, strArr));
        } catch (Exception e) {
            e.printStackTrace();
            // If scanFile throws, each path is instead announced by its own broadcast, one per
            // path, and the caller's listener is never passed on that route.
            AppLog.log(6, "AppUtils", "scannerFile occur exception: use send broadcast scan file");
            for (String path : strArr) {
                sendScanBroadcast(context, path);
            }
        }
    }

    public static void scanMediaUri(Context context, Uri uri, ScanCallback scanCallback) {
        context.getClass();
        // A null uri does nothing, and the callback is never called.
        if (uri != null) {
            String uri2 = uri.toString();
            uri2.getClass();
            // Photo provider uris are skipped because they do not map to a local path that can be
            // scanned.
            if (!StringsKt.startsWith(uri2, "content://com.google.android.apps.photos.contentprovider", false)) {
                // A uri that getRealPath cannot resolve ends the method without a scan. A resolved
                // path is scanned as a one-element array, with scanCallback as its listener.
                String realPath = CoroutineBuilders.getRealPath(context, uri);
                if (realPath != null) {
                    scanMediaFiles(scanCallback, context, new String[]{realPath});
                }
            }
        }
    }

