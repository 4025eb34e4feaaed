/*
 * Robolectric tests check the app's packaged resources and its launch setup. They check that each
 * generated resource id resolves back to the entry name its field was generated from. They check
 * that the __arcore_education layout inflates with its message text and two buttons, and that the
 * launch intent targets the player activity, which starts with the expected title.
 */
package com.JalvaZo.ThoraxViewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import com.unity3d.player.UnityPlayerActivity;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * This application context is shared by all three tests.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdNamesItsResource() throws Exception {
        for (Class<?> r : new Class<?>[] {R.class, com.vuforia.engine.ext.R.class}) {
            for (Class<?> type : r.getClasses()) {
                for (Field id : type.getFields()) {
                    // Field names use underscores where resource entry names may hold dots, so an
                    // entry "a.b" must match field a_b.
                    assertEquals(id.getName(), app.getResources().getResourceEntryName(id.getInt(null)).replace('.', '_'));
                }
            }
        }
    }

    @Test
    public void installPromptHoldsItsViews() {
        // With a non-null parent, the layout is attached and the parent is returned, so
        // findViewById searches the inflated children.
        View prompt = View.inflate(app, R.layout.__arcore_education, new FrameLayout(app));
        for (int id : new int[] {R.id.__arcore_messageText, R.id.__arcore_cancelButton, R.id.__arcore_continueButton}) {
            assertNotNull(prompt.findViewById(id));
        }
    }

    @Test
    public void launcherStartsThePlayer() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(UnityPlayerActivity.class.getName(), intent.getComponent().getClassName());
        // setup() drives the activity through create, start and resume before its title is read.
        assertEquals("ThoraxViewer", Robolectric.buildActivity(UnityPlayerActivity.class, intent).setup().get().getTitle());
    }
}
