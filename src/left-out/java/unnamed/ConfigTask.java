// Left out of ConfigTask (R8-merged): Firebase Messaging's proxy-notification initializer (its NotificationHelper/preferences internals).


    public ConfigTask(Context context, boolean z, DialogTaskSource taskCompletionSource) {
        // This constructor stores a DialogTaskSource as payload, and the branch that finishes the
        // task reads it back with a cast.
        this.kind = 1;
        this.context = context;
        this.flag = z;
        this.payload = taskCompletionSource;
    }

                break;
            default:
                // Default Task
                DialogTaskSource source = (DialogTaskSource) payload;
                /**
                 * The finally block sets the result on every exit, including the early return for
                 * a foreign caller and any thrown exception, so code waiting on the source is
                 * always released.
                 */
                try {
                    // Check if the calling UID matches the application UID
                    boolean zEquals = Binder.getCallingUid() == context.getApplicationInfo().uid;
                    boolean zEquals2 = !zEquals;
                    if (zEquals2) {
                        Log.e("FirebaseMessaging", "error configuring notification delegate for package " + context.getPackageName());
                        return;
                    }
                    // The initialized flag is saved before the delegate is changed. apply writes
                    // it in the background rather than blocking this call.
                    SharedPreferences.Editor editorEdit = HashUtils.getPreferences(context).edit();
                    editorEdit.putBoolean("proxy_notification_initialized", true);
                    editorEdit.apply();
                    // Get the NotificationManager service
                    NotificationManager notificationManagerO = context.getSystemService(NotificationManager.class);
                    // Check the flag and update the notification delegate accordingly
                    if (flag) {
                        NotificationHelper.setGmsDelegate(notificationManagerO);
                    } else if ("com.google.android.gms".equals(notificationManagerO.getNotificationDelegate())) {
                        NotificationHelper.clearDelegate(notificationManagerO);
                    }
                } finally {
                    source.setResult(null);
                }
