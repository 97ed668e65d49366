/*
 * Keeps a disk cache of settings and resource items and the in-memory indexes built from it.
 * applySettings is the main path: it parses the JSON, saves it with saveSettings, and filters the
 * items with filterItems, which also regroups _itemsByType by type. Items whose data file already
 * exists are loaded into _cache by loadItemFromDisk and queued in _pending by addPending. The rest
 * go to downloadMissing, which clears matching stale directories and then starts a FileDownloader
 * per item. startSync guards a run with the _busy flag, which applySettings clears on every path
 * except the one that hands off to downloadMissing. flushPending sends a snapshot of _pending to a
 * coroutine on _scope.
 */
package unnamed;

import android.content.Context;

import com.syneno.scrolly.App;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.Continuation;
import kotlin.io.FileTreeWalk;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;

public final class ResourceManager {
   public static final String TAG = StringDecoder.decode("", "");
   public static final String _CACHE_FILE = StringDecoder.decode("", "");
   public static final ResourceManager INSTANCE = new ResourceManager();
   /**
    * Holds the most recent non-empty JSON given to applySettings; volatile so other threads see
    * the latest write.
    */
   public static volatile String lastJson = "";
   /**
    * Holds the last model that parsed, from fresh JSON or from the saved file. It stays null until
    * a parse succeeds, and its nullness decides the boolean passed to the callback on the empty
    * and failure paths of applySettings.
    */
   public static volatile SettingsModel _settings;
   /**
    * Maps an Integer type to a CopyOnWriteArrayList of ResourceItem. filterItems clears and
    * rebuilds it, and loadCachedFiles appends placeholder items to it.
    */
   public static final ConcurrentHashMap _itemsByType = new ConcurrentHashMap<>();
   /**
    * Maps a string key to the object parsed from an item's data file. The key comes from keyOf in
    * loadItemFromDisk and from the directory name in loadCachedFiles.
    */
   public static final ConcurrentHashMap _cache = new ConcurrentHashMap<>();
   /**
    * Items whose data file is on disk, with at most one entry per id and version pair as kept by
    * addPending.
    */
   public static final CopyOnWriteArrayList _pending = new CopyOnWriteArrayList<>();
   /**
    * Set by a successful compareAndSet in startSync, so a second sync is refused while one runs.
    */
   public static final AtomicBoolean _busy = new AtomicBoolean(false);
   public static volatile int _syncMode;
   public static volatile List _syncItems = EmptyList.INSTANCE;
   public static final CoroutineScope _scope;
   public static final CopyOnWriteArrayList _listeners;

   static {
      CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
      CoroutineDispatcher dispatcher = defaultDispatcher;
      Job job = JobKt.Job(null);
      // Coroutines launched by flushPending and applySettings run here on the default dispatcher,
      // as children of one shared Job.
      _scope = CoroutineScopeKt.CoroutineScope(dispatcher.plus(job));
      _listeners = new CopyOnWriteArrayList<>();
   }

   /**
    * Rebuilds the cache from disk for one type. It reads the type file in each item directory and
    * loads only the directories whose stored number equals type. Type 1 is parsed by
    * SettingsParser and type 2 by ItemParser; any other matching type caches nothing but still
    * gets a placeholder item. Each cached entry is keyed by the directory name.
    */
   public static final void loadCachedFiles(ResourceManager manager, int type) {
      String cacheDir = cacheDir();
      File root = new File(cacheDir);
      if (root.exists()) {
         File[] dirs = root.listFiles(new ItemDirFilter(0));
         // listFiles returns null when the root is not a readable directory; null or empty means
         // there is nothing to load.
         if (dirs != null && dirs.length != 0) {
            for (File dir : dirs) {
               String typeFileName = StringDecoder.decode("", "");
               File typeFile = new File(dir, typeFileName);
               Integer storedType;
               if (typeFile.exists()) {
                  // A missing type file or content that is not an integer after trimming gives
                  // null, so that directory is skipped.
                  storedType = StringsKt.toIntOrNull(StringsKt.trim((CharSequence) FilesKt.readText(typeFile, Charsets.UTF_8)).toString());
               } else {
                  storedType = null;
               }
               if (storedType != null && storedType.intValue() == type) {
                  Throwable error;
                  // Any exception while reading or parsing the data file leaves this block with
                  // error set, and control goes to the logging after it.
                  failed: {
                     JSONObject object;
                     String name;
                     try {
                        String dataFileName = StringDecoder.decode("", "");
                        String text = FileReader2.readText(new File(dir, dataFileName), StringDecoder.decode("", ""));
                        // An unreadable data file skips the directory without logging.
                        if (text == null) {
                           continue;
                        }
                        object = new JSONObject(text);
                        name = dir.getName();
                     } catch (Exception e) {
                        error = e;
                        break failed;
                     }
                     ConcurrentHashMap cache = ResourceManager._cache;
                     try {
                        if (type != 1) {
                           if (type == 2) {
                              cache.put(name, ItemParser.parse(object));
                           }
                        } else {
                           cache.put(name, SettingsParser.parse(object));
                        }
                        // A directory name holds the id, then '_' and the version
                        String dirName = dir.getName();
                        // Worked examples: "abc_7" gives separator 3, id "abc" and version 7.
                        // "abc" gives -1, so the id is the whole name and the version is 0. "_7"
                        // gives 0, which is not above 0, so the id is "_7" and the version is 0.
                        // "abc_x" gives id "abc" and version 0.
                        int separator = StringsKt.indexOf((CharSequence) dirName, '_', 0, false);
                        String id;
                        if (separator > 0) {
                           String fullName = dir.getName();
                           id = fullName.substring(0, separator);
                        } else {
                           id = dir.getName();
                        }
                        int version;
                        if (separator > 0) {
                           String fullName = dir.getName();
                           separator++;
                           Integer parsed = StringsKt.toIntOrNull(fullName.substring(separator));
                           if (parsed != null) {
                              version = parsed;
                           } else {
                              version = 0;
                           }
                        } else {
                           version = 0;
                        }
                        ConcurrentHashMap itemsByType = ResourceManager._itemsByType;
                        Integer key = type;
                        Object group = itemsByType.get(key);
                        if (group == null) {
                           group = new CopyOnWriteArrayList<>();
                           // If another thread inserted a list between get and putIfAbsent, that
                           // list is used instead, so no item is lost to a duplicate list.
                           Object previous = itemsByType.putIfAbsent(key, group);
                           if (previous != null) {
                              group = previous;
                           }
                        }
                        CopyOnWriteArrayList items = (CopyOnWriteArrayList) group;
                        // When an existing item's keyOf equals the directory name, the loop goes
                        // on to the next directory and no duplicate placeholder is added.
                        notFound: {
                           if (!items.isEmpty()) {
                              Iterator iterator = items.iterator();
                              ResourceItem item;
                              do {
                                 if (!iterator.hasNext()) {
                                    break notFound;
                                 }
                                 item = (ResourceItem) iterator.next();
                              } while (!keyOf(item).equals(name));
                              continue;
                           }
                        }
                        EmptyList noNetworks = EmptyList.INSTANCE;
                        // The placeholder keeps only id, type and version; every other field is
                        // empty, zero or false.
                        items.add(new ResourceItem(id, "", "", "", "", 0, type, noNetworks, false, false, version, ""));
                        continue;
                     } catch (Exception e) {
                        error = e;
                     }
                  }
                  // Reached only after an exception; logs the directory name with the message.
                  String name = dir.getName();
                  String message = error.getMessage();
                  StringBuilder builder = new StringBuilder();
                  StringHelper.appendParts("", "", name, builder);
                  StringHelper.logError("", "", message, TAG, builder);
               }
            }
         }
      }
   }

   /**
    * Appends the item unless an entry with an equal id (null-aware comparison) and the same
    * version is already queued. The scan is linear over the list.
    */
   public static void addPending(ResourceItem item) {
      CopyOnWriteArrayList pending = ResourceManager._pending;
      if (pending == null || !pending.isEmpty()) {
         for (ResourceItem existing : (CopyOnWriteArrayList<ResourceItem>) pending) {
            if (Intrinsics.areEqual(existing.id, item.id) && existing.version == item.version) {
               return;
            }
         }
      }
      pending.add(item);
   }

   /**
    * Builds the string from the id, then the version, with fixed separators. It is used as the
    * _cache key, to match directory names and in findItem.
    */
   public static String keyOf(ResourceItem item) {
      String id = item.id;
      return StringHelper.appendIntAndBuild(item.version, "", "", HashUtil.newBuilder(id));
   }

   /**
    * The callback runs at once when missing is empty. Otherwise the method deletes the cache
    * directories selected by a filter built from the keys of all items, then handles each missing
    * item. An item whose data file already exists is loaded and queued without a download; the
    * rest are passed to FileDownloader.observe. The remaining counter starts at missing.size() and
    * is shared with every DownloadCallback; the disk branch here decrements it and fires the
    * callback when it reaches zero.
    */
   public static void downloadMissing(ArrayList missing, ArrayList all, Callback0 callback) {
      String tag = ResourceManager.TAG;
      if (missing.isEmpty()) {
         callback.invoke();
         return;
      }
      ArrayList keys = new ArrayList<>(CollectionHelper.sizeOrDefault(all, 10));
      int size = all.size();
      int index = 0;
      while (index < size) {
         Object element = all.get(index);
         index++;
         ResourceItem item = (ResourceItem) element;
         keys.add(keyOf(item));
      }
      Set keySet = CollectionsKt.toSet(keys);
      try {
         File root = new File(cacheDir());
         if (root.exists()) {
            File[] dirs = root.listFiles(new NameSetFilter(keySet));
            if (dirs != null) {
               int length = dirs.length;
               int dirIndex = 0;
               while (dirIndex < length) {
                  File dir = dirs[dirIndex];
                  FileOutputStream stream = AppLog.logStream;
                  String name = dir.getName();
                  AppLog.log(tag, StringDecoder.decode("", "") + name);
                  // Delete each matched directory tree
                  FileTreeWalk tree = FilesKt.walkBottomUp(dir);
                  Iterator files = tree.iterator();
                  deleting: while (true) {
                     int allDeleted = 1;
                     while (files.hasNext()) {
                        File file = (File) files.next();
                        // delete() runs first in the condition, so every entry is tried even after
                        // an earlier failure.
                        if ((file.delete() || !file.exists()) && allDeleted != 0) {
                           continue deleting;
                        }
                        allDeleted = 0;
                     }
                     dirIndex++;
                     break;
                  }
               }
            }
         }
      } catch (Exception e) {
         StringHelper.logError("", "", e.getMessage(), tag, new StringBuilder());
      }
      AtomicInteger remaining = new AtomicInteger(missing.size());
      int missingSize = missing.size();
      int itemIndex = 0;
      while (itemIndex < missingSize) {
         Object element = missing.get(itemIndex);
         itemIndex++;
         ResourceItem item = (ResourceItem) element;
         String dir = itemDir(item);
         String url = item.url;
         File dataFile = new File(dir, StringDecoder.decode("", ""));
         if (dataFile.exists()) {
            FileOutputStream stream = AppLog.logStream;
            String key = keyOf(item);
            StringBuilder builder = new StringBuilder();
            StringHelper.appendParts("", "", key, builder);
            AppLog.log(tag, builder.append(StringDecoder.decode("", "")).toString());
            loadItemFromDisk(item);
            addPending(item);
            if (remaining.decrementAndGet() <= 0) {
               callback.invoke();
            }
            continue;
         }
         // URLs that do not start with the fixed prefix get ColorPalette.urlPrefix put in front.
         if (!StringsKt.startsWith(url, StringDecoder.decode("", ""), false)) {
            url = "" + ColorPalette.urlPrefix + url;
         }
         String targetPath = ListUtils2.appendAndBuild("", "", HashUtil.newBuilder(dir));
         FileOutputStream stream = AppLog.logStream;
         int type = item.type;
         StringBuilder builder = new StringBuilder();
         ListUtils2.appendInt(type, "", "", builder);
         AppLog.log(tag, builder.append(StringDecoder.decode("", "")).append(url).toString());
         FileDownloader.observe(url, targetPath, new DownloadCallback(dir, item, dataFile, remaining, callback, 0));
      }
   }

   /**
    * Keeps the items that pass the app-version, network and date checks, then replaces the
    * contents of _itemsByType with the survivors grouped by type. Example: minVersion 5 with
    * appVersion 4 drops the item; minVersion 0 skips the version check.
    */
   public static ArrayList filterItems(List items, int appVersion, ArrayList connectionTypes) {
      Integer mobile = 3;
      Date now = new Date();
      DateFormat format = new SimpleDateFormat(StringDecoder.decode("", ""), Locale.US);
      boolean online = AdManager.hasNetwork();
      ArrayList result = new ArrayList<>();
      Iterator iterator = items.iterator();
      int i;
      while (true) {
         boolean hasNext = iterator.hasNext();
         // i is reset to 0 on every pass, so it is 0 when the loop breaks and then serves as the
         // index of the grouping loop below.
         i = 0;
         if (!hasNext) {
            break;
         }
         Object element = iterator.next();
         ResourceItem item = (ResourceItem) element;
         int minVersion = item.minVersion;
         String tag = ResourceManager.TAG;
         if (minVersion > 0 && appVersion < minVersion) {
            FileOutputStream stream = AppLog.logStream;
            int type = item.type;
            StringBuilder builder = new StringBuilder();
            ListUtils2.appendInt(type, "", "", builder);
            ListUtils2.appendInt(appVersion, "", "", builder);
            ListUtils2.appendInt(minVersion, "", "", builder);
            AppLog.log(tag, builder.append(StringDecoder.decode("", "")).toString());
            continue;
         }
         // When connectionTypes contains 3, the item passes only if its networks contain 3.
         // Otherwise it passes when any of its networks is in connectionTypes and, unless
         // useVpnNetwork is set, the device is online. Example: types [0,2] and networks [2] pass
         // when online but fail offline without VPN; an empty network list always fails.
         boolean wantsMobile = connectionTypes.contains(mobile);
         List networks = item.availableNetworks;
         check: {
            if (wantsMobile) {
               i = networks.contains(mobile) ? 1 : 0;
            } else if (networks == null || !networks.isEmpty()) {
               Iterator networkIterator = networks.iterator();
               int network;
               do {
                  if (!networkIterator.hasNext()) {
                     break check;
                  }
                  network = ((Number) networkIterator.next()).intValue();
               } while (item.useVpnNetwork ? !connectionTypes.contains(Integer.valueOf(network))
                       : !connectionTypes.contains(Integer.valueOf(network)) || !online);
               i = 1;
            }
         }
         if (i == 0) {
            continue;
         }
         // Skip items outside their start and end dates
         try {
            // A date that fails to parse only logs the error; the item is still kept.
            Date start = format.parse(item.startDate);
            Date end = format.parse(item.endDate);
            if (start != null && now.before(start)) {
               continue;
            }
            if (end != null && now.after(end)) {
               continue;
            }
         } catch (Exception e) {
            StringHelper.logError("", "", e.getMessage(), tag, new StringBuilder());
         }
         result.add(element);
      }
      ConcurrentHashMap itemsByType = ResourceManager._itemsByType;
      // Clearing drops every group, including placeholders added by loadCachedFiles, before the
      // filtered items are regrouped.
      itemsByType.clear();
      int size = result.size();
      while (i < size) {
         Object element = result.get(i);
         i++;
         ResourceItem item = (ResourceItem) element;
         Integer type = item.type;
         Object group = itemsByType.get(type);
         if (group == null) {
            group = new CopyOnWriteArrayList<>();
            Object previous = itemsByType.putIfAbsent(type, group);
            if (previous != null) {
               group = previous;
            }
         }
         ((CopyOnWriteArrayList) group).add(item);
      }
      return result;
   }

   /**
    * Returns null when the type has no group or its group is empty.
    */
   public static ResourceItem firstOfType(int type) {
      CopyOnWriteArrayList items = (CopyOnWriteArrayList) _itemsByType.get(type);
      if (items != null) {
         return (ResourceItem) CollectionsKt.firstOrNull(items);
      }
      return null;
   }

   /**
    * Builds the same key as keyOf from the arguments and returns the first item of that type whose
    * key matches, or null when there is none or no group exists.
    */
   public static ResourceItem findItem(String id, int type, int version) {
      String key = StringHelper.appendIntAndBuild(version, "", "", HashUtil.newBuilder(id));
      Iterable items = (CopyOnWriteArrayList) _itemsByType.get(type);
      ResourceItem found = null;
      Object match = null;
      if (items != null) {
         for (Object element : items) {
            ResourceItem item = (ResourceItem) element;
            if (keyOf(item).equals(key)) {
               match = element;
               break;
            }
         }
         found = (ResourceItem) match;
         return found;
      }
      return found;
   }

   /**
    * Initialises AppConfig with the context on every call, then returns AppConfig.dataDir with a
    * fixed suffix.
    */
   public static String cacheDir() {
      AppConfig config = AppConfig.INSTANCE;
      Context appContext = App.appContext;
      Context context = AppContextProvider.getContext();
      AppConfig.init(context);
      return ListUtils2.appendAndBuild("", "", HashUtil.newBuilder(AppConfig.dataDir));
   }

   /**
    * Returns null for an empty name or a file that does not exist in the item directory.
    */
   public static File fileFor(ResourceItem item, String name) {
      if (name.length() != 0) {
         File file = new File(itemDir(item), name);
         if (file.exists()) {
            return file;
         }
      }
      return null;
   }

   /**
    * The directory is the cache root, then the id, then the version, joined with fixed separators.
    */
   public static String itemDir(ResourceItem item) {
      String root = cacheDir();
      String id = item.id;
      int version = item.version;
      StringBuilder builder = HashUtil.newBuilder(root);
      StringHelper.appendParts("", "", id, builder);
      return StringHelper.appendIntAndBuild(version, "", "", builder);
   }

   /**
    * Always returns two codes: 0 on wifi or 1 otherwise, then 3 when mobile or 2 otherwise.
    * Example: wifi without mobile gives [0, 2].
    */
   public static ArrayList getConnectionTypes() {
      ArrayList types = new ArrayList<>();
      AdManager manager = AdManager.INSTANCE;
      if (AdManager.isWifi()) {
         types.add(Integer.valueOf(0));
      } else {
         types.add(Integer.valueOf(1));
      }
      if (manager.isMobile()) {
         types.add(Integer.valueOf(3));
         return types;
      }
      types.add(Integer.valueOf(2));
      return types;
   }

   /**
    * When a sync already holds _busy, this logs and returns Unit without running anything.
    * Otherwise it records the mode and a copy of the types, then suspends the caller while
    * SyncTask runs on the default dispatcher. _busy is left set here.
    */
   public static Object startSync(int mode, ArrayList types, Function1 callback, Continuation continuation) {
      if (!_busy.compareAndSet(false, true)) {
         FileOutputStream stream = AppLog.logStream;
         AppLog.log(ResourceManager.TAG, StringDecoder.decode("", ""));
         return Unit.INSTANCE;
      }
      ResourceManager._syncMode = mode;
      _syncItems = CollectionsKt.toList(types);
      CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
      return BuildersKt.withContext(Dispatchers.getDefault(), new SyncTask(mode, types, callback, null), continuation);
   }

   /**
    * Looks only at the type 1 group and applies the same network rule as filterItems, using the
    * current connection types. It returns true at the first item that matches.
    */
   public static boolean hasPendingItems() {
      Integer mobile = 3;
      CopyOnWriteArrayList items = (CopyOnWriteArrayList) _itemsByType.get(1);
      if (items != null && !items.isEmpty()) {
         ArrayList types = getConnectionTypes();
         boolean wantsMobile = types.contains(mobile);
         boolean online = AdManager.hasNetwork();
         if (!items.isEmpty()) {
            for (ResourceItem item : (CopyOnWriteArrayList<ResourceItem>) items) {
               boolean matches;
               decided: {
                  if (wantsMobile) {
                     matches = item.availableNetworks.contains(mobile);
                  } else {
                     List networks = item.availableNetworks;
                     noMatch: {
                        if (networks == null || !networks.isEmpty()) {
                           Iterator iterator = networks.iterator();
                           int network;
                           do {
                              if (!iterator.hasNext()) {
                                 break noMatch;
                              }
                              network = ((Number) iterator.next()).intValue();
                           } while (item.useVpnNetwork ? !types.contains(Integer.valueOf(network))
                                   : !types.contains(Integer.valueOf(network)) || !online);
                           matches = true;
                           break decided;
                        }
                     }
                     matches = false;
                  }
               }
               if (matches) {
                  return true;
               }
            }
         }
      }
      return false;
   }

   /**
    * Returns silently when the data file is missing or unreadable. Type 1 is parsed into _cache
    * with SettingsParser and type 2 with ItemParser; other types return without caching. Errors
    * are logged with the item type.
    */
   public static void loadItemFromDisk(ResourceItem item) {
      Throwable error;
      failed: {
         int type;
         JSONObject object;
         String key;
         try {
            String dir = itemDir(item);
            type = item.type;
            File dataFile = new File(dir, StringDecoder.decode("", ""));
            if (!dataFile.exists()) {
               return;
            }
            File typeFile = new File(dir, StringDecoder.decode("", ""));
            if (!typeFile.exists()) {
               // Writing the type file lets loadCachedFiles match this directory by type later.
               FilesKt.writeText(typeFile, String.valueOf(type), Charsets.UTF_8);
            }
            String text = FileReader2.readText(dataFile, StringDecoder.decode("", ""));
            if (text == null) {
               return;
            }
            object = new JSONObject(text);
            key = keyOf(item);
         } catch (Exception e) {
            error = e;
            break failed;
         }
         ConcurrentHashMap cache = ResourceManager._cache;
         if (type != 1) {
            if (type != 2) {
               return;
            }
            try {
               cache.put(key, ItemParser.parse(object));
               return;
            } catch (Exception e) {
               error = e;
            }
         } else {
            try {
               cache.put(key, SettingsParser.parse(object));
               return;
            } catch (Exception e) {
               error = e;
            }
         }
      }
      int type = item.type;
      String message = error.getMessage();
      StringBuilder builder = new StringBuilder();
      ListUtils2.appendInt(type, "", "", builder);
      StringHelper.logError("", "", message, TAG, builder);
   }

   public static void flushPending() {
      // The copy keeps later changes to _pending out of the launched task.
      List items = CollectionsKt.toList(_pending);
      SuspendLambdaDispatcher task = new SuspendLambdaDispatcher(items, null, 0);
      BuildersKt.launch(_scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
   }

   /**
    * Empty JSON logs, clears _busy and reports whether earlier settings exist. Otherwise the JSON
    * is parsed, saved and filtered, and _pending is refilled from items found on disk. With no
    * items the callback gets TRUE; with nothing missing a NotifyTask is launched; otherwise
    * downloadMissing takes over with a Callback0 that wraps the callback.
    */
   public static void applySettings(String json, int appVersion, ArrayList connectionTypes, Function1 callback) {
      int length = json.length();
      boolean loaded = true;
      if (length == 0) {
         FileOutputStream stream = AppLog.logStream;
         AppLog.log(ResourceManager.TAG,
                 StringDecoder.decode("", ""));
         ResourceManager._busy.set(false);
         // loaded is always true, so this passes whether _settings is non-null.
         callback.invoke(_settings == null ? false : loaded);
         return;
      }
      ResourceManager.lastJson = json;
      try {
         // _settings is replaced only when parsing succeeds; an exception leaves the earlier model
         // in place for the fallback below.
         SettingsModel settings = _settings = SettingsModelParser.parse(new JSONObject(json));
         saveSettings(json);
         ArrayList items = filterItems(settings.items, appVersion, connectionTypes);
         FileOutputStream stream = AppLog.logStream;
         String tag = ResourceManager.TAG;
         int size = items.size();
         AppLog.log(tag, StringDecoder.decode("", "") + size);
         // The queue is emptied so it holds only items from this run.
         ResourceManager._pending.clear();
         if (items.isEmpty()) {
            ResourceManager._busy.set(false);
            callback.invoke(Boolean.TRUE);
            flushPending();
            return;
         }
         ArrayList missing = new ArrayList<>();
         int itemCount = items.size();
         int index = 0;
         while (index < itemCount) {
            Object element = items.get(index);
            index++;
            ResourceItem item = (ResourceItem) element;
            String dir = itemDir(item);
            if (new File(dir, StringDecoder.decode("", "")).exists()) {
               FileOutputStream logStream = AppLog.logStream;
               String logTag = ResourceManager.TAG;
               String key = keyOf(item);
               AppLog.log(logTag,
                       StringDecoder.decode("", "") + key + StringDecoder.decode("", ""));
               loadItemFromDisk(item);
               addPending(item);
               continue;
            }
            FileOutputStream logStream = AppLog.logStream;
            String logTag = ResourceManager.TAG;
            String key = keyOf(item);
            AppLog.log(logTag,
                    StringDecoder.decode("", "") + key + StringDecoder.decode("", ""));
            missing.add(element);
         }
         if (missing.isEmpty()) {
            FileOutputStream logStream = AppLog.logStream;
            AppLog.log(ResourceManager.TAG, StringDecoder.decode("", ""));
            ResourceManager._busy.set(false);
            flushPending();
            BuildersKt.launch(_scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NotifyTask(callback, null, 0));
            return;
         }
         // _busy stays set on this path.
         downloadMissing(missing, items, new Callback0(callback, 0));
         return;
      } catch (Exception e) {
         String tag = ResourceManager.TAG;
         StringHelper.logError("", "", e.getMessage(), tag, new StringBuilder());
         // Fall back to the settings saved on disk
         try {
            // The saved file holds the last JSON that parsed and reached saveSettings, which may
            // be from an earlier call.
            File file = new File(cacheDir(), StringDecoder.decode("", ""));
            if (file.exists()) {
               String text = FileReader2.readText(file, StringDecoder.decode("", ""));
               if (text != null) {
                  ArrayList items = filterItems((_settings = SettingsModelParser.parse(new JSONObject(text))).items, appVersion, connectionTypes);
                  int size = items.size();
                  int index = 0;
                  while (index < size) {
                     Object element = items.get(index);
                     index++;
                     ResourceItem item = (ResourceItem) element;
                     loadItemFromDisk(item);
                     String dir = itemDir(item);
                     // Only items whose data file exists on disk are queued.
                     if (new File(dir, StringDecoder.decode("", "")).exists()) {
                        addPending(item);
                     }
                  }
                  if (!ResourceManager._pending.isEmpty()) {
                     flushPending();
                  }
               }
            }
         } catch (Exception inner) {
            String fallbackTag = ResourceManager.TAG;
            StringHelper.logError("", "", inner.getMessage(), fallbackTag, new StringBuilder());
         }
         ResourceManager._busy.set(false);
         callback.invoke(_settings == null ? false : loaded);
         return;
      }
   }

   /**
    * Creates missing parent directories, then overwrites the file with the JSON as UTF-8. Failures
    * are logged and never thrown.
    */
   public static void saveSettings(String json) {
      try {
         File file = new File(cacheDir(), StringDecoder.decode("", ""));
         File parentFile = file.getParentFile();
         if (parentFile != null && !parentFile.exists()) {
            parentFile.mkdirs();
         }
         FilesKt.writeText(file, json, Charsets.UTF_8);
         return;
      } catch (Exception e) {
         String message = e.getMessage();
         StringBuilder builder = new StringBuilder();
         StringHelper.logError("", "", message, TAG, builder);
         return;
      }
   }
}
