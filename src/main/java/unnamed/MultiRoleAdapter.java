/*
 * One class whose instances serve as two kinds of callback, told apart by the owner they are
 * given. onSuccess assumes the owner is a ValueHolder holding the language string; the download
 * callbacks assume it is a TemplateRepository. No method checks kind, so an instance only works
 * when each callback goes to an instance made with the matching owner.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Small callbacks merged into one class, told apart by kind.
 * 2: App's push-token listener: once Firebase Messaging has a token, the device subscribes to the topic of
 * the app's language (owner is the ValueHolder with that language); CallbackDispatcher kind 2 logs the outcome.
 * 6: end of the download of TemplateRepository's filters store file (QUINARY_FILE; owner is the repository).
 */
public final class MultiRoleAdapter implements OnSuccessListener<Object>, DownloadListener {
    public final int kind;
    /**
     * A ValueHolder for the token callback, or a TemplateRepository for the download callbacks;
     * each method casts it to the type it needs.
     */
    public final Object owner;

    public MultiRoleAdapter(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object result) {
        ValueHolder holder = (ValueHolder) owner;
        String language = (String) holder.value;
        // The topic name is the holder's value unchanged; the result goes to CallbackDispatcher
        // kind 2.
        FirebaseMessaging.getInstance().subscribeToTopic(language).addOnCompleteListener(new CallbackDispatcher(2, holder));
        FCMHelper.log(3, "FCMHelper", "subscribe topic: " + language);
    }

    @Override
    public final void onDownloadCompleted(String key) {
        TemplateRepository repository = (TemplateRepository) owner;
        // The same call follows success and failure, so the repository's loading moves on either
        // way; 12 is passed through unchanged.
        ConfigLoadState.afterDownload(repository, repository.quinaryDownloading, 12);
    }

    @Override
    public final void onDownloadFailed(String key) {
        // Failure only adds a log line with the key before doing the same step as success.
        AppLog.error(TemplateRepository.TAG, key);
        TemplateRepository repository = (TemplateRepository) owner;
        ConfigLoadState.afterDownload(repository, repository.quinaryDownloading, 12);
    }
}
