/*
 * Bundles many unrelated roles in one class: the int type tag fixed at construction picks the
 * role, and the untyped first and second slots hold that role's collaborators. Each constructor
 * fills the slots for one or more roles, and each method casts them to the types its role expects.
 * Calling a method on an instance built for another role therefore fails with a ClassCastException
 * or a NullPointerException. Roles include a preference store, a consent request builder, a
 * wrapper around a Uri data source, an initializer runner, request queue callbacks, a cipher that
 * dispatches by input size, and service and IPC helpers.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.webkit.WebView;

import com.google.common.util.concurrent.ListenableFuture;
import com.syneno.scrolly.ui.activity.DummyActivity;

import java.io.IOException;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;
import kotlin.collections.CollectionsKt;

public final class ViewModelAdapter implements DelegateProvider, ServiceBinder, SetupRunner, WebInfoFactory, KeyPrimitiveFactory, CipherOperation, UriDataSource, RemoteCall, ResultListener, ParcelWriter, CompletionCallback, TaskSource, Measurable, ResponseCallback
{
	public static ViewModelAdapter instance;

	/**
	 * Role tag, set once by every constructor; onResult switches on it, and the int constructors
	 * use it to choose how to fill the slots.
	 */
	public final int type;
	/**
	 * Role-specific collaborator, paired with second; its runtime type depends on the constructor
	 * used, and the role's methods cast it on every access.
	 */
	public Object first;
	public Object second;

	/**
	 * Type 17 leaves both slots null, type 21 prepares the two ordered callback tables read by
	 * runCallbacks, and any other tag copies the template point.
	 */
	public ViewModelAdapter(int type)
	{
		this.type = type;
		switch (type)
		{
			case 17:
				return;
			case 21:
				this.first = new TreeMap();
				this.second = new TreeMap();
				return;
			default:
				// Copies the coordinate arrays of the template point.
				ViewModelAdapter template = CurveConstants.templatePoint;
				ObjectTriple templateCoordinates = (ObjectTriple)template.first;
				ObjectTriple coordinates = new ObjectTriple();
				// Arrays.copyOf pads with zeros or truncates to exactly ten elements and yields a
				// fresh array, so later writes through this instance do not reach the template.
				coordinates.first = Arrays.copyOf((long[])templateCoordinates.first, 10);
				coordinates.second = Arrays.copyOf((long[])templateCoordinates.second, 10);
				coordinates.third = Arrays.copyOf((long[])templateCoordinates.third, 10);
				this.first = coordinates;
				this.second = Arrays.copyOf((long[])template.second, 10);
				return;
		}
	}

	/**
	 * The runner goes in second; first stays null until call() claims the runner's pending
	 * initializers.
	 */
	public ViewModelAdapter(InitializerRunner runner)
	{
		this.type = 18;
		this.second = runner;
	}

	/**
	 * Used by onResult2 and onError, which both need the queue as their lock and only onResult2
	 * needs the request.
	 */
	public ViewModelAdapter(RequestQueue queue, QueuedRequest request)
	{
		this.type = 3;
		this.first = request;
		this.second = queue;
	}

	/**
	 * The connector is not stored; bindService reads the module's factory and getDelegate returns
	 * the delegate.
	 */
	public ViewModelAdapter(ServiceConnector connector, ServiceModule module, DelegateService delegate)
	{
		this.type = 1;
		this.first = module;
		this.second = delegate;
	}

	/**
	 * Type 16 pairs an integrity client with the shared work executor; any other tag becomes the
	 * preference store used by putPreference and removePreference.
	 */
	public ViewModelAdapter(Context context, int type)
	{
		this.type = type;
		switch (type)
		{
			case 16:
				ClientConfig config = ClientConfig.defaultConfig;
				this.first = new IntegrityClient(context, config);
				WorkTaskExecutor executor;
				// Locking on the class ensures concurrent constructions create the executor only
				// once, and it is built from the application context rather than the caller's
				// context.
				synchronized (WorkTaskExecutor.class)
				{
					if (WorkTaskExecutor.instance == null)
					{
						WorkTaskExecutor.instance = new WorkTaskExecutor(context.getApplicationContext());
					}

					executor = WorkTaskExecutor.instance;
				}


				this.second = executor;
				return;
			default:
				this.first = context.getPackageName();
				this.second = context.getSharedPreferences("paid_storage_sp", 0);
		}
	}

	/**
	 * Exactly one slot ends up non-null: first for a platform Messenger, second for the compat
	 * wrapper; any other descriptor is logged and rejected.
	 */
	public ViewModelAdapter(IBinder binder) throws RemoteException
	{
		this.type = 15;
		String descriptor = binder.getInterfaceDescriptor();
		if (Objects.equals(descriptor, "android.os.IMessenger"))
		{
			this.first = new Messenger(binder);
			this.second = null;
		}
		else
		{
			if (!Objects.equals(descriptor, "com.google.android.gms.iid.IMessengerCompat"))
			{
				Log.w("MessengerIpcClient", "Invalid interface descriptor: ".concat(String.valueOf(descriptor)));
				ErrorUtils.fail();
				// Reached only if fail() returns; throw null raises a NullPointerException, so
				// construction never completes for an unknown descriptor.
				throw null;
			}

			this.second = new MessengerCompat(binder);
			this.first = null;
		}
	}

	/**
	 * Second starts as Uri.EMPTY and is replaced by open() with the requested and then the
	 * resolved Uri.
	 */
	public ViewModelAdapter(UriDataSource source)
	{
		this.type = 9;
		this.first = source;
		this.second = Uri.EMPTY;
		Map headers = Collections.emptyMap();
	}

	/**
	 * The editor is not stored; first maps keys to key lists checked by verifyConfig, and second
	 * holds the last accepted config.
	 */
	public ViewModelAdapter(EditorCore editor)
	{
		this.type = 10;
		this.first = new HashMap();
		this.second = KeyValueConfig.EMPTY;
	}

	public ViewModelAdapter(Object first, int type, Object second)
	{
		this.type = type;
		this.first = first;
		this.second = second;
	}

	public ViewModelAdapter(ProcessorSpec spec, int[] values)
	{
		this.type = 5;
		this.first = ProcessorList.of(spec);
		this.second = values;
	}

	/**
	 * Copies the values and drops every key absent from the list, iterating the original map so
	 * removal from the copy never disturbs the iteration; e.g. values {a, b, c} with keys [a, c,
	 * x] yields {a, c}, with x ignored and duplicates in the list harmless.
	 */
	public static final KeyValueConfig retainKeys(KeyValueConfig config, List keys)
	{
		Map retained = new HashMap(config.values);
		Set keySet = new HashSet(keys);
		Iterator iterator = config.values.keySet().iterator();

		while(true)
		{
			String key;
			do
			{
				if (!iterator.hasNext())
				{
					KeyValueConfig result = new KeyValueConfig(retained);
					return result;
				}

				key = (String)iterator.next();
			}
			while(keySet.contains(key));

			retained.remove(key);
		}
	}

	/**
	 * Updates both slots only when the last stream is a FileStreamHolder; then first becomes the
	 * list's first element and second that last element, otherwise nothing changes, and an empty
	 * list makes last() throw NoSuchElementException.
	 */
	public void setOutputStream(ArrayList list)
	{
		OutputStream stream = (OutputStream)CollectionsKt.last(list);
		if (stream instanceof FileStreamHolder)
		{
			this.second = (FileStreamHolder)stream;
			this.first = (OutputStream)list.get(0);
		}
	}

	/**
	 * Accepts config only if every null-keyed entry sees the same values on its listed keys in
	 * both the new and the stored config; a mismatch throws and leaves second unchanged.
	 */
	public void verifyConfig(KeyValueConfig config)
	{
		for (Iterator iterator = new HashMap((HashMap)this.first).entrySet().iterator(); iterator.hasNext();)
		{
			Map.Entry entry = (Map.Entry)iterator.next();
			if (entry.getKey() == null)
			{
				List keys = (List)entry.getValue();
				if (!retainKeys(config, keys).equals(retainKeys((KeyValueConfig)this.second, keys)))
				{
					throw null;
				}
				continue;
			}

			// Any entry with a non-null key is handed to throwClassCast, and the return skips
			// storing the config if that call returns.
			TypedDispatcher.throwClassCast();
			return;
		}

		this.second = config;
	}

	/**
	 * Runs the callbacks in first in ascending key order, then the ones in second; every call gets
	 * the same argument wrapping the holder, so each sees the state left by the previous one.
	 */
	public void runCallbacks(Event2 event, ListenerHolder holder)
	{
		HolderArgument argument = new HolderArgument(holder);
		TreeMap callbacks = (TreeMap)this.first;
		for (Integer key : (Set<Integer>)callbacks.keySet())
		{
			ScriptState savedState = ((ScriptState)holder.value).clone();
			ScriptValue result = ((ScriptCallback)callbacks.get(key)).invoke(event, Collections.singletonList(argument));
			int code;
			if (result instanceof NumberValue)
			{
				code = CryptoUtil.toInt(((NumberValue)result).value);
			}
			else
			{
				code = -1;
			}

			// A numeric -1 is handled like a non-numeric result, so callbacks returning -1 or 2
			// have their state changes discarded while any other number keeps them.
			if (code != 2 && code != -1)
			{
				continue;
			}

			// Result 2 or a non-numeric result restores the state saved before the callback.
			holder.value = savedState;
		}

		TreeMap postCallbacks = (TreeMap)this.second;
		for (Integer key : (Set<Integer>)postCallbacks.keySet())
		{
			// Results of the post callbacks are converted but never change the holder.
			ScriptValue result = ((ScriptCallback)postCallbacks.get(key)).invoke(event, Collections.singletonList(argument));
			if (result instanceof NumberValue)
			{
				CryptoUtil.toInt(((NumberValue)result).value);
			}
		}
	}

	/**
	 * Picks the typed put from the value's runtime class and commits synchronously; a null value
	 * reaches getClass() and throws a NullPointerException.
	 */
	public void putPreference(Object value, String key)
	{
		String appId = (String)this.first;
		SharedPreferences preferences = (SharedPreferences)this.second;
		store:
		{
			boolean committed;
			if (value instanceof String)
			{
				committed = preferences.edit().putString(key, (String)value).commit();
			}
			else if (value instanceof Long)
			{
				committed = preferences.edit().putLong(key, (Long)value).commit();
			}
			else if (value instanceof Boolean)
			{
				committed = preferences.edit().putBoolean(key, (Boolean)value).commit();
			}
			else
			{
				if (!(value instanceof Integer))
				{
					String className = String.valueOf(value.getClass());
					int classNameLength = className.length();
					int appIdLength = String.valueOf(appId).length();
					// The capacity 33 is the combined length of the two literals, 24 plus 9, so
					// the builder fits the message without growing.
					Log.e("GpidLifecycleSPHandler", HashUtil.appendAll("Unexpected object class ", className, " for app ", appId, new StringBuilder(classNameLength + 33 + appIdLength)));
					// Leaving the labeled block skips the commit check, so an unsupported type
					// also reaches the failure report below.
					break store;
				}

				committed = preferences.edit().putInt(key, (Integer)value).commit();
			}

			if (committed)
			{
				return;
			}
		}

		// Reached when a commit returns false or the value type is unsupported; capacity 25 covers
		// the literals' 16 plus 9 characters.
		int keyLength = key.length();
		int appIdLength = String.valueOf(appId).length();
		Fail.report(HashUtil.appendAll("Failed to store ", key, " for app ", appId, new StringBuilder(keyLength + 25 + appIdLength)));
	}

	/**
	 * Collects the manifest application ID, locale, device, display, cutout and app details into
	 * one request; a missing ID aborts with a ConsentSdkException carrying code 3.
	 */
	public ConsentRequest buildConsentRequest(DummyActivity activity, DefaultMethodHandler eventListener) throws ConsentSdkException
	{
		Application app = (Application)this.first;
		boolean tagForUnderAgeOfConsent = false;
		List testDeviceIds = new ArrayList();
		// The ID list starts empty, so only isDebugMode() decides whether the preview debug flag
		// is added.
		if (CoroutineBuilders.isDebugMode() || testDeviceIds.contains(DeviceIds.hashedId(app.getApplicationContext())))
		{
			tagForUnderAgeOfConsent = true;
		}

		ConsentRequest request = new ConsentRequest(0);
		request.extras = Collections.emptyMap();
		request.scopes = Collections.emptyList();
		String fallbackName = null;

        String applicationId = null;
        if ((TextUtils.isEmpty(applicationId))) {
            ApplicationInfo applicationInfo = null;
            try {
                applicationInfo =
                        app.getPackageManager()
                                .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            } catch (PackageManager.NameNotFoundException e) {
                // Handled below as missing metadata.
            }
            // A missing package entry or missing metadata both leave the ID null, which leads to
            // the exception below.
            Bundle metaData = applicationInfo == null ? null : applicationInfo.metaData;
            applicationId = metaData == null ? null : metaData.getString("com.google.android.gms.ads.APPLICATION_ID");

            if (TextUtils.isEmpty(applicationId)) {
                throw new ConsentSdkException(
                        3,
                        "The UMP SDK requires a valid application ID in your AndroidManifest.xml through a "
                                + "com.google.android.gms.ads.APPLICATION_ID"
                                + " meta-data tag.\n"
                                + "Example AndroidManifest:\n"
                                + "    <meta-data\n"
                                + "        android:name=\""
                                + "com.google.android.gms.ads.APPLICATION_ID"
                                + "\"\n"
                                + "        android:value=\"ca-app-pub-0000000000000000~0000000000\">");
            }
        }

        request.applicationId = applicationId;
		
		List itemList;
		if (!tagForUnderAgeOfConsent)
		{
			itemList = Collections.emptyList();
		}
		else
		{
			itemList = new ArrayList();
			itemList.add(ConsentDebugFlag.PREVIEWING_DEBUG_MESSAGES);
		}

		request.scopes = itemList;
		request.extras = ((DataSource)this.second).getExtras();
		request.debugEnabled = Boolean.FALSE;
		request.languageTag = Locale.getDefault().toLanguageTag();
		MultiRoleAdapter2 deviceInfo = new MultiRoleAdapter2('\0', 19);
		deviceInfo.platform = 1;
		deviceInfo.apiLevel = Build.VERSION.SDK_INT;
		deviceInfo.model = Build.MODEL;
		deviceInfo.platform = 2;
		request.deviceInfo = deviceInfo;
		Configuration configuration = app.getResources().getConfiguration();
		app.getResources().getConfiguration();
		DisplayInfo displayInfo = new DisplayInfo(15, false);
		List cutouts = Collections.emptyList();
		displayInfo.cutouts = cutouts;
		displayInfo.screenWidth = configuration.screenWidthDp;
		displayInfo.screenHeight = configuration.screenHeightDp;
		displayInfo.density = (double)app.getResources().getDisplayMetrics().density;
		Window window = activity.getWindow();
		View decorView;
		// Each step of the window, decor view, insets and cutout chain tolerates null; any null
		// leaves cutouts as the empty list.
		if (window == null)
		{
			decorView = null;
		}
		else
		{
			decorView = window.getDecorView();
		}

		WindowInsets insets;
		if (decorView == null)
		{
			insets = null;
		}
		else
		{
			insets = decorView.getRootWindowInsets();
		}

		DisplayCutout cutout;
		if (insets == null)
		{
			cutout = null;
		}
		else
		{
			cutout = insets.getDisplayCutout();
		}

		if (cutout != null)
		{
			cutout.getSafeInsetBottom();
			ArrayList rects = new ArrayList();
			cutouts = rects;
			for (Rect rect : cutout.getBoundingRects())
			{
				// Null rectangles are skipped; each remaining bounding rectangle is copied edge by
				// edge into its own Insets2.
				if (rect != null)
				{
					Insets2 cutoutRect = new Insets2();
					cutoutRect.left = rect.left;
					cutoutRect.right = rect.right;
					cutoutRect.top = rect.top;
					cutoutRect.bottom = rect.bottom;
					rects.add(cutoutRect);
				}
			}
		}

		displayInfo.cutouts = cutouts;
		request.displayInfo = displayInfo;
		PackageInfo packageInfo = null;
		try
		{
			packageInfo = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
		}
		catch (PackageManager.NameNotFoundException e)
		{
			// The version is left unset.
		}

		AppDescriptor appInfo = new AppDescriptor();
		appInfo.packageName = app.getPackageName();
		CharSequence label = app.getPackageManager().getApplicationLabel(app.getApplicationInfo());
		// Without a label the name falls back to fallbackName, which is null here.
		appInfo.appName = label != null ? label.toString() : fallbackName;
		if (packageInfo != null)
		{
			// getLongVersionCode combines the major and minor version codes into one long, stored
			// as its decimal string.
			appInfo.version = Long.toString(packageInfo.getLongVersionCode());
		}

		request.appInfo = appInfo;
		request.sdkInfo = new VersionHolder(28);
		return request;
	}

	/**
	 * Commits synchronously and reports the failure with key and app id only when the commit
	 * returns false; capacity 26 covers the 17 plus 9 literal characters.
	 */
	public void removePreference(String key)
	{
		if (((SharedPreferences)this.second).edit().remove(key).commit())
		{
			return;
		}

		String appId = (String)this.first;
		int keyLength = key.length();
		int appIdLength = String.valueOf(appId).length();
		Fail.report(HashUtil.appendAll("Failed to remove ", key, " for app ", appId, new StringBuilder(keyLength + 26 + appIdLength)));
	}

	@Override
	public Object createWebInfo()
	{
		VersionNumber versionNumber = (VersionNumber)this.first;
		int major = versionNumber.major;
		int minor = versionNumber.minor;
		int length = String.valueOf(major).length();
		int length1 = String.valueOf(minor).length();
		// Formats major and minor as e.g. 3 and 12 into "3.12", which is paired with the WebView
		// held in second.
		String version = new StringBuilder(length + 1 + length1).append(major).append(".").append(minor).toString();
		if (!TextUtils.isEmpty("Google"))
		{
			if (!TextUtils.isEmpty(version))
			{
				return new WebSessionConfig(new ModelDescriptorBuilder("Google", version), (WebView)this.second);
			}
			TypedDispatcher.throwIllegalArgument("Version is null or empty");
			return null;
		}

		TypedDispatcher.throwIllegalArgument("Name is null or empty");
		return null;
	}

	@Override
	public void addListener(TransferListener listener)
	{
		// getClass() here works as a null check, throwing a NullPointerException before the
		// listener reaches the wrapped source.
		listener.getClass();
		((UriDataSource)this.first).addListener(listener);
	}

	/**
	 * Records the requested Uri first, then in the finally block overwrites it with the source's
	 * own Uri when one is available, so second reflects the source even when open throws.
	 */
	@Override
	public long open(DataRequest request) throws SourceOpenException
	{
		UriDataSource source = (UriDataSource)this.first;
		this.second = request.uri;
		Map headers = Collections.emptyMap();

		long length;
		try
		{
			length = source.open(request);
		}
		finally
		{
			Uri uri = source.getUri();
			if (uri != null)
			{
				this.second = uri;
			}

			source.getResponseHeaders();
		}

		return length;
	}

	/**
	 * Runs every pending initializer against one shared context and returns a combined future that
	 * a MultiCallback observes; the trace section is closed on both the normal and the failure
	 * path.
	 */
	@Override
	public ListenableFuture call() {
        final InitializerRunner holder = (InitializerRunner)this.second;
        String id = String.valueOf(holder.name);
        TraceFactory traceFactory = holder.traceFactory;
        String label = "Initialize ".concat(id);
        traceFactory.getClass();
        final TraceSection trace = TraceFactory.begin(label);

        ListenableFuture future;
        try {
            synchronized (holder.lock) {
                // Only the first call claims the runner's list and leaves it empty there; later
                // calls reuse the list already held in first.
                if ((List)this.first == null) {
                    this.first = holder.pendingList;
                    holder.pendingList = Collections.emptyList();
                }
            }

            // Apply each initializer to the shared context; failures become failed futures.
            ArrayList initList = new ArrayList(((List)this.first).size());
            InitContext context = new InitContext((InitializerRunner)this.second);

            for (Initializer initializer : ((List<Initializer>)this.first)) {
                try {
                    initList.add(initializer.apply(context));
                } catch (Exception e) {
                    // A throwing initializer becomes a failed future in its slot, so one failure
                    // does not stop the remaining initializers.
                    initList.add(FutureUtils.failed(e));
                }
            }

            FutureList futureList = FutureList.copyOf(initList);
            MultiCallback logger = new MultiCallback(20, this);
            CollectingFuture resultFuture = new CollectingFuture(futureList, true);
            resultFuture.completion = new CompletionTask(resultFuture, logger);
            resultFuture.start();

            trace.attach(resultFuture);
            future = resultFuture;
        } catch (Throwable e) {
            // A failure while closing the trace is attached as suppressed so the original
            // throwable still propagates.
            try {
                trace.close();
            } catch (Throwable e2) {
                e.addSuppressed(e2);
            }

            throw e;
        }

        trace.close();
        return future;
    }

	@Override
	public DelegateService getDelegate()
	{
		return (DelegateService)this.second;
	}

	@Override
	public int measure(Object config)
	{
		// Returns 1 only when the exception's key names the package, directly or through its
		// resolved name, and the exception reports it available and supported; otherwise 0.
		ExceptionContext exception = (ExceptionContext)config;
		HashMap trainingMap = PackageMatcher.cache;
		Context context = (Context)this.first;
		PackageConfig packageConfig = (PackageConfig)this.second;
		String pkg = exception.key;
		if (!pkg.equals(packageConfig.packageName) && !pkg.equals(PackageMatcher.resolveName(packageConfig)))
		{
			return 0;
		}

		return !exception.isAvailable(context, packageConfig, false) || !exception.supports(packageConfig) ? 0 : 1;
	}

	@Override
	public Uri getUri()
	{
		return ((UriDataSource)this.first).getUri();
	}

	@Override
	public EditResult getTask()
	{
		// Continues the integrity client's task on the default executor, with a handler that
		// receives this adapter.
		EditResult future = ((IntegrityClient)this.first).getTask();
		AppModule handler = new AppModule(26, this);
		IntegrityTask task = (IntegrityTask)future;
		task.getClass();
		return task.continueWith(TaskExecutors.defaultExecutor, handler);
	}

	@Override
	public Map getResponseHeaders()
	{
		return ((UriDataSource)this.first).getResponseHeaders();
	}

	@Override
	public void dispatch(Object target, ResultSink sink)
	{
		ListenerRegistry registry = (ListenerRegistry)this.first;
		Acknowledgement ack = (Acknowledgement)this.second;
		ServiceChannel channel = (ServiceChannel)target;
		SparseArray listeners = registry.cache;
		// Sends the acknowledgement over the channel with a handler that combines the result sink
		// and the registry's listener cache.
		channel.send(ack, new CompositeHandler(sink, listeners));
	}

	@Override
	public Object createPrimitive(KeyData keyData) throws GeneralSecurityException
	{
		PrimitiveFactory factory = (PrimitiveFactory)this.first;
		KeyManagerConfig keyConfig = (KeyManagerConfig)this.second;
		// Builds the primitive from the raw key material and the parameters the key manager config
		// supplies.
		return factory.create(keyData.keyMaterial, keyConfig.getParameters());
	}

	@Override
	public void close() throws SourceCloseException
	{
		((UriDataSource)this.first).close();
	}

	@Override
	public void onResult2(Object event)
	{
		Void result = (Void)event;
		RequestQueue queue = (RequestQueue)this.second;

		// Shares the queue lock with onError; the request goes back onto the front of the deque so
		// a drain takes it before older entries, and draining happens only while state is 1.
		synchronized (queue)
		{
			queue.pending = null;
			((ArrayDeque) queue.queue).addFirst((QueuedRequest)this.first);
			if (queue.state == 1) {
			    queue.drain();
			}
		}
	}

	@Override
	public byte[] doFinal(byte[] input, int offset) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, ShortBufferException
	{
		// Dispatches by the whole array's length, not the length after offset: 64 bytes go to the
		// small-block cipher, 65 to the composite handler.
		return input.length <= 64 ? ((SmallBlockCipher)this.first).doFinal(input, offset) : ((CompositeHandler)this.second).doFinal(input, offset);
	}

	/**
	 * Only clears the pending marker; unlike onResult2, it puts no request back on the queue.
	 */
	@Override
	public void onError(Throwable throwable)
	{
		RequestQueue queue = (RequestQueue)this.second;

		synchronized (queue)
		{
			queue.pending = null;
		}
	}

	@Override
	public int read(byte[] buffer, int offset, int length) throws IOException
	{
		return ((UriDataSource)this.first).read(buffer, offset, length);
	}

	@Override
	public void onResult(Object target)
	{
		// Type 13 submits the listener key with the params; every other tag hands the record's
		// service key to the handler with code 0.
		switch (this.type)
		{
			case 13:
				((ServiceChannel)target).submit((ListenerKey)this.first, (ServiceParams)this.second);
				return;
			default:
				ServiceKey service = ((ServiceRecord)this.first).service;
				ServiceHandler handler = (ServiceHandler)target;
				handler.handle(0, service, (ServiceParams)this.second);
		}
	}

	@Override
	public void writeParcel()
	{
		// Writes the payload into a parcel obtained from the proxy and sends it as transaction
		// code 1.
		BinderHolder holder = (BinderHolder)this.first;
		ParcelablePayload payload = (ParcelablePayload)this.second;
		BaseProxy proxy = (ServiceProxy)holder.binder;
		Parcel parcel = proxy.obtainData();
		ParcelUtils.writeParcelable(parcel, payload);
		proxy.transact(parcel, 1);
	}

	/**
	 * Sets the enabled flag, then passes the wrapped context to the service; any throwable from
	 * that call is rethrown as ServiceUnavailableException with the original cause.
	 */
	@Override
	public void bindService(boolean enabled, Context context, ServiceListener listener) throws ServiceUnavailableException
	{
		try
		{
			PreferenceClient client = (PreferenceClient)((ServiceModule)this.first).factory;
			client.setEnabled(enabled);
			try
			{
				client.service.updatePreferences(new ObjectWrapper(context));
				return;
			}
			catch (Throwable e)
			{
				throw new ServiceCallException(e);
			}
		}
		catch (ServiceCallException callException)
		{
			throw new ServiceUnavailableException(callException.getCause());
		}
	}

	@Override
	public SetupResult runSetup(String region)
	{
		// Starts the setup task for the stored context, package and given region, and returns
		// SUCCESS once execute() returns, without waiting for the task's outcome.
		LogLevel level = ServiceRegistry.logLevel;
		ServiceRegistry component = AppServices.instance.registry;
		final Context context = (Context)this.first;
		String packageName = (String)this.second;
		new SetupTask(context, packageName, region, null).execute();
		return SetupResult.SUCCESS;
	}
}
