/*
 * The dialog needs record set before its view is created. It draws the draft's cover from
 * cachePath/coverName and wires three buttons, all of which dismiss first. Continue hands the
 * draft id to the editor and finishes the host. Discard removes the database row and the draft
 * folder on a background thread.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.syneno.scrolly.databinding.DialogRestoreDraftBinding;
import com.syneno.scrolly.room.AppDatabase;

import java.io.File;
import java.util.ArrayList;

/**
 * Offers the unfinished draft of the last session (a temp draft record) again when the app starts: "continue" opens
 * it in the editor (the editor reads the draft's id as a long extra) and closes the main screen, "discard" deletes
 * the record with its files, the close button only closes the dialog.
 */
public final class RestoreDraftDialog extends BaseBindingDialog<DialogRestoreDraftBinding> {
    public ImageRecord record;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DialogRestoreDraftBinding binding = requireBinding();
        ImageRecord draft = this.record;
        // With no record, the dialog closes at once instead of showing an empty cover.
        if (draft == null) {
            dismissDialog();
            return;
        }
        Glide.with(binding.cover).load(new File(draft.cachePath, draft.coverName)).into(binding.cover);
        binding.btnClose.setOnClickListener(v -> dismissDialog());
        binding.btnContinue.setOnClickListener(v -> {
            dismissDialog();
            FragmentActivity host = getActivity();
            if (host == null) {
                return;
            }
            // the editor by name: it is built with the editor ring, this dialog may land before it
            Intent intent = new Intent().setClassName(host, "com.syneno.scrolly.ui.activity.ImageEditActivity");
            // The extra carries the draft's id as a long, under a key from StringDecoder.
            intent.putExtra(StringDecoder.decode("", ""), draft.id);
            host.startActivity(intent);
            // Finishing the host after starting the editor takes the main screen off the back
            // stack.
            host.finish();
        });
        binding.btnDiscard.setOnClickListener(v -> {
            dismissDialog();
            // The blocking DAO call and the file removal run on a plain thread, off the main
            // thread. The dialog is already gone and nothing waits for the thread.
            new Thread(() -> {
                ArrayList ids = new ArrayList();
                ids.add(Long.valueOf(draft.id));
                AppDatabase.getInstance().projectDao().deleteByIdsBlocking(ids);
                // An empty cachePath is skipped, so no file is deleted for it.
                if (draft.cachePath.length() != 0) {
                    deleteRecursively(new File(draft.cachePath));
                }
            }).start();
        });
    }

    /**
     * Depth-first, so children go before their folder, because File.delete does not remove a
     * non-empty directory. listFiles gives null for a plain file, which ends the recursion; delete
     * results are not checked.
     */
    private static void deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }
}
