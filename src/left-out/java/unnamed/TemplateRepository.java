// Left out of TemplateRepository.java: its companion instance, a role (kind 0) of the R8-merged AppHub.kt, which is
// not built (AppHub.kt names HostContext, SharedManager, LogWriter and ErrorHelper, which nobody has written); no
// caller reads HUB. The line as it stood, after the QUINARY..SEPTENARY_FILE constants:

    public static final AppHub HUB = new AppHub(0);
