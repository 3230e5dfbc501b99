/*
 * Builds the activity's launch intent from an HTML message and checks its flags, then starts the
 * activity under Robolectric. It checks that the markup renders as plain text with clickable links
 * that open a VIEW intent, and that a launch without that intent leaves the message empty.
 */
package com.galviria.kozuza;

import static android.content.Intent.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class KozuzaActivityTest {

    @Test
    public void showsMessageWithLinks() {
        Intent intent = KozuzaActivity.newIntent(RuntimeEnvironment.getApplication(), "<b>Hi</b><br><a href=\"http://a.b/\">go</a>");
        assertEquals(FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());
        KozuzaActivity activity = Robolectric.buildActivity(KozuzaActivity.class, intent).setup().get();
        assertNotNull(activity.getSupportActionBar());
        TextView view = activity.findViewById(R.id.activity_kozuza_message);
        // The br tag becomes a newline and other tags are dropped, so the bold text and the link
        // text join as "Hi\ngo".
        assertEquals("Hi\ngo", view.getText().toString());
        assertTrue(view.getMovementMethod() instanceof LinkMovementMethod);
        // Clicking the first URL span should start an ACTION_VIEW intent carrying the link's href.
        view.getUrls()[0].onClick(view);
        intent = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ACTION_VIEW, intent.getAction());
        assertEquals("http://a.b/", intent.getDataString());
        // This launch passes no intent, so no message reaches the view.
        view = Robolectric.buildActivity(KozuzaActivity.class).setup().get().findViewById(R.id.activity_kozuza_message);
        assertEquals(0, view.length());
    }
}
