package com.syneno.scrolly.hosts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AttributionStore;
import unnamed.MetaReferrer;
import unnamed.ReferrerClient;
import unnamed.ReferrerReader;
import unnamed.ReferrerReporter;

/** J43: the install referrer is read through the Play service when there is one, and kept with its source. */
@RunWith(RobolectricTestRunner.class)
public class InstallAttributionTest {

    @Test
    public void withoutPlayServiceNothingIsStored() {
        Context context = RuntimeEnvironment.getApplication();
        ReferrerClient client = new ReferrerClient(context);
        client.connect(new ReferrerReader(client, 22, context));
        assertEquals(-1, MetaReferrer.prefs(context).getInt("bu_flag", -1));
        assertEquals("", MetaReferrer.prefs(context).getString("fl_referrer", ""));
    }

    @Test
    public void aReadReferrerIsKeptWithItsSource() {
        Context context = RuntimeEnvironment.getApplication();
        MetaReferrer.saveReferrer(context, "utm_source=google-play&utm_medium=cpc&gclid=abc123");
        assertEquals(1, MetaReferrer.prefs(context).getInt("bu_flag", -1));
        assertEquals("google-play", AttributionStore.values.get("utm_source"));
        assertEquals("abc123", AttributionStore.values.get("gclid"));
        assertEquals("AD", ReferrerReporter.sourceOf(MetaReferrer.referrer, ""));

        MetaReferrer.saveReferrer(context, "utm_source=google-play&utm_medium=organic");
        assertEquals(0, MetaReferrer.buFlag);
        assertEquals("organic", ReferrerReporter.sourceOf(MetaReferrer.referrer, ""));
        assertTrue(AttributionStore.values.containsKey("referrer"));
    }
}
