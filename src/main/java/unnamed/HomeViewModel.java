/*
 * Holds the home feed's data. refresh copies the template store's cached sections on an IO
 * coroutine and posts them to templates. The favourite count comes straight from a Room LiveData
 * query and updates without a refresh.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.syneno.scrolly.room.AppDatabase;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/** View model of the home feed (HomeFragment): the template sections and the number of favorites. */
public final class HomeViewModel extends BaseViewModel {
    /** The template sections (CachedSettings) the feed shows; HomeCallback kind 0 hands them to setTemplates. */
    public final MutableLiveData templates = new MutableLiveData();
    /** Count of favorite templates, kept current by Room (HomeCallback kind 1). */
    public final LiveData favoriteCountLive = AppDatabase.getInstance().favoriteDao().countLive();

    /** Reads the sections the template store holds now and sends them to the feed. */
    public final void refresh() {
        // The job lives in the view model's scope, so it is cancelled when the view model is
        // cleared. postValue is used because the block runs on an IO thread, not the main thread.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            templates.postValue(TemplateRepository.getInstance().copyCachedSettings());
            return Unit.INSTANCE;
        });
    }
}
