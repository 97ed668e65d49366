/*
 * Calls the Kotlin suspend function ImageEncoder.encode from Java by passing a hand-made
 * Continuation, then blocks in TestMedia.await until that continuation is resumed. The single test
 * gives a video layer whose file doesn't exist and expects no result path and no output file.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;


import com.fx.yxvideoslidesdk.TestMedia;
import com.fx.yxvideoslidesdk.model.Composition;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

@RunWith(RobolectricTestRunner.class)
public class ImageEncoderTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Runs the suspend call with a plain continuation and waits on the main looper for its value. */
    private static Object encode(List<Composition> layers, File out, List<Float> progress) {
        AtomicReference<Object> end = new AtomicReference<>();
        AtomicBoolean resumed = new AtomicBoolean();
        // resumeWith receives either the value or a Result.Failure wrapper; it stores the result
        // before setting the flag that ends the wait.
        Continuation<String> done = new Continuation<String>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                end.set(result);
                resumed.set(true);
            }
        };
        // 80, 40 and 0xFF000000 go straight to encode. The lambda records each progress ratio and
        // returns Unit, as a Kotlin function type requires.
        Object first = ImageEncoder.encode(layers, out, 80, 40, null, 0xFF000000, ratio -> {
            progress.add(ratio);
            return Unit.INSTANCE;
        }, done);
        // A suspend function either returns its value at once or returns the COROUTINE_SUSPENDED
        // marker; only in the second case does the result arrive later through done.
        if (first != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) return first;
        TestMedia.await(resumed::get);
        Object result = end.get();
        // A failure is mapped to null, so a thrown error and a null path look the same to the
        // test.
        return result instanceof Result.Failure ? null : result;
    }

    @Test
    public void failedExportGivesNoPathAndLeavesNoFile() {
        // The layer points at a file in the temporary folder that was never created.
        Composition layer = Composition.video(new File(tmp.getRoot(), "missing.mp4").getPath()).build();
        File out = new File(tmp.getRoot(), "page.mp4");

        assertNull(encode(Collections.singletonList(layer), out, new CopyOnWriteArrayList<>()));
        // A failed export must not leave a partial output file behind.
        assertFalse(out.exists());
    }
}
