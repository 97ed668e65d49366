package com.fx.yxvideoslidesdk.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class CompositionEditsTest {
    @Test
    public void editsReplaceOnlyTheNamedSlotAndKeepIds() {
        Slot a = Slot.solid(0xFFFF0000).build();
        Slot b = Slot.solid(0xFF0000FF).build();
        Composition c = Composition.of(Arrays.asList(a, b)).build();

        Composition edited = CompositionKt.editSlot(c, b.id, slot -> CompositionKt.withLoop(slot, false));
        assertSame(a, edited.slots.get(0));
        assertEquals(false, edited.slots.get(1).loop);
        assertEquals(c.id, edited.id);

        Composition swapped = CompositionKt.swapSlots(c, a.id, b.id);
        assertEquals(b.id, swapped.slots.get(0).id);

        Composition clone = CompositionKt.deepClone(c);
        assertNotEquals(c.id, clone.id);
        assertNotEquals(a.id, clone.slots.get(0).id);
    }

    @Test
    public void defaultCodecFillsOnlyClipsWithoutOne() {
        Composition c = Composition.video("/x.mp4").build();
        Composition withCodec = CompositionKt.withDefaultCodec(c, CodecBackend.MEDIACODEC);
        SlotSource.Video video = (SlotSource.Video) withCodec.slots.get(0).source;
        assertEquals(CodecBackend.MEDIACODEC, video.clip.getPreferredCodec());
        assertEquals(Collections.emptyList(), withCodec.effects);
    }

    @Test
    public void groupFilterValueIsSetByOrderAndKey() {
        Slot slot = new Slot.Builder(new SlotSource.Solid(ColorF.WHITE)).build();
        slot = slot.copy(slot.source, slot.layoutFrame, slot.transform, slot.crop,
                Collections.singletonList(new LayerEffect.GroupFilter("lut", Collections.singletonList(new GroupFilterParam(1, "k", 0.2f)))),
                slot.loop, slot.opacity, slot.editorOnly, slot.id);
        Slot updated = CompositionKt.withGroupFilterValue(slot, 1, "k", 0.7f);
        LayerEffect.GroupFilter filter = (LayerEffect.GroupFilter) updated.effects.get(0);
        assertEquals(1, filter.params.size());
        assertEquals(0.7f, filter.params.get(0).value, 0f);
    }

    @Test
    public void mediaOverlayKeepsTheGivenModesAndLoop() {
        LayerEffect.MediaOverlay overlay = Slot.empty().mediaOverlay("/o.png", LayerEffect.BLEND_ADD,
                LayerEffect.ALPHA_STRAIGHT, LayerEffect.CONTENT_ASPECT_FIT, false).build().mediaOverlay();
        assertEquals(LayerEffect.ALPHA_STRAIGHT, overlay.alphaMode);
        assertEquals(LayerEffect.CONTENT_ASPECT_FIT, overlay.contentMode);
        assertEquals(false, overlay.loop);
    }
}
