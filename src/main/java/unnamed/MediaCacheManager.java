/*
 * Keeps a disk cache of processed media in a folder under the app's external movies directory, or
 * its internal files directory when that is unavailable. Each media file is paired with a JSON
 * entry file named from a digest of the source path, length and modification time. Lookup and
 * eviction first trim the cache, then work on one entry, and a lookup rewrites the access time of
 * any entry it returns. Trimming drops entries that are expired and untracked, or whose source or
 * media is gone or unreadable, then deletes orphaned files. The suspend methods run as resumable
 * state machines over per-call continuation frames.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;

import com.fx.yxvideoslidesdk.media.MediaInfo;
import com.syneno.scrolly.room.AppDatabase;

import java.io.File;
import java.io.Serializable;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;

import org.json.JSONObject;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.io.FilesKt;

public final class MediaCacheManager {

    /**
     * Single shared instance; the class holds only static fields, so every caller can use this
     * one.
     */
    public static final MediaCacheManager INSTANCE = new MediaCacheManager();
    /**
     * Folder name, name parts and log tag, each decoded once when the class loads.
     */
    public static final String cacheDirName = StringDecoder.decode("", "");
    public static final String keyPrefix = StringDecoder.decode("", "");
    public static final String keySuffix = StringDecoder.decode("", "");
    public static final String logTag = StringDecoder.decode("", "");

    /**
     * Suspend lookup that returns the cached media File for a source, or null when there is no
     * usable entry, or COROUTINE_SUSPENDED while the trim runs. Label 0 is the first entry into
     * the method and label 1 is the resumption after the trim.
     */
    public final Object getCachedFile(Context context, CropRegion cropRegion, Continuation continuation) {
        Context currentContext = context;
        GetCachedFileContinuation frame;
        resolve: {
            // A frame of this method's own type with the sign bit set is a resumption: clearing
            // the bit restores the real label. Any other continuation is wrapped in a new frame.
            if (continuation instanceof GetCachedFileContinuation) {
                frame = (GetCachedFileContinuation) continuation;
                int label = frame.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            frame = new GetCachedFileContinuation(this, continuation);
        }
        Object result = frame.result;
        int label = frame.label;
        CropRegion source;
        // Only label 1 is a valid resumption, and it restores the context and region saved before
        // suspending.
        if (label != 0) {
            if (label != 1) {
                ErrorHelper.throwIllegalState(StringDecoder.decode("", ""));
                return null;
            }
            source = frame.file;
            currentContext = frame.context;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            // Context and region are stored in the frame, and the label is set, before the trim is
            // called, so that if the trim suspends the method resumes here with its inputs intact.
            frame.context = context;
            source = cropRegion;
            frame.file = cropRegion;
            frame.label = 1;
            // Stale entries are cleaned up before the lookup
            Object trimmed = trimCache(context, frame);
            if (trimmed == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        // A null entry covers a source that was never cached, one removed by the trim, and an
        // entry file that could not be parsed.
        CacheEntry entry = readEntry(currentContext, computeCacheKey(source));
        if (entry == null) {
            return null;
        }
        String name = entry.fileName;
        String path = entry.path;
        File file = new File(source.path);
        // The recorded path, length and modification time must all still match the current source
        // file; any difference deletes both the entry and its media and returns null.
        if (!Intrinsics.areEqual(path, source.path) || entry.size != file.length() || entry.modified != file.lastModified()) {
            deleteEntry(currentContext, entry);
            return null;
        }
        File file2 = new File(getCacheDir(currentContext), name);
        // Media that has vanished, is empty, or can't be probed with a positive duration and size
        // is treated the same as a mismatch.
        if (!isValidMedia(file2)) {
            deleteEntry(currentContext, entry);
            return null;
        }
        // Rewrite the entry with a fresh access time
        long now = System.currentTimeMillis();
        // The creation time is kept and only the access time changes, which restarts the week
        // counted by trimCache.
        writeEntry(currentContext, new CacheEntry(entry.key, path, entry.size, entry.modified, entry.createdAt, now, name));
        return file2;
    }

    /**
     * Suspend eviction for one source. After trimming, it removes entries for the same path that
     * sit under older keys, then deletes the files named from the current key, and returns the
     * first of those File objects whether or not it existed.
     */
    public final Object evictFor(Context context, CropRegion cropRegion, Continuation continuation) {
        EvictContinuation frame;
        resolve: {
            if (continuation instanceof EvictContinuation) {
                frame = (EvictContinuation) continuation;
                int label = frame.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            frame = new EvictContinuation(this, continuation);
        }
        Object result = frame.result;
        int label = frame.label;
        if (label != 0) {
            if (label != 1) {
                ErrorHelper.throwIllegalState(StringDecoder.decode("", ""));
                return null;
            }
            cropRegion = frame.file;
            context = frame.context;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            frame.context = context;
            frame.file = cropRegion;
            frame.label = 1;
            Object trimmed = trimCache(context, frame);
            if (trimmed == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        // The current key is passed so that only entries from earlier versions of the source are
        // removed here.
        deleteStaleEntries(context, cropRegion.path, computeCacheKey(cropRegion));
        String key = computeCacheKey(cropRegion);
        File file = new File(getCacheDir(context), ProtoUtil.finish("", "", StringBuilders.of(key)));
        deleteFile(file);
        deleteFile(new File(getCacheDir(context), ProtoUtil.finish("", "", StringBuilders.of(key))));
        return file;
    }

    // Key derived from the source path, its size and its modification time
    public static String computeCacheKey(CropRegion cropRegion) {
        try {
            File file = new File(cropRegion.path);
            String text = cropRegion.path + "" + file.length() + "" + file.lastModified();
            MessageDigest messageDigest = MessageDigest.getInstance(StringDecoder.decode("", ""));
            byte[] bytes = text.getBytes(Charsets.UTF_8);
            byte[] digest = messageDigest.digest(bytes);
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                Object[] args = new Object[1];
                String pattern = StringDecoder.decode("", "");
                args[0] = b;
                sb.append(String.format(pattern, Arrays.copyOf(args, 1)));
            }
            return sb.toString();
        } catch (Throwable th) {
            // Rethrows checked errors, such as an unknown digest algorithm, unchanged and without
            // wrapping.
            throw sneakyThrow(th);
        }
    }

    /**
     * Returns a copy of the region that points at the cached file, or null when the file can't be
     * probed or reports a non-positive duration, width or height. A probe that throws is caught
     * and counts as a failure.
     */
    public static CropRegion createCachedCopy(CropRegion cropRegion, File file) {
        Object outcome;
        try {
            outcome = MediaInfo.Companion.of(file.getAbsolutePath());
        } catch (Throwable th) {
            outcome = new Result.Failure(th);
        }
        MediaInfo info = (MediaInfo) (outcome instanceof Result.Failure ? null : outcome);
        if (info != null && info.getDurationMs() > 0L && info.getDisplayWidth() > 0 && info.getDisplayHeight() > 0) {
            CropRegion copy = new CropRegion(cropRegion);
            // Path, duration and modification time are taken from the cached file, not from the
            // original source.
            copy.path = file.getAbsolutePath();
            copy.mediaType = 3;
            copy.duration = info.getDurationMs();
            copy.lastModified = file.lastModified();
            copy.cached = true;
            copy.setState(1);
            return copy;
        }
        return null;
    }

    /**
     * Called before every path is built. It creates the folder when it is missing, so callers can
     * build file paths inside it directly.
     */
    public static File getCacheDir(Context context) {
        File baseDir;
        baseDir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        if (baseDir == null) {
            baseDir = context.getFilesDir();
        }
        File cacheDir = new File(baseDir, cacheDirName);
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return cacheDir;
    }

    /**
     * Reads the entry whose file name is built from the key; the result is null if that file is
     * missing or malformed.
     */
    public static CacheEntry readEntry(Context context, String key) {
        File file = new File(getCacheDir(context), ProtoUtil.finish("", "", StringBuilders.of(key)));
        return readEntryFile(file);
    }

    /**
     * Serializes the entry's seven fields to JSON and overwrites its entry file as UTF-8 text. Any
     * failure is only logged, so callers never see an exception.
     */
    public static void writeEntry(Context context, CacheEntry entry) {
        String key = entry.key;
        File file = new File(getCacheDir(context), ProtoUtil.finish("", "", StringBuilders.of(key)));
        Object outcome;
        try {
            JSONObject json = new JSONObject().put(StringDecoder.decode("", ""), key).put(StringDecoder.decode("", ""), entry.path).put(StringDecoder.decode("", ""), entry.size).put(StringDecoder.decode("", ""), entry.modified).put(StringDecoder.decode("", ""), entry.createdAt).put(StringDecoder.decode("", ""), entry.accessedAt).put(StringDecoder.decode("", ""), entry.fileName);
            FilesKt.writeText(file, json.toString(), Charsets.UTF_8);
            outcome = Unit.INSTANCE;
        } catch (Throwable th) {
            outcome = new Result.Failure(th);
        }
        Throwable error = ResultHelper.exceptionOrNull(outcome);
        if (error != null) {
            String message = error.getMessage();
            StringBuilder builder = new StringBuilder();
            LogHelper.appendAndLog("", "", message, logTag, builder);
        }
    }

    /**
     * Removes the media file first and then the entry file; deleteFile tolerates either one being
     * absent.
     */
    public static void deleteEntry(Context context, CacheEntry entry) {
        File cacheDir = getCacheDir(context);
        deleteFile(new File(cacheDir, entry.fileName));
        deleteFile(new File(cacheDir, ProtoUtil.finish("", "", StringBuilders.of(entry.key))));
    }

    /**
     * Suspend trim that returns Unit, or COROUTINE_SUSPENDED while project data loads. Label 1
     * resumes with the context, folder and start time saved in the frame.
     */
    public final Object trimCache(Context context, Continuation continuation) {
        FileSuspendContinuation fileSuspendContinuation;
        resolve: {
            if (continuation instanceof FileSuspendContinuation) {
                fileSuspendContinuation = (FileSuspendContinuation) continuation;
                int label = fileSuspendContinuation.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    fileSuspendContinuation.label = label - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            fileSuspendContinuation = new FileSuspendContinuation(this, continuation);
        }
        Object obj = fileSuspendContinuation.result;
        int i = fileSuspendContinuation.label;
        long position;
        File cacheDir;
        Context currentContext;
        if (i != 0) {
            if (i != 1) {
                ErrorHelper.throwIllegalState(StringDecoder.decode("", ""));
                return null;
            }
            position = fileSuspendContinuation.position;
            cacheDir = fileSuspendContinuation.file;
            currentContext = fileSuspendContinuation.context;
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            cacheDir = getCacheDir(context);
            // If the folder still does not exist after getCacheDir tried to create it, there is
            // nothing to trim.
            if (!cacheDir.exists()) {
                return Unit.INSTANCE;
            }
            // The time is taken once and stored in the frame, so ages are measured from when the
            // trim started even after a resumption.
            position = System.currentTimeMillis();
            currentContext = context;
            fileSuspendContinuation.context = context;
            fileSuspendContinuation.file = cacheDir;
            fileSuspendContinuation.position = position;
            fileSuspendContinuation.label = 1;
            // Loads the config text of every stored project; this list decides which expired
            // entries are still referenced.
            Serializable collection = loadTrackedNames(fileSuspendContinuation);
            if (collection == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            obj = collection;
        }
        List list = (List) obj;
        Set kept = new LinkedHashSet<>();
        // First pass: each file chosen by filter mode 1 is read as an entry, and a file that can't
        // be parsed is deleted outright.
        File[] filter = cacheDir.listFiles(new CacheFileFilter(1));
        if (filter != null) {
            for (File it : filter) {
                CacheEntry cacheEntry = readEntryFile(it);
                if (cacheEntry == null) {
                    deleteFile(it);
                } else {
                    String fileName = cacheEntry.fileName;
                    File file = new File(cacheDir, fileName);
                    File file3 = new File(cacheEntry.path);
                    // Entries unused for a week are dropped unless a tracked name still refers to them
                    boolean expired = position - cacheEntry.accessedAt > 604800000L;
                    boolean tracked = false;
                    // Tracked names are searched only for expired entries. Containment is a plain
                    // substring test of the media file name against each project's config text.
                    if (expired && (list == null || !list.isEmpty())) {
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            if (StringsKt.contains((String) iterator.next(), fileName, false)) {
                                tracked = true;
                                break;
                            }
                        }
                    }
                    // Because && binds tighter than ||, the entry is deleted when it is expired
                    // and untracked, or when its source is gone, its media is gone, or its media
                    // fails the probe.
                    if (expired && !tracked || !file3.exists() || !file.exists() || !isValidMedia(file)) {
                        deleteEntry(currentContext, cacheEntry);
                    } else {
                        // Only media names of surviving entries are recorded, for the sweep below.
                        kept.add(file.getName());
                    }
                }
            }
        }
        // Second pass: files chosen by filter mode 2 are deleted unless a kept entry names them.
        File[] media = cacheDir.listFiles(new CacheFileFilter(2));
        if (media != null) {
            for (File file : media) {
                if (!kept.contains(file.getName())) {
                    deleteFile(file);
                }
            }
        }
        // Third pass: every file chosen by filter mode 3 is deleted without any check.
        File[] tmp = cacheDir.listFiles(new CacheFileFilter(3));
        if (tmp != null) {
            for (File file : tmp) {
                deleteFile(file);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Suspend load of every project's configData from the app database. Any failure, whether
     * thrown by the DAO, on resumption, or by the List cast, gives an empty list instead of an
     * error.
     */
    public final Serializable loadTrackedNames(Continuation continuation) {
        TrackedNamesContinuation frame;
        resolve: {
            if (continuation instanceof TrackedNamesContinuation) {
                frame = (TrackedNamesContinuation) continuation;
                int label = frame.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            frame = new TrackedNamesContinuation(this, continuation);
        }
        Object obj = frame.result;
        int i = frame.label;
        Serializable names = null;
        Object outcome;
        done: {
            Throwable error;
            failed: {
                if (i != 0) {
                    if (i != 1) {
                        ErrorHelper.throwIllegalState(StringDecoder.decode("", ""));
                        return null;
                    }
                    try {
                        ResultKt.throwOnFailure(obj);
                    } catch (Throwable th) {
                        error = th;
                        break failed;
                    }
                } else {
                    ResultKt.throwOnFailure(obj);
                    try {
                        Lazy lazy = AppDatabase.lazyInstance;
                        ProjectDao dao = AppDatabase.getInstance().projectDao();
                        // The label is set before the DAO call, so a suspension resumes at the
                        // label 1 branch above.
                        frame.label = 1;
                        obj = dao.loadAll(frame);
                    } catch (Throwable th) {
                        error = th;
                        break failed;
                    }
                    if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                }
                try {
                    outcome = (List) obj;
                    break done;
                } catch (Throwable th) {
                    error = th;
                }
            }
            outcome = new Result.Failure(error);
        }
        Iterable iterable = (List) (outcome instanceof Result.Failure ? null : outcome);
        if (iterable != null) {
            ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            names = arrayList;
            // One string per project, in the order the DAO returned them, with the list pre-sized
            // to the collection size or 10.
            for (ImageRecord project : (Iterable<ImageRecord>) iterable) {
                arrayList.add(project.configData);
            }
        }
        return names == null ? EmptyList.INSTANCE : names;
    }

    /**
     * Returns null when the path is missing or is not a regular file, and also when the JSON or a
     * required field fails to parse; parse failures are logged. The two optional times default to
     * 0, so an entry without an access time counts as expired on the next trim.
     */
    public static CacheEntry readEntryFile(File file) {
        CacheEntry entry = null;
        if (file.exists() && file.isFile()) {
            Object outcome;
            try {
                JSONObject json = new JSONObject(FilesKt.readText(file, Charsets.UTF_8));
                outcome = new CacheEntry(json.getString(StringDecoder.decode("", "")), json.getString(StringDecoder.decode("", "")), json.getLong(StringDecoder.decode("", "")), json.getLong(StringDecoder.decode("", "")), json.optLong(StringDecoder.decode("", ""), 0L), json.optLong(StringDecoder.decode("", ""), 0L), json.getString(StringDecoder.decode("", "")));
            } catch (Throwable th) {
                outcome = new Result.Failure(th);
            }
            Object value = null;
            Throwable error = ResultHelper.exceptionOrNull(outcome);
            if (error == null) {
                value = outcome;
            } else {
                String message = error.getMessage();
                StringBuilder builder = new StringBuilder();
                LogHelper.appendAndLog("", "", message, logTag, builder);
            }
            entry = (CacheEntry) value;
        }
        return entry;
    }

    // A cached file counts only if it can be read as media with a duration and a size
    public static boolean isValidMedia(File file) {
        boolean valid = false;
        if (file.exists() && file.isFile() && file.length() > 0L) {
            Object outcome;
            try {
                outcome = MediaInfo.Companion.of(file.getAbsolutePath());
            } catch (Throwable th) {
                outcome = new Result.Failure(th);
            }
            MediaInfo info = (MediaInfo) (outcome instanceof Result.Failure ? null : outcome);
            if (info != null && info.getDurationMs() > 0L && info.getDisplayWidth() > 0 && info.getDisplayHeight() > 0) {
                valid = true;
            }
        }
        return valid;
    }

    /**
     * The result of delete is not checked. Only an exception thrown while checking or deleting is
     * logged, together with the file's absolute path.
     */
    public static void deleteFile(File file) {
        Object outcome;
        try {
            if (file.exists()) {
                file.delete();
            }
            outcome = Unit.INSTANCE;
        } catch (Throwable th) {
            outcome = new Result.Failure(th);
        }
        Throwable error = ResultHelper.exceptionOrNull(outcome);
        if (error != null) {
            String absolutePath = file.getAbsolutePath();
            String message = error.getMessage();
            StringBuilder sb = new StringBuilder();
            LogHelper.append("", "", absolutePath, sb);
            LogHelper.appendAndLog("", "", message, logTag, sb);
        }
    }

    /**
     * Removes every trace of a source right away without trimming: its current entry and media,
     * the files named from its key, and entries for the same path under other keys.
     */
    public static void removeEntryFor(Context context, CropRegion cropRegion) {
        String computeCacheKey = computeCacheKey(cropRegion);
        CacheEntry entry = readEntry(context, computeCacheKey);
        if (entry != null) {
            deleteEntry(context, entry);
        }
        File file = new File(getCacheDir(context), ProtoUtil.finish("", "", StringBuilders.of(computeCacheKey)));
        deleteFile(file);
        File file2 = new File(getCacheDir(context), ProtoUtil.finish("", "", StringBuilders.of(computeCacheKey)));
        deleteFile(file2);
        deleteStaleEntries(context, cropRegion.path, computeCacheKey);
    }

    // Removes entries of the same source that were stored under another key
    public static void deleteStaleEntries(Context context, String sourcePath, String currentKey) {
        File[] filter = getCacheDir(context).listFiles(new CacheFileFilter(4));
        if (filter == null) {
            return;
        }
        for (File it : filter) {
            CacheEntry entry = readEntryFile(it);
            if (entry == null) {
                deleteFile(it);
            } else if (Intrinsics.areEqual(entry.path, sourcePath) && !Intrinsics.areEqual(entry.key, currentKey)) {
                deleteEntry(context, entry);
            }
        }
    }

    /**
     * T is erased at runtime, so the cast never fails and any Throwable passes without being
     * declared. The RuntimeException return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
