/*
 * Robolectric tests check that the package's launcher intent opens MainActivity2 and that a Glide
 * banner load and the link views exist. They also check that each clickable view starts a Chrome
 * custom-tab view intent with a black toolbar, that an empty URL starts nothing, and that
 * destroying the activity clears the banner request. Each test builds a fresh activity with
 * setup(), which drives create, start and resume.
 */
package my.playwin.gamequiz.fast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;

import com.bumptech.glide.request.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivity2Test {
    /**
     * Glide keeps the request for a view target as a tag on iv1, so a null result means no load
     * was started there.
     */
    private static Request bannerRequest(MainActivity2 activity) {
        return (Request) activity.findViewById(R.id.iv1).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
    }

    @Test
    public void launcherStartsMainActivity2WithBannerAndLinks() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("my.playwin.gamequiz.fast");
        assertEquals(MainActivity2.class.getName(), launch.getComponent().getClassName());
        MainActivity2 activity = Robolectric.buildActivity(MainActivity2.class, launch).setup().get();
        assertNotNull(bannerRequest(activity));
        for (int id : new int[] {R.id.tv1, R.id.tv2, R.id.tv3pp}) {
            assertNotNull(activity.findViewById(id));
        }
    }

    @Test
    public void linksOpenTheirUrlInChromeCustomTab() {
        MainActivity2 activity = Robolectric.buildActivity(MainActivity2.class).setup().get();
        int[] ids = {R.id.iv1, R.id.tv1, R.id.tv2, R.id.tv3pp};
        // URLs pair with ids by index, so iv1 and tv2 both expect the same quiz address.
        String[] urls = {"https://quiz.example/", "http://games.example/", "https://quiz.example/",
                "https://privacy.example/privacy-policy.html"};
        for (int i = 0; i < ids.length; i++) {
            activity.findViewById(ids[i]).performClick();
            // Taking the intent removes it, so each pass sees only the one its own click started.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(Uri.parse(urls[i]), intent.getData());
            assertEquals("com.android.chrome", intent.getPackage());
            // The default of 0 makes a missing extra fail, because 0 differs from Color.BLACK.
            assertEquals(Color.BLACK, intent.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", 0));
        }
    }

    @Test
    public void emptyUrlStartsNothing() {
        MainActivity2 activity = Robolectric.buildActivity(MainActivity2.class).setup().get();
        activity.openUrl("");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void destroyClearsBannerRequest() {
        ActivityController<MainActivity2> controller = Robolectric.buildActivity(MainActivity2.class).setup();
        // The request is captured before teardown so the same object can be checked once the
        // activity is destroyed.
        Request request = bannerRequest(controller.get());
        controller.pause().stop().destroy();
        assertTrue(request.isCleared());
    }
}
