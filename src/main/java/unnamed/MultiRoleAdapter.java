package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Small callbacks merged into one class, told apart by kind.
 * 2: App's push-token listener: once Firebase Messaging has a token, the device subscribes to the topic of
 * the app's language (owner is the ValueHolder with that language).
 */
public final class MultiRoleAdapter implements OnSuccessListener<Object> {
    public final int kind;
    public final Object owner;

    public MultiRoleAdapter(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object result) {
        String language = (String) ((ValueHolder) owner).value;
        FirebaseMessaging.getInstance().subscribeToTopic(language);
        FCMHelper.log(3, "FCMHelper", "subscribe topic: " + language);
    }
}
