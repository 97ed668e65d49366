/*
 * Static helpers that locate, copy and describe media files, start outside activities (camera, a
 * profile link, app settings, a mail chooser) and report device facts. A static initializer
 * captures the package name, the application context, a main-thread Handler and a supervisor
 * coroutine scope on the IO dispatcher before any helper runs. resolveFileInfo and createFileInfo
 * turn a Uri or path into a CropRegion; when no local file can be found, the content is copied
 * into a hidden cache directory. createTempImageFile, copyUriToTempFile and takePhotoWithLauncher
 * all create files in ColorPalette.tempDir after ensureDirectory, and sendFeedbackEmail gathers
 * device and storage figures plus the log files from getLogDirectory into one send intent.
 * screenWidth is cached lazily by getScreenWidth and reused by calculateMinSize.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Window;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.syneno.scrolly.appdata.FileProvider;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import kotlin.Lazy;

import scroll.collage.carousel.insmix.R;
import kotlin.Pair;
import kotlin.Result;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class AppUtils2 {
    /** Log tag of the app's helpers (ImageEditActivity reads it before sizing its layouts). */
    public static final String TAG = StringDecoder.decode("", "");
    /**
     * Package name of the running app, read once at class load; takePhotoWithLauncher builds its
     * FileProvider authority from it as packageName + ".fileprovider".
     */
    public static final String packageName;
    /**
     * Handler bound to the main looper, so anything posted through it runs on the UI thread
     * whatever thread posts it.
     */
    public static final Handler mainHandler;
    /**
     * Application context rather than an activity, so helpers that use it (openAppSettings,
     * resolveFileInfo, calculateMinSize) do not hold an activity alive.
     */
    public static final Context appContext;
    /**
     * Coroutine scope for background work; its supervisor job keeps one failing child from
     * cancelling its siblings or the scope.
     */
    public static final CoroutineScope appScope;
    public static long cacheStamp;
    /**
     * Cached screen width in pixels; 0 means not yet measured, see getScreenWidth.
     */
    public static int screenWidth;
    public static int unusedCount;

    static {
        // The class cannot load unless AppContextProvider already holds a context, because the
        // package name and appContext are both taken from it here.
        packageName = AppContextProvider.getContext().getPackageName();
        mainHandler = new Handler(Looper.getMainLooper());
        appContext = AppContextProvider.getContext();
        CoroutineDispatcher vigenereCipher = Dispatchers.getIO();
        CompletableJob coroutineContext = SupervisorKt.SupervisorJob(null);
        vigenereCipher.getClass();
        // IO dispatcher plus SupervisorJob plus the coroutine name "AppUtils", so coroutines
        // launched in appScope run off the main thread and show that name in debugging output.
        appScope = CoroutineScopeKt.CoroutineScope(vigenereCipher.plus(coroutineContext).plus(new CoroutineName("AppUtils")));
    }

    /**
     * Creates the directory and any missing parents when nothing exists at the path. A null path
     * throws from the getClass check, which sits before the try. Other failures are printed and
     * swallowed, and the mkdirs result is ignored, so callers cannot tell whether the directory
     * now exists.
     */
    public static void ensureDirectory(String str) {
        str.getClass();
        try {
            File file = new File(str);
            if (!file.exists()) {
                file.mkdirs();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates an empty hidden file in ColorPalette.tempDir named ".Temp_" + yyyyMMdd_HHmmss + "_"
     * + random digits + str, so str is the suffix, for example ".jpg". The random digits from
     * createTempFile keep two calls within the same second apart.
     */
    public static File createTempImageFile(Activity activity, String str) {
        try {
            activity.getClass();
            String prefix = StringConcat.concat(".Temp_", new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()), "_");
            ColorPalette.instance.getClass();
            String str2 = ColorPalette.tempDir;
            ensureDirectory(str2);
            File createTempFile = File.createTempFile(prefix, str, new File(str2));
            FileOutputStream logStream = AppLog.logStream;
            AppLog.log(3, "AppUtils", "createNewFile:" + createTempFile.getAbsolutePath());
            return createTempFile;
        } catch (Throwable th) {
            // the IOException of createTempFile is passed on without being declared
            throw sneakyThrow(th);
        }
    }

    /**
     * Opens the profile through the app's own URI scheme when some activity can handle it, and
     * otherwise through the web profile page in any browser. Failures, such as no browser either,
     * are printed and swallowed.
     */
    public static void openInstagramProfile(FragmentActivity hostActivity) {
        try {
            Uri parse = Uri.parse("instagram://user?username=sample_profile");
            Uri parse2 = Uri.parse("https://www.instagram.com/sample_profile/");
            Intent intent = new Intent("android.intent.action.VIEW", parse);
            if (intent.resolveActivity(hostActivity.getPackageManager()) != null) {
                hostActivity.startActivity(intent);
            } else {
                hostActivity.startActivity(new Intent("android.intent.action.VIEW", parse2));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a CropRegion for a picked Uri with mediaType 0 and the original uri kept. It tries to
     * find a real file path in this order: a remote link, then Photos-provider unwrapping, then a
     * documents provider, then the _data column. If none of these gives an existing file, it
     * copies the content into a cache file. path and parentDir are filled only when one of these
     * steps succeeds.
     */
    public static CropRegion resolveFileInfo(Uri originalUri) {
        originalUri.getClass();
        CropRegion fileInfo = new CropRegion();
        fileInfo.mediaType = 0;
        fileInfo.uri = originalUri;
        String uriString = originalUri.toString();
        uriString.getClass();
        // Remote links take the direct path from CoroutineBuilders, and the parent name is the
        // second-to-last path segment; for segments [a, b, c] that is "b".
        if (CoroutineBuilders.isRemote(uriString)) {
            fileInfo.path = CoroutineBuilders.getDirectPath(originalUri);
            List pathSegments = originalUri.getPathSegments();
            if (pathSegments != null && pathSegments.size() > 1) {
                fileInfo.parentDir = (String) ((List) pathSegments).get(((List) pathSegments).size() - 2);
            }
        } else {
            Context context = appContext;
            context.getClass();
            String uri = originalUri.toString();
            uri.getClass();
            if (StringsKt.startsWith(uri, "content://com.google.android.apps.photos.contentprovider", false)) {
                String decode = Uri.decode(uri);
                decode.getClass();
                int indexOf = StringsKt.indexOf(decode, "content://media", 0, false);
                if (indexOf < 0 || indexOf > decode.length()) {
                    indexOf = StringsKt.indexOf(decode, "file:///", 0, false);
                }
                if (indexOf >= 0 && indexOf < decode.length()) {
                    String substring = decode.substring(indexOf);
                    String[] strArr = {"/ACTUAL", "/NO_TRANSFORM", "/ORIGINAL", "/REQUIRE_ORIGINAL"};
                    int i = 0;
                    while (true) {
                        if (i >= 4) {
                            indexOf = -1;
                            break;
                        }
                        indexOf = StringsKt.indexOf(substring, strArr[i], 0, false);
                        if (indexOf > 0 && indexOf < substring.length()) {
                            break;
                        }
                        i++;
                    }
                    if (indexOf != -1) {
                        uri = substring.substring(0, indexOf);
                    }
                }
            }
            Uri parse = Uri.parse(uri);
            parse.getClass();
            String uri2 = parse.toString();
            uri2.getClass();
            String path = null;
            if (CoroutineBuilders.isRemote(uri2)) {
                path = CoroutineBuilders.getDirectPath(parse);
            } else {
                String uri3 = parse.toString();
                uri3.getClass();
                boolean resolvable = true;
                // The unwrapped uri no longer has the Photos prefix, so this check only rejects
                // Photos links that could not be unwrapped and contain no embedded media uri.
                if (StringsKt.startsWith(uri3, "content://com.google.android.apps.photos.contentprovider", false)) {
                    String decode2 = Uri.decode(uri3);
                    decode2.getClass();
                    // only photo provider links that wrap a media store uri can be resolved locally
                    resolvable = StringsKt.indexOf(decode2, "/content://media", 0, false) >= 0;
                }
                if (resolvable) {
                    String realPath = null;
                    if (DocumentsContract.isDocumentUri(context, parse)) {
                        Collection collection = CollectionsKt.emptyList();
                        // Media documents have ids like "image:42". The id is split at every
                        // colon, trailing empty pieces are dropped, and the second piece ("42") is
                        // matched against _id in the external images table.
                        if ("com.android.providers.media.documents".equals(parse.getAuthority())) {
                            String documentId = DocumentsContract.getDocumentId(parse);
                            documentId.getClass();
                            Pattern compile = Pattern.compile(":");
                            compile.getClass();
                            Matcher matcher = compile.matcher(documentId);
                            List segments;
                            if (!matcher.find()) {
                                segments = CollectionsKt.listOf(documentId.toString());
                            } else {
                                ArrayList parts = new ArrayList<>(10);
                                int start = 0;
                                do {
                                    parts.add(documentId.subSequence(start, matcher.start()).toString());
                                    start = matcher.end();
                                } while (matcher.find());
                                parts.add(documentId.subSequence(start, documentId.length()).toString());
                                segments = parts;
                            }
                            // drop trailing empty segments
                            if (!segments.isEmpty()) {
                                ListIterator listIterator = segments.listIterator(segments.size());
                                while (listIterator.hasPrevious()) {
                                    if (((String) listIterator.previous()).length() != 0) {
                                        // take keeps everything up to and including the last
                                        // non-empty segment, so "a:b::" becomes [a, b]; collection
                                        // stays empty when every segment is empty.
                                        collection = CollectionsKt.take(segments, listIterator.nextIndex() + 1);
                                        break;
                                    }
                                }
                            }
                            String[] strArr2 = {((String[]) collection.toArray(new String[0]))[1]};
                            Uri uri4 = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                            uri4.getClass();
                            realPath = CoroutineBuilders.queryDataColumn(context, uri4, "_id=?", strArr2);
                        } else if ("com.android.providers.downloads.documents".equals(parse.getAuthority())) {
                            String documentId2 = DocumentsContract.getDocumentId(parse);
                            documentId2.getClass();
                            Uri parse2 = Uri.parse("content://downloads/public_downloads");
                            // Long.valueOf throws NumberFormatException when the downloads
                            // document id is not purely numeric; realPath then stays null and
                            // the copy below is used.
                            try {
                                Number valueOf = Long.valueOf(documentId2);
                                valueOf.getClass();
                                Uri withAppendedId = ContentUris.withAppendedId(parse2, valueOf.longValue());
                                withAppendedId.getClass();
                                realPath = CoroutineBuilders.queryDataColumn(context, withAppendedId, null, null);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        } else if ("com.android.externalstorage.documents".equals(parse.getAuthority())) {
                            String documentId3 = DocumentsContract.getDocumentId(parse);
                            documentId3.getClass();
                            Pattern compile2 = Pattern.compile(":");
                            compile2.getClass();
                            Matcher matcher2 = compile2.matcher(documentId3);
                            List segments2;
                            if (!matcher2.find()) {
                                segments2 = CollectionsKt.listOf(documentId3.toString());
                            } else {
                                ArrayList parts2 = new ArrayList<>(10);
                                int start2 = 0;
                                do {
                                    parts2.add(documentId3.subSequence(start2, matcher2.start()).toString());
                                    start2 = matcher2.end();
                                } while (matcher2.find());
                                parts2.add(documentId3.subSequence(start2, documentId3.length()).toString());
                                segments2 = parts2;
                            }
                            if (!segments2.isEmpty()) {
                                ListIterator listIterator2 = segments2.listIterator(segments2.size());
                                while (listIterator2.hasPrevious()) {
                                    if (((String) listIterator2.previous()).length() != 0) {
                                        collection = CollectionsKt.take(segments2, listIterator2.nextIndex() + 1);
                                        break;
                                    }
                                }
                            }
                            String[] strArr3 = (String[]) collection.toArray(new String[0]);
                            String str = strArr3[0];
                            String str2 = strArr3[1];
                            String root = null;
                            if (!"primary".equalsIgnoreCase(str)) {
                                // For any other volume, the first child of /storage that already
                                // contains the relative path is taken as the root; if none
                                // matches, realPath stays null.
                                File[] listFiles = new File("/storage").listFiles();
                                if (listFiles != null) {
                                    for (File file : listFiles) {
                                        if (new File(file.getAbsolutePath(), str2).exists()) {
                                            root = file.getAbsolutePath();
                                            break;
                                        }
                                    }
                                }
                            } else {
                                root = Environment.getExternalStorageDirectory().toString();
                            }
                            if (root != null) {
                                realPath = ProtoUtil.joinPath(root, "/", str2);
                            }
                        } else {
                            try {
                                realPath = DocumentsContract.getDocumentId(parse);
                                realPath.getClass();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        try {
                            // Non-document uris are asked for their _data column. The first row's
                            // value is used when the column exists, and any query failure is
                            // swallowed so that the copy fallback below still runs.
                            Cursor query = context.getContentResolver().query(parse, new String[]{"_data"}, null, null, null);
                            if (query != null) {
                                int columnIndex;
                                if (query.moveToFirst()
                                        && (columnIndex = query.getColumnIndex("_data")) >= 0
                                        && columnIndex < query.getColumnCount()) {
                                    realPath = query.getString(columnIndex);
                                }
                                query.close();
                            }
                        } catch (Exception e2) {
                        }
                    }
                    // A candidate path counts only if it names an existing file, so stale _data
                    // values or guessed volume paths fall through to the copy.
                    if (realPath != null && FileUtils.isExistingFile(realPath)) {
                        path = realPath;
                    }
                }
            }
            if (path == null) {
                // no local file for this uri: copy its content into the app's cloud cache
                String str3 = context.getExternalFilesDir(null) + "/.clound";
                // A FileUtilsTask for the cache directory is launched on FileUtils.scope and not
                // awaited, so it runs alongside the copy below.
                BuildersKt.launch(FileUtils.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FileUtilsTask(str3, null, 0));
                // Millisecond timestamps give each copy its own name, for example
                // "InsMix_<yyyyMMdd_HHmmss.SSS>.cloud" under the ".clound" directory.
                String format = new SimpleDateFormat("yyyyMMdd_HHmmss.SSS", Locale.US).format(new Date());
                format.getClass();
                String str4 = str3 + "/InsMix_" + format + ".cloud";
                FileOutputStream logStream = AppLog.logStream;
                AppLog.log(3, "AppUtils", "copyCloudImageToFile : " + str4);
                File file2 = new File(str4);
                BufferedInputStream bufferedInputStream = null;
                OutputStream bufferedOutputStream = null;
                FileOutputStream fileOutputStream = null;
                try {
                    File parentFile = file2.getParentFile();
                    // If the parent directory is missing and mkdirs fails, parentFile becomes null
                    // and nothing is copied, so path stays null and the result has no path.
                    if ((parentFile == null || !parentFile.exists()) && ((parentFile = file2.getParentFile()) == null || !parentFile.mkdirs())) {
                        parentFile = null;
                    }
                    if (parentFile != null) {
                        if (file2.exists() || file2.createNewFile()) {
                            InputStream openInputStream = context.getContentResolver().openInputStream(originalUri);
                            bufferedInputStream = new BufferedInputStream(openInputStream);
                            fileOutputStream = new FileOutputStream(file2);
                            bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
                            // The content is streamed in 4096-byte chunks until read returns -1,
                            // then flushed, and each stream is closed separately so that one close
                            // failure does not skip the others.
                            byte[] bArr = new byte[4096];
                            while (true) {
                                int read = bufferedInputStream.read(bArr);
                                if (read == -1) {
                                    break;
                                }
                                bufferedOutputStream.write(bArr, 0, read);
                            }
                            bufferedOutputStream.flush();
                            try {
                                bufferedInputStream.close();
                            } catch (IOException e3) {
                                e3.printStackTrace();
                            }
                            try {
                                bufferedOutputStream.close();
                            } catch (IOException e4) {
                                e4.printStackTrace();
                            }
                            try {
                                fileOutputStream.close();
                            } catch (IOException e5) {
                                e5.printStackTrace();
                            }
                            // path is set only after a full copy. Any exception below leaves it
                            // null after the opened streams are closed.
                            path = str4;
                        }
                    }
                } catch (FileNotFoundException e6) {
                    e6.printStackTrace();
                    if (bufferedInputStream != null) {
                        try {
                            bufferedInputStream.close();
                        } catch (IOException e7) {
                            e7.printStackTrace();
                        }
                    }
                    if (bufferedOutputStream != null) {
                        try {
                            bufferedOutputStream.close();
                        } catch (IOException e8) {
                            e8.printStackTrace();
                        }
                    }
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException e9) {
                            e9.printStackTrace();
                        }
                    }
                } catch (IOException e10) {
                    e10.printStackTrace();
                    if (bufferedInputStream != null) {
                        try {
                            bufferedInputStream.close();
                        } catch (IOException e11) {
                            e11.printStackTrace();
                        }
                    }
                    if (bufferedOutputStream != null) {
                        try {
                            bufferedOutputStream.close();
                        } catch (IOException e12) {
                            e12.printStackTrace();
                        }
                    }
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException e13) {
                            e13.printStackTrace();
                        }
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                    if (bufferedInputStream != null) {
                        try {
                            bufferedInputStream.close();
                        } catch (IOException e14) {
                            e14.printStackTrace();
                        }
                    }
                    if (bufferedOutputStream != null) {
                        try {
                            bufferedOutputStream.close();
                        } catch (IOException e15) {
                            e15.printStackTrace();
                        }
                    }
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException e16) {
                            e16.printStackTrace();
                        }
                    }
                }
            }
            // An empty or null path leaves the CropRegion with only uri and mediaType set by this
            // method.
            if (!TextUtils.isEmpty(path)) {
                path.getClass();
                fileInfo.path = path;
                fileInfo.parentDir = new File(path).getParent();
            }
        }
        return fileInfo;
    }

    public static CropRegion createFileInfo(String path) {
        path.getClass();
        CropRegion fileInfo = new CropRegion();
        fileInfo.fromFile = true;
        fileInfo.mediaType = 0;
        fileInfo.path = path;
        Uri parse = StringsKt.startsWith(path, "content://", false) ? Uri.parse(path) : Uri.fromFile(new File(path));
        parse.getClass();
        fileInfo.uri = parse;
        fileInfo.parentDir = new File(path).getParent();
        return fileInfo;
    }

    /**
     * Returns the larger of (cm_dp_104 + extraSize + edit_layout_padding) and twice the screen
     * width. With dimensions of 312 and 48 px, extraSize 0 and a width of 1080, that is max(360,
     * 2160) = 2160.
     */
    public static int calculateMinSize(int extraSize) {
        Context context = appContext;
        Resources resources = context.getResources();
        int dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.cm_dp_104) + extraSize;
        Resources resources2 = context.getResources();
        return Math.max(resources2.getDimensionPixelSize(R.dimen.edit_layout_padding) + dimensionPixelSize, getScreenWidth() * 2);
    }

    /**
     * Returns "<external files dir>/.log" after making sure it is a directory. A plain file
     * already at that path is deleted first so mkdirs can create the directory, and failures are
     * printed without changing the returned string.
     */
    public static String getLogDirectory(Context context) {
        String str = context.getExternalFilesDir(null) + "/.log";
        FileUtils.instance.getClass();
        try {
            File file = new File(str);
            if (file.exists() && file.isFile()) {
                file.delete();
            }
            if (!file.isDirectory()) {
                file.mkdirs();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * The screen width in pixels, which every caller sizes or centres by. A width of 0 is treated
     * as not yet computed, so it is asked again on every call.
     */
    public static int getScreenWidth() {
        // DensityUtils is asked only while the cached value is 0, and any non-zero answer is kept
        // for the life of the process.
        if (screenWidth == 0) {
            Lazy lazy = DensityUtils.lazyInstance;
            screenWidth = DensityUtils.getScreenWidth(appContext);
        }
        return screenWidth;
    }

    /**
     * True only when the VM heap limit is at least 512 MB and DensityUtils reports the device as
     * capable. For example, maxMemory 536870912 bytes / 1024 / 1024 = 512.0 passes. Any exception
     * logs an error and yields false.
     */
    public static boolean isHighPerformanceDevice() {
        boolean enoughMemory;
        boolean capable;
        try {
            enoughMemory = Runtime.getRuntime().maxMemory() / 1024.0f / 1024.0f >= 512.0f;
            Lazy lazy = DensityUtils.lazyInstance;
            capable = DensityUtils.isCapable(appContext);
        } catch (Exception e) {
            AppLog.log(6, "AppUtils", "Error checking device performance: " + e.getMessage());
            return false;
        }
        return enoughMemory && capable;
    }

    /**
     * Sends a non-null throwable to Crashlytics; null is ignored, and a failure inside Crashlytics
     * is only printed so that reporting cannot crash the caller.
     */
    public static void recordException2(Throwable th) {
        if (th != null) {
            try {
                FirebaseCrashlytics.getInstance().recordException(th);
            } catch (Throwable th2) {
                th2.printStackTrace();
            }
        }
    }

    public static void sendScanBroadcast(Context context, String str) {
        try {
            Uri parse = Uri.parse("file://" + str);
            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            intent.setData(parse);
            context.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Launches the installed app by its launch intent. When it is not installed, it shows a
     * DeleteSlideDialogFragment titled with R.string.we_need_app formatted with the app name, with
     * only a positive OK button and LayerScaleHelper(1, activity) as its callback.
     */
    public static void openInstagramApp(BaseBindingActivity baseBindingActivity) {
        Lazy lazy = DensityUtils.lazyInstance;
        if (DensityUtils.isAppInstalled(baseBindingActivity, "com.instagram.android")) {
            try {
                baseBindingActivity.startActivity(baseBindingActivity.getPackageManager().getLaunchIntentForPackage("com.instagram.android"));
            } catch (Exception e) {
                AppLog.log(6, "AppUtils", "openInstagram failed : " + e);
                e.printStackTrace();
            }
        } else {
            Dialog dialog = new Dialog(baseBindingActivity);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.no_app_dialog);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
            String string = baseBindingActivity.getString(R.string.we_need_app);
            string.getClass();
            String format = String.format(string, Arrays.copyOf(new Object[]{"Instagram"}, 1));
            String string2 = baseBindingActivity.getString(R.string.OK);
            string2.getClass();
            LayerScaleHelper layerScaleHelper = new LayerScaleHelper(1, baseBindingActivity);
            DeleteSlideDialogFragment deleteSlideDialogFragment = new DeleteSlideDialogFragment();
            deleteSlideDialogFragment.title = format;
            deleteSlideDialogFragment.message = "";
            deleteSlideDialogFragment.negativeText = "";
            deleteSlideDialogFragment.positiveText = string2;
            // requestCode -1000 and the empty negative text are passed through to the dialog
            // fragment unchanged.
            deleteSlideDialogFragment.requestCode = -1000;
            deleteSlideDialogFragment.cancelable = true;
            deleteSlideDialogFragment.listener = null;
            deleteSlideDialogFragment.callback = layerScaleHelper;
            deleteSlideDialogFragment.show(baseBindingActivity.getSupportFragmentManager(), "DeleteSlideDialogFragment");
        }
    }

    public static void openAppSettings() {
        Intent intent = new Intent();
        // A new task is needed because this starts from the application context, not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        Context context = appContext;
        // The data uri has the form "package:<package name>", which points the settings screen at
        // this app.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent);
    }

    /**
     * Returns a new file in ColorPalette.tempDir named "InsMix_<timestamp>_<random>.org" + str,
     * holding the uri's content. It returns null only when uri or hostActivity is null. Creating
     * the temp file can throw IOException to the caller, while copy errors are only logged.
     */
    public static File copyUriToTempFile(FragmentActivity hostActivity, Uri uri, File file, String str) throws IOException {
        if (uri == null || hostActivity == null) {
            return null;
        }
        String prefix = StringConcat.concat("InsMix_", new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()), "_");
        ColorPalette.instance.getClass();
        String str2 = ColorPalette.tempDir;
        ensureDirectory(str2);
        File file2 = new File(str2);
        File createTempFile = File.createTempFile(prefix, ".org".concat(str), file2);
        FileOutputStream logStream = AppLog.logStream;
        AppLog.log(3, "AppUtils", "createNewFile:" + createTempFile.getAbsolutePath());
        // When no existing file is supplied, one is guessed from the uri: a string starting with
        // "/" is used as a path as it is, and other non-content uris use their decoded encoded
        // path.
        if (file == null || !file.exists()) {
            String uri2 = uri.toString();
            uri2.getClass();
            if (StringsKt.startsWith(uri2, "/", false)) {
                file = new File(uri.toString());
            } else {
                String uri3 = uri.toString();
                uri3.getClass();
                if (StringsKt.startsWith(uri3, "content://", false)) {
                    file = new File(uri.toString());
                } else {
                    String decode = Uri.decode(uri.getEncodedPath());
                    decode.getClass();
                    file = new File(decode);
                }
            }
        }
        // An existing source file is moved into the temp file by renaming and returned at once, so
        // it leaves its old location and the delete step below is skipped.
        if (file.exists()) {
            file.renameTo(createTempFile);
            return createTempFile;
        }
        InputStream inputStream = null;
        try {
            // The content is streamed through the activity's resolver in 1 KB chunks until read
            // returns 0 or less. If the stream cannot be opened or copying fails, the error is
            // logged and the temp file is still returned, possibly empty.
            inputStream = hostActivity.getContentResolver().openInputStream(uri);
            if (inputStream != null) {
                FileOutputStream fileOutputStream = new FileOutputStream(createTempFile);
                try {
                    byte[] bArr = new byte[1024];
                    while (true) {
                        int read = inputStream.read(bArr);
                        if (read <= 0) {
                            break;
                        }
                        fileOutputStream.write(bArr, 0, read);
                    }
                    fileOutputStream.flush();
                } catch (Throwable th) {
                    // If writing fails, the output stream is closed with that failure recorded
                    // before it is rethrown into the IOException handler below.
                    AppContextProvider.closeWithSuppressed(fileOutputStream, th);
                    throw th;
                }
                fileOutputStream.close();
                AppLog.log(3, "FileProcessing", "Temporary File Path: " + createTempFile.getAbsolutePath());
                inputStream.close();
            }
        } catch (FileNotFoundException e) {
            FileOutputStream logStream2 = AppLog.logStream;
            AppLog.error("FileProcessing", "File not found for URI: " + uri, e);
        } catch (IOException e2) {
            FileOutputStream logStream3 = AppLog.logStream;
            AppLog.error("FileProcessing", "Error copying file data.", e2);
        }
        Object obj;
        try {
            // After copying, the source uri is deleted through the content resolver. Any failure
            // is wrapped as a Result.Failure and only printed, so the returned file does not
            // depend on the delete.
            obj = appContext.getContentResolver().delete(uri, null, null);
        } catch (Throwable th) {
            obj = new Result.Failure(th);
        }
        Throwable failure = (obj instanceof Result.Failure ? ((Result.Failure) obj).exception : null);
        if (failure != null) {
            failure.printStackTrace();
        }
        return createTempFile;
    }

    /**
     * Builds a feedback mail with optional user text (str), version, device, storage and memory
     * details, with subject str2 plus the version. Log files and the uris in list are attached as
     * readable content uris, and the intent is started through a chooser titled str2. list must be
     * non-null.
     */
    public static void sendFeedbackEmail(FragmentActivity hostActivity, String str, String str2, List list) {
        String str3 = "unknown";
        int i = 0;
        try {
            // If the package lookup fails, the version stays "unknown" and the code stays 0, so
            // the mail is still sent.
            str3 = "v" + hostActivity.getPackageManager().getPackageInfo(hostActivity.getPackageName(), 0).versionName;
            i = hostActivity.getPackageManager().getPackageInfo(hostActivity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        StringBuilder sb = new StringBuilder();
        // User text comes first and is separated from the generated details by blank lines; an
        // empty string skips it.
        if (!str.equals("")) {
            sb.append(str);
            sb.append("\n\n\n\n\n");
        }
        sb.append(hostActivity.getString(R.string.mail_start_info));
        sb.append(str3);
        sb.append("_" + i + "\n\n");
        sb.append("Model:");
        sb.append(Build.MODEL);
        sb.append(",OS:v");
        sb.append(Build.VERSION.RELEASE);
        sb.append(",CPU:");
        sb.append(Build.SUPPORTED_ABIS);
        sb.append(",ScreenSize:");
        sb.append(hostActivity.getResources().getDisplayMetrics().widthPixels);
        sb.append("x");
        sb.append(hostActivity.getResources().getDisplayMetrics().heightPixels);
        sb.append(",Screen density:");
        sb.append(hostActivity.getResources().getDisplayMetrics().densityDpi);
        sb.append(",Total Internal Space:");
        float f = 100.0f;
        float f1;
        try {
            File dataDirectory = Environment.getDataDirectory();
            StatFs statFs = new StatFs(dataDirectory.getPath());
            long blockSizeLong;
            // The long getters are tried first and the int getters are used if they throw, so the
            // figure is still computed where only the old methods exist.
            try {
                blockSizeLong = statFs.getBlockSizeLong();
            } catch (Throwable e) {
                e.printStackTrace();
                blockSizeLong = statFs.getBlockSize();
            }
            long blockCountLong;
            try {
                blockCountLong = statFs.getBlockCountLong();
            } catch (Throwable e) {
                e.printStackTrace();
                blockCountLong = statFs.getBlockCount();
            }
            // Bytes are divided by 1024 in integer math and then by 1024.0f, giving MB. For
            // example, 2,000,000 blocks × 4096 bytes gives 7812.5M. A result that is not positive,
            // or any failure, is reported as 100.
            f1 = blockCountLong * blockSizeLong / 1024L / 1024.0f;
            if (!(f1 > 0.0f)) {
                f1 = 100.0f;
            }
        } catch (VerifyError e2) {
            e2.printStackTrace();
            f1 = 100.0f;
        } catch (Exception e3) {
            e3.printStackTrace();
            f1 = 100.0f;
        } catch (Error e4) {
            e4.printStackTrace();
            f1 = 100.0f;
        }
        sb.append(f1 + "M");
        sb.append(",Total External Space:");
        float f2;
        try {
            File externalStorageDirectory = Environment.getExternalStorageDirectory();
            StatFs statFs2 = new StatFs(externalStorageDirectory.getPath());
            long blockSizeLong2;
            try {
                blockSizeLong2 = statFs2.getBlockSizeLong();
            } catch (Throwable e) {
                e.printStackTrace();
                blockSizeLong2 = statFs2.getBlockSize();
            }
            long blockCountLong2;
            try {
                blockCountLong2 = statFs2.getBlockCountLong();
            } catch (Throwable e) {
                e.printStackTrace();
                blockCountLong2 = statFs2.getBlockCount();
            }
            // The same block arithmetic is applied to the external storage directory, with the
            // same fallback of 100 for a zero or failed reading.
            f2 = blockCountLong2 * blockSizeLong2 / 1024L / 1024.0f;
            if (!(f2 > 0.0f)) {
                f2 = 100.0f;
            }
        } catch (VerifyError e5) {
            e5.printStackTrace();
            f2 = 100.0f;
        } catch (Exception e6) {
            e6.printStackTrace();
            f2 = 100.0f;
        } catch (Error e7) {
            e7.printStackTrace();
            f2 = 100.0f;
        }
        sb.append(f2 + "M");
        sb.append(",Free Internal Space:");
        float f3;
        try {
            File dataDirectory2 = Environment.getDataDirectory();
            StatFs statFs3 = new StatFs(dataDirectory2.getPath());
            long blockSizeLong3;
            try {
                blockSizeLong3 = statFs3.getBlockSizeLong();
            } catch (Throwable e) {
                e.printStackTrace();
                blockSizeLong3 = statFs3.getBlockSize();
            }
            long availableBlocksLong;
            try {
                availableBlocksLong = statFs3.getAvailableBlocksLong();
            } catch (Throwable e) {
                e.printStackTrace();
                availableBlocksLong = statFs3.getAvailableBlocks();
            }
            // Free space counts only blocks available to apps, not all free blocks, and is
            // computed the same way.
            f3 = availableBlocksLong * blockSizeLong3 / 1024L / 1024.0f;
            if (!(f3 > 0.0f)) {
                f3 = 100.0f;
            }
        } catch (VerifyError e8) {
            e8.printStackTrace();
            f3 = 100.0f;
        } catch (Exception e9) {
            e9.printStackTrace();
            f3 = 100.0f;
        } catch (Error e10) {
            e10.printStackTrace();
            f3 = 100.0f;
        }
        sb.append(f3 + "M");
        sb.append(",Free External Space:");
        try {
            File externalStorageDirectory2 = Environment.getExternalStorageDirectory();
            StatFs statFs4 = new StatFs(externalStorageDirectory2.getPath());
            long blockSizeLong4;
            try {
                blockSizeLong4 = statFs4.getBlockSizeLong();
            } catch (Throwable e) {
                e.printStackTrace();
                blockSizeLong4 = statFs4.getBlockSize();
            }
            long availableBlocksLong2;
            try {
                availableBlocksLong2 = statFs4.getAvailableBlocksLong();
            } catch (Throwable e) {
                e.printStackTrace();
                availableBlocksLong2 = statFs4.getAvailableBlocks();
            }
            // Here the fallback sits in f, which starts at 100 and is replaced only by a positive
            // reading, so errors leave 100 in place.
            float f4 = availableBlocksLong2 * blockSizeLong4 / 1024L / 1024.0f;
            if (f4 > 0.0f) {
                f = f4;
            }
        } catch (VerifyError e11) {
            e11.printStackTrace();
        } catch (Exception e12) {
            e12.printStackTrace();
        } catch (Error e13) {
            e13.printStackTrace();
        }
        sb.append(f + "M");
        sb.append(",Free Space For Saving:");
        // Free space in MB of the cache directory used for copies in resolveFileInfo.
        sb.append(StorageUtils.getFreeSpace(hostActivity.getExternalFilesDir(null) + "/.clound") / 1024.0f / 1024.0f + "M");
        sb.append(",Total Memory:");
        sb.append((((float) Runtime.getRuntime().totalMemory()) / 1024.0f) / 1024.0f);
        sb.append(",Free Memory:");
        sb.append((((float) Runtime.getRuntime().freeMemory()) / 1024.0f) / 1024.0f);
        sb.append("M,");
        // Time-zone name without daylight time in the long style, appended last.
        sb.append(TimeZone.getDefault().getDisplayName(false, 0));
        Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
        intent.setType("application/octet-stream");
        intent.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@support.example"});
        intent.putExtra("android.intent.extra.SUBJECT", str2 + " " + str3);
        intent.putExtra("android.intent.extra.TEXT", sb.toString());
        FileOutputStream logStream = AppLog.logStream;
        AppLog.log(3, hostActivity.getClass().getSimpleName(), "BasicInfo=" + sb);
        // Log output is flushed before the log files are attached, so buffered lines reach
        // log0.log and log1.log first.
        AppLog.flush();
        ArrayList arrayList = new ArrayList();
        String logDirectory = getLogDirectory(hostActivity);
        File file = new File(logDirectory + "/log0.log");
        if (file.exists()) {
            int i2 = FileProvider.DEFAULT_ID;
            // Each log file is exposed through this app's FileProvider authority (package name +
            // ".fileprovider"), and read access is granted to the mail package named in the code;
            // flag 1 is the read grant.
            Uri uriForFile = FileProvider.getUriForFile(hostActivity, hostActivity.getPackageName() + ".fileprovider", file);
            hostActivity.grantUriPermission("com.google.android.gm", uriForFile, 1);
            arrayList.add(uriForFile);
        }
        File file2 = new File(logDirectory + "/log1.log");
        if (file2.exists()) {
            int i3 = FileProvider.DEFAULT_ID;
            Uri uriForFile2 = FileProvider.getUriForFile(hostActivity, hostActivity.getPackageName() + ".fileprovider", file2);
            hostActivity.grantUriPermission("com.google.android.gm", uriForFile2, 1);
            arrayList.add(uriForFile2);
        }
        if (!list.isEmpty()) {
            // Content uris are attached as they are. Other uris are turned into FileProvider uris
            // only when their path names an existing file, and each failure skips just that uri.
            for (Uri uri : (List<Uri>) list) {
                try {
                    if (uri != null) {
                        String uri2 = uri.toString();
                        uri2.getClass();
                        if (StringsKt.startsWith(uri2, "content://", false)) {
                            arrayList.add(uri);
                            continue;
                        }
                    }
                    String path = uri.getPath();
                    if (path != null && FileUtils.isExistingFile(path)) {
                        File file3 = new File(path);
                        int i4 = FileProvider.DEFAULT_ID;
                        arrayList.add(FileProvider.getUriForFile(hostActivity, hostActivity.getPackageName() + ".fileprovider", file3));
                    }
                } catch (Exception e14) {
                    e14.printStackTrace();
                }
            }
        }
        Lazy lazy = DensityUtils.lazyInstance;
        // When the mail app named in the code is installed, the intent is pinned to it and started
        // in a new task.
        if (DensityUtils.isAppInstalled(hostActivity, "com.google.android.gm")) {
            intent.setPackage("com.google.android.gm");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (!arrayList.isEmpty()) {
            intent.putParcelableArrayListExtra("android.intent.extra.STREAM", arrayList);
            // Read permission is set on both the intent and the chooser so the target can read the
            // attachments.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        Intent createChooser = Intent.createChooser(intent, str2);
        createChooser.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        hostActivity.startActivity(createChooser);
    }

    /**
     * Starts a camera capture that writes to a uri chosen here and returns a Pair of that uri and
     * its backing file, or null if the activity is null, no camera app resolves, the uri is null
     * or file creation fails. On API 30 and above the uri comes from PhotoUriProvider and the file
     * is null; below that a temp ".jpg" from createTempImageFile is shared through FileProvider.
     */
    public static Pair takePhotoWithLauncher(FragmentActivity hostActivity, ActivityResultLauncher imageLauncher) {
        Uri uri;
        File file;
        imageLauncher.getClass();
        if (hostActivity == null) {
            AppLog.log(6, "AppUtils", "takePhotoWithLauncher: activity is null");
            return null;
        }
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        if (intent.resolveActivity(hostActivity.getPackageManager()) == null) {
            return null;
        }
        try {
            // createTempImageFile passes on its IOException undeclared; this lets the catch below compile
            if (false) {
                throw (IOException) null;
            }
            if (Build.VERSION.SDK_INT >= 30) {
                uri = PhotoUriProvider.createUri(hostActivity);
                file = null;
            } else {
                file = createTempImageFile(hostActivity, ".jpg");
                int i = FileProvider.DEFAULT_ID;
                uri = FileProvider.getUriForFile(hostActivity, packageName + ".fileprovider", file);
            }
            if (uri == null) {
                AppLog.log(6, "AppUtils", "takePhotoWithLauncher: fileUri is null");
                return null;
            }
            // "output" is the extra that tells the camera where to write the full-size image, so
            // the caller reads the photo from the returned uri once the launcher reports back.
            intent.putExtra("output", uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("android.intent.extra.videoQuality", 1);
            imageLauncher.launch(intent);
            return new Pair(uri, file);
        } catch (IOException e) {
            FileOutputStream logStream = AppLog.logStream;
            AppLog.error("AppUtils", "takePhotoWithLauncher: IOException", e);
            return null;
        }
    }

    /**
     * Rethrows any throwable without a checked-exception declaration: the cast to T is erased at
     * run time, so the original exception propagates unchanged. The RuntimeException return type
     * only lets callers write "throw sneakyThrow(t)"; the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
