/*
 * A fragment that shows finished pages full screen in a banner. Its arguments carry a page ratio
 * and a list of image file paths, and pageArguments builds those arguments from an editor page by
 * rendering each page to a cached PNG. showPreview hides the loading view and hands the paths and
 * ratio to a ResultPreviewHelper. onDestroyView releases that helper, and both the close button
 * and back remove the fragment through closeSelf.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;

import com.syneno.scrolly.databinding.FragmentPreviewBinding;
import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;
import com.syneno.scrolly.viewmodel.NoViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Full-screen preview of finished pages, laid out like a post: the files named in its arguments
 * are paged through in the banner; the close button takes the preview away.
 */
public final class PreviewFragment extends BaseFragment<FragmentPreviewBinding, NoViewModel> {
    public final String logTag = StringDecoder.decode("", "");
    /**
     * A ratio of 0.8 is used when the arguments give none.
     */
    public float ratio = 0.8f;
    public ResultPreviewHelper previewHelper;

    @Override
    public final String getLogTag() {
        return this.logTag;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentPreviewBinding binding = (FragmentPreviewBinding) getBinding();
        // The close button's action lives in DispatchClickListener, under kind 7.
        binding.btnClose.setOnClickListener(new DispatchClickListener(7, this));
        // back closes the preview as its close button does, before the host screen's own back step
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                closeSelf();
            }
        });
        Bundle args = getArguments();
        if (args != null) {
            this.ratio = args.getFloat(StringDecoder.decode("", ""), 0.8f);
            ArrayList<String> paths = args.getStringArrayList(StringDecoder.decode("", ""));
            // If no path list is given, showPreview never runs and the loading view stays visible.
            if (paths != null) {
                showPreview(paths);
            }
        }
    }

    /**
     * The arguments for a preview of the editor's pages as they are (a canvas with no video): each page drawn as
     * the save draws it, written to the cache, under the keys this fragment reads; the ratio is the page's.
     */
    public static Bundle pageArguments(MagicEditorPage page) {
        ArrayList<String> paths = new ArrayList<>();
        File dir = new File(page.getContext().getCacheDir(), "preview");
        // mkdirs returns false if the folder already exists, and that result is ignored either
        // way.
        dir.mkdirs();
        for (int i = 0; i < page.getCanvasSize(); i++) {
            Bitmap bitmap = page.renderPageBitmap(i, RenderMode.EXPORT, false, true);
            // A page that renders nothing is skipped. The path list can therefore be shorter than
            // the canvas size, and its order no longer matches page indexes.
            if (bitmap == null) {
                continue;
            }
            // Files are named by page index, so each call overwrites the files from the previous
            // call. With three pages, the files are 0.png, 1.png and 2.png.
            File file = new File(dir, i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                paths.add(file.getPath());
            } catch (IOException e) {
                // A page that cannot be written is logged and left out of the list.
                AppLog.error(StringDecoder.decode("", ""), file.getPath(), e);
            }
        }
        Bundle args = new Bundle();
        // The ratio comes from the page's ratio item, not from the rendered bitmaps.
        args.putFloat(StringDecoder.decode("", ""), page.getRatioItem().aspectRatio());
        args.putStringArrayList(StringDecoder.decode("", ""), paths);
        return args;
    }

    /** Pages through the given files and hides the loading indicator. */
    public final void showPreview(ArrayList list) {
        FragmentPreviewBinding binding = (FragmentPreviewBinding) getBinding();
        View progress = binding.progressView;
        if (progress.getVisibility() != View.GONE) {
            progress.setVisibility(View.GONE);
        }
        // Each call builds a new helper on the binding's banner and keeps it so onDestroyView can
        // release it.
        ResultPreviewHelper helper = new ResultPreviewHelper(binding.banner);
        this.previewHelper = helper;
        helper.showPreview(list, this.ratio);
    }

    @Override
    public void onDestroyView() {
        ResultPreviewHelper helper = this.previewHelper;
        if (helper != null) {
            // The helper is released before super.onDestroyView, while the banner it uses still
            // exists, and the field is then cleared so it cannot be released twice.
            helper.release();
            this.previewHelper = null;
        }
        super.onDestroyView();
    }

    public final void closeSelf() {
        if (isAdded()) {
            // commitAllowingStateLoss lets the close go through even after the activity has saved
            // its state, when a plain commit would throw.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
