package com.syneno.scrolly.editor.stickers;

import static com.syneno.scrolly.editor.EditorCoreJobTest.click;
import static com.syneno.scrolly.editor.EditorCoreJobTest.openBlankEditor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.databinding.DialogAddLayerBinding;
import com.syneno.scrolly.databinding.FragmentFrameBinding;
import com.syneno.scrolly.editor.HiddenColorShadow;
import com.fx.yxvideoslidesdk.TestMedia;
import com.syneno.scrolly.ui.activity.ImageEditActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.AddLayerDialogFragment;
import unnamed.ClickGuard;
import unnamed.DispatchClickListener;
import unnamed.FrameFragment;
import unnamed.FrameItem;
import unnamed.FrameSubFragment;
import unnamed.TemplateRepository;

/**
 * J18 frames: the add-layer sheet's frame button opens the frame panel, whose onViewCreated stops at the signing
 * checks. Behind the check the panel loads its frame groups (what its skipped launch and the store's frame-group list
 * event 21 run: SlotLoadCoroutine -> RemoteConfig.captureBounds -> EditorSuspendTask 20): one tab per group of the
 * store, named after the group, each a FrameSubFragment page; the close button takes the panel away.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HiddenColorShadow.class})
public class FrameJobTest {

    @After
    public void emptyStore() {
        TemplateRepository.getInstance().groupItems.clear();
        ClickGuard.lastClickTime = 0L; // the add button's tap here must not swallow a later test's first tap
    }

    @Test
    public void frameButtonOpensPanelThatStopsAtSigningCheckAndShowsStoreGroupsBehindIt() {
        for (String name : new String[]{"Classic", "Film"}) {
            FrameItem group = new FrameItem();
            group.label = name;
            TemplateRepository.getInstance().groupItems.add(group);
        }
        ImageEditActivity activity = openBlankEditor();
        ClickGuard.lastClickTime = 0L;
        click(((ActivityImageEditBinding) activity.getVb()).btnAddLayer);
        AddLayerDialogFragment sheet = (AddLayerDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(AddLayerDialogFragment.class.getName());
        assertThrows(NullPointerException.class, () -> click(((DialogAddLayerBinding) sheet.getBinding()).btnFrame));
        FrameFragment panel = (FrameFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(FrameFragment.class.getName());
        assertNotNull("the frame button opens the frame panel", panel);
        FragmentFrameBinding binding = (FragmentFrameBinding) panel.getBinding();

        panel.onRequestResult(21);
        TestMedia.await(() -> binding.viewPager.getAdapter() != null);
        assertEquals(2, binding.viewPager.getAdapter().getItemCount());
        assertEquals(2, binding.tabLayout.getTabCount());
        assertEquals("Classic", binding.tabLayout.getTabAt(0).getText().toString());
        assertEquals("Film", binding.tabLayout.getTabAt(1).getText().toString());
        assertEquals(2, panel.items.size());
        assertTrue("the group pages are shown", ((FrameSubFragment) panel.items.get(0)).isAdded());

        binding.btnClose.setOnClickListener(new DispatchClickListener(16, panel)); // the close button's skipped line
        click(binding.btnClose);
        assertFalse("close takes the panel away", panel.isAdded());
    }
}
