package unnamed;

import androidx.viewbinding.ViewBinding;

/**
 * The media picker's image grid page (ImageSelectorActivity's tabs). Only its tag is written so far; BaseFragment
 * names this class (a grid page shares the activity's view model). Its binding is FragmentImagePickerBinding and its
 * view model ImageSelectorViewModel once those build; the picker's members are the picker owner's to add.
 */
public class ImageGridFragment extends BaseFragment<ViewBinding, BaseViewModel> implements OnSelectedImageChangedListener {
    public final String logTag = StringDecoder.decode("", "");

    @Override
    public String getLogTag() {
        return logTag;
    }
}
