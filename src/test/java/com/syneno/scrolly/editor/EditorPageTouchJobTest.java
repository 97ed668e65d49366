/*
 * Drives the editor with real touch events dispatched to the window instead of performClick, so
 * hit testing, the page's own touch handling and the click guard all take part. tap here aims at
 * the centre of a view's laid-out box, with no settle or scale, unlike EditorCoreJobTest.tap. The
 * drag test adds a text through the sheet and the text tool and maps the text layer's page centre
 * into window pixels. It then drags 60 px right and 40 down and expects the layer's centre to
 * follow by the same amounts.
 */
package com.syneno.scrolly.editor;

import static com.syneno.scrolly.editor.AddLayerSheetJobTest.shown;
import static com.syneno.scrolly.editor.EditorCoreJobTest.click;
import static com.syneno.scrolly.editor.EditorCoreJobTest.openBlankEditor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.databinding.DialogAddLayerBinding;
import com.syneno.scrolly.databinding.FragmentTextBinding;
import com.syneno.scrolly.ui.activity.ImageEditActivity;
import com.syneno.scrolly.ui.weight.ControlView;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AddLayerDialogFragment;
import unnamed.AppContainer;
import unnamed.ClickGuard;
import unnamed.TextEditorFragment;
import unnamed.TextLayer;

/**
 * The editor's page on a phone-sized screen takes a user's touches where they land: the add button tapped on the
 * screen opens the add-layer sheet; a text added with the text tool and dragged on the page moves with the finger.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HiddenColorShadow.class})
public class EditorPageTouchJobTest {

    /** The editor ignores a second tap on one button within a second: an earlier test's tap must not count. */
    @Before
    public void freshClickGuard() {
        // The field is static, so its value carries over from one test to the next; resetting it
        // before each test gives every first tap a full second since the last recorded click.
        ClickGuard.lastClickTime = 0L;
    }

    /** One event of a finger on the editor's window, at (x, y) of the window. */
    private static void touch(ImageEditActivity activity, long downTime, int action, float x, float y) {
        // Same steps as EditorCoreJobTest.touch: the event goes to the decor view, then the looper
        // advances 20 ms, which also moves the event clock.
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        activity.getWindow().getDecorView().dispatchTouchEvent(event);
        event.recycle();
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
    }

    private static void tap(ImageEditActivity activity, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre comes from the unscaled width and height with no settle first, so it is right
        // only for views that are laid out, unscaled and not moving. Example: a 48x48 view at
        // (300, 20) is tapped at (324, 44).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        touch(activity, down, MotionEvent.ACTION_DOWN, x, y);
        touch(activity, down, MotionEvent.ACTION_UP, x, y);
    }

    @Test
    public void addButtonTappedOnTheScreenOpensTheSheet() {
        ImageEditActivity activity = openBlankEditor();
        // The add button is reached through the window's touch dispatch, so this fails if another
        // view covers it or the button does not handle touches.
        tap(activity, ((ActivityImageEditBinding) activity.getVb()).btnAddLayer);
        assertNotNull("sheet shown", shown(activity, AddLayerDialogFragment.class));
    }

    @Test
    public void textDraggedOnThePageMoves() {
        ImageEditActivity activity = openBlankEditor();
        ActivityImageEditBinding vb = (ActivityImageEditBinding) activity.getVb();
        // A zero-sized page would make every mapped point below meaningless, so its size is
        // checked first.
        assertTrue("the page has a size", vb.editView.getWidth() > 0 && vb.editView.getHeight() > 0);
        tap(activity, vb.btnAddLayer);
        // The sheet's text button is pressed with performClick; only the add button and the drag
        // go through touch dispatch.
        click(((DialogAddLayerBinding) shown(activity, AddLayerDialogFragment.class).getBinding()).btnText);
        FragmentTextBinding tool = (FragmentTextBinding) shown(activity, TextEditorFragment.class).getBinding();
        // Five lines: the layer is tall enough that its middle lies clear of its corner handles.
        tool.editText.setText("A text\nof five\nlines\nto drag\non the page");
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // Done leaves the new text layer as the selected child, which is read back here; the cast
        // fails if another kind of layer is selected.
        click(tool.btnDone);
        TextLayer text = (TextLayer) AppContainer.getInstance().getSelectedChild();
        float centerX = text.getCenterX();
        float centerY = text.getCenterY();

        // A frame is drawn, as on a device (the control view keeps where the page sits as it draws); the layer's
        // centre on the screen is then the page's place in the control view plus the layer's centre on the page.
        View window = activity.getWindow().getDecorView();
        window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
        ControlView control = vb.controlView;
        int[] at = new int[2];
        control.getLocationInWindow(at);
        // Example: control at (0, 150), page offset (40, 30) and text centre (170, 200) put the
        // finger at (210, 380).
        float x = at[0] + control.touchOffsetX + centerX;
        float y = at[1] + control.touchOffsetY + centerY;
        long down = SystemClock.uptimeMillis();
        touch(activity, down, MotionEvent.ACTION_DOWN, x, y);
        // Two moves of (30, 20) each, then the up at the last point; the shared down time makes
        // these one drag, so the layer should end 60 px right and 40 px down, within 1 px.
        touch(activity, down, MotionEvent.ACTION_MOVE, x + 30, y + 20);
        touch(activity, down, MotionEvent.ACTION_MOVE, x + 60, y + 40);
        touch(activity, down, MotionEvent.ACTION_UP, x + 60, y + 40);

        assertEquals(centerX + 60, text.getCenterX(), 1f);
        assertEquals(centerY + 40, text.getCenterY(), 1f);
    }
}
