package unnamed;

public final class ConditionalCallback implements of1 {
    public final PermissionHelper helper;
    public final boolean includeImages;
    public final boolean includeVideos;
    public final qf1 callback;
    public final String[] permissions;

    public ConditionalCallback(PermissionHelper helper, boolean includeImages, boolean includeVideos, qf1 callback, String[] permissions) {
        this.helper = helper;
        this.includeImages = includeImages;
        this.includeVideos = includeVideos;
        this.callback = callback;
        this.permissions = permissions;
    }

    @Override
    public final Object invoke() {
        PermissionHelper helper = this.helper;
        if (PermissionUtils.isGranted((BaseBindingActivity) helper.activity, this.includeImages, this.includeVideos)) {
            qf1 pendingCallback = (qf1) helper.pendingCallback;
            if (pendingCallback != null) {
                pendingCallback.invoke(Boolean.TRUE);
            }
            ActivityNavigator activityNavigator = ActivityNavigator.INSTANCE;
            BaseBindingActivity baseBindingActivity = (BaseBindingActivity) helper.activity;
            activityNavigator.getClass();
            ActivityNavigator.open(baseBindingActivity, GalleryActivity.class);
        } else {
            helper.pendingCallback = this.callback;
            b5 launcher = (b5) helper.launcher;
            if (launcher != null) {
                launcher.a(this.permissions);
            }
        }
        return g74.a;
    }
}
