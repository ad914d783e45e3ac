/*
 * Opens the more screen and clicks its three cards in turn. The store card must fire a view intent
 * with the exact store link. The privacy card must show the policy resource text, and its Up must
 * go back to the more screen. The about card must show the version text.
 */
package com.Zendetec.bloodpressurechecker.bpchecker.info;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QworkMoreScreenActivityTest {
    @Test
    public void eachCardOpensWhatItNames() {
        Activity more = Robolectric.buildActivity(QworkMoreScreenActivity.class).setup().get();
        more.findViewById(R.id.Qwork_more_apps).performClick();
        // The external link is only checked, not followed; no activity is built for it.
        Intent store = shadowOf(more).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Example%20Developer&hl=en", store.getDataString());

        Activity privacy = QworkCheckBpTest.next(more, R.id.Qwork_privacy);
        // Compared with the resource, so edits to the policy text do not break the test.
        assertEquals(privacy.getString(R.string.qwork_privacy_policy),
                ((TextView) privacy.findViewById(R.id.Qwork_privacy_text)).getText().toString());
        // Delivers the home id to onOptionsItemSelected as a tap on the Up arrow would.
        shadowOf(privacy).clickMenuItem(android.R.id.home);
        assertEquals(QworkMoreScreenActivity.class.getName(),
                shadowOf(privacy).getNextStartedActivity().getComponent().getClassName());

        // next reuses the more screen; intents from the earlier clicks have already been consumed.
        Activity about = QworkCheckBpTest.next(more, R.id.Qwork_about);
        // Exact text, so it must change whenever the shown version changes.
        assertEquals("Version Name:4.0", ((TextView) about.findViewById(R.id.Qwork_version_name)).getText().toString());
    }
}
