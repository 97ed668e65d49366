// Left out of DummyActivityLaunchCoroutine.java (R8-merged): ImageEditActivity's role (kind 2: StartupGate.proceed with the
// editor's AdHelper, ImageRecord and ImageEditCallback). Kept verbatim; it returns when ImageEditActivity compiles.
import com.syneno.scrolly.ui.activity.ImageEditActivity;

    /**
     * The editor activity is stored in scopeTarget, the record in activity and the start time in
     * startMillis. create() and invokeSuspend() read these same fields back.
     */
    public DummyActivityLaunchCoroutine(ImageEditActivity editActivity, ImageRecord imageRecord, long startMillis, Continuation completion) {
        super(2, completion);
        this.kind = 2;
        this.scopeTarget = editActivity;
        this.activity = imageRecord;
        this.startMillis = startMillis;
    }

        // create(...)
            default:
                /**
                 * create builds a new coroutine from the same three fields with the new
                 * completion, so every run starts in state 0.
                 */
                return new DummyActivityLaunchCoroutine((ImageEditActivity) this.scopeTarget, (ImageRecord) activity, startMillis, completion);

        // invokeSuspend(...)
            default:
            {
                ImageEditActivity editActivity = (ImageEditActivity) this.scopeTarget;
                // State 0 is the first run and state 1 is the resume after a suspension. Any other
                // state throws an illegal-state error.
                int label = this.state;
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(result);
                    } else {
                        TypedDispatcher.throwIllegalState(StringDecoder.decode("", ""));
                        unit = null;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                    StartupGate gate = StartupGate.INSTANCE;
                    AdHelper adHelper = editActivity.adHelper;
                    ImageRecord imageRecord = (ImageRecord) activity;
                    ActivityFunctionReference reference = new ActivityFunctionReference(0, editActivity, ImageEditActivity.class, StringDecoder.decode("", ""),
                            StringDecoder.decode("", ""), 0, 4);
                    ImageRecord callbackRecord = (ImageRecord) activity;
                    ImageEditCallback callback = new ImageEditCallback(editActivity, callbackRecord, startMillis);
                    // The state is set to 1 before proceed is called. If proceed suspends, the
                    // resumed call goes to the state-1 branch, which only rethrows a failed
                    // result.
                    this.state = 1;
                    // When proceed returns the suspended marker, that marker is returned so the
                    // caller suspends. Otherwise the value already held in unit is returned.
                    if (gate.proceed(editActivity, adHelper, imageRecord, reference, callback, this) == suspended) {
                        unit = suspended;
                    }
                }
                return unit;
            }
