/*
 * Drives the grid through real activities. openGrid clicks Home's chargeanim button and builds
 * CategoryActivity from the intent it started, choose taps an item and waits for its screen, and
 * mark reads an item's selected mark. Downloads finish by posting to the main looper, which these
 * tests run by idling it, so idleUntil polls and idles until the expected effect shows. The tests
 * check the item count and columns, that choosing saves, stores and marks the GIF, and that a
 * failed download changes nothing.
 */
package com.king.master.mobilefastcharger.mastercharginganimations.charginganimation.batteryanimator.bit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.king.master.mobilefastcharger.mastercharginganimations.charginganimation.batteryanimator.bit.Utils.MyPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/** The grid of animations and choosing one; needs the CDN stand-in (stubs/cdn). */
@RunWith(RobolectricTestRunner.class)
public class CategoryTest {

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // The loop runs at most 100 rounds of 100 ms, about ten seconds, before the final assert
        // fails. Each round idles the main looper so that posted download results run.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static ActivityController<CategoryActivity> openGrid() {
        Home_Activity home = Robolectric.buildActivity(Home_Activity.class).setup().get();
        home.findViewById(R.id.chargeanim).performClick();
        return Robolectric.buildActivity(CategoryActivity.class, shadowOf(home).getNextStartedActivity()).setup();
    }

    /** Taps grid item n after scrolling to it, and returns the screen it opens once the GIF is saved. */
    private static Intent choose(CategoryActivity grid, int n) throws InterruptedException {
        RecyclerView list = grid.findViewById(R.id.recyclerView);
        // n is 1-based, so item 5 is adapter position 4. Scrolling and then idling lays the item
        // out, because findViewHolderForAdapterPosition returns null for a position with no bound
        // view.
        list.scrollToPosition(n - 1);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(n - 1).itemView.performClick();
        // peek leaves the intent in place for the get below. The get consumes it, so later checks
        // see only newer starts.
        idleUntil(() -> shadowOf(grid).peekNextStartedActivity() != null);
        return shadowOf(grid).getNextStartedActivity();
    }

    private static int mark(CategoryActivity grid, int n) {
        RecyclerView list = grid.findViewById(R.id.recyclerView);
        return list.findViewHolderForAdapterPosition(n - 1).itemView.findViewById(R.id.selected).getVisibility();
    }

    @Test
    public void gridHas73AnimationsThreeARow() {
        RecyclerView list = openGrid().get().findViewById(R.id.recyclerView);
        assertEquals(73, list.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
    }

    @Test
    public void choosingDownloadsShowsAndMarksTheAnimation() throws InterruptedException {
        ActivityController<CategoryActivity> controller = openGrid();
        CategoryActivity grid = controller.get();
        MyPreferences preferences = new MyPreferences(grid);
        // Item 5's URL ends in anim_5.gif, so the adapter saves it under that name in the files
        // directory.
        Intent show = choose(grid, 5);
        File saved = new File(grid.getFilesDir(), "anim_5.gif");
        assertEquals(saved.getPath(), preferences.getCurrentAnimation());
        assertTrue(saved.length() > 0);

        ActivityController<AnimationActivity> screen = Robolectric.buildActivity(AnimationActivity.class, show).setup();
        // The test waits until the static gif_animation view holds a drawable before backing out
        // of the screen.
        idleUntil(() -> AnimationActivity.gif_animation.getDrawable() != null);
        screen.get().onBackPressed();
        screen.pause().stop().destroy();
        // The test relies on pausing and resuming the grid to rebind its cells, since the marks
        // are set only at bind time.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, mark(grid, 5));
        assertEquals(View.INVISIBLE, mark(grid, 6));

        choose(grid, 12);
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new File(grid.getFilesDir(), "anim_12.gif").getPath(), preferences.getCurrentAnimation());
        assertEquals(View.VISIBLE, mark(grid, 12));
    }

    @Test
    public void failedDownloadKeepsTheChoice() throws InterruptedException {
        CategoryActivity grid = openGrid().get();
        new MyPreferences(grid).setCurrentAnimation("/saved/anim_12.gif");
        ArrayList<MyListData> missing = new ArrayList<>();
        // anim_74 is one past the 73 animations the grid lists, and the test expects its download
        // to fail.
        missing.add(new MyListData("https://cdn.example/chargingannimation/anim_74.gif"));
        RecyclerView list = grid.findViewById(R.id.recyclerView);
        list.setAdapter(new MyListAdapter(grid, missing));
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        idleUntil(() -> "Download failed".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("/saved/anim_12.gif", new MyPreferences(grid).getCurrentAnimation());
        assertNull(shadowOf(grid).getNextStartedActivity());
    }
}
