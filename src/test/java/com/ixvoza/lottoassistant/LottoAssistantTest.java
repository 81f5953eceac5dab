/*
 * Drives the lotto app under Robolectric from its launcher screen through the mode menu, the
 * number grid and the rows screen. It checks labels, button states and the extras passed between
 * screens. startApp and start build real activities, next follows the intent an activity has just
 * started, and pick chains these to reach the numbers screen with chosen cells tapped. Each test
 * builds its own activities from the launcher.
 */
package com.ixvoza.lottoassistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import java.util.stream.IntStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * One test a job, each through the activities as the app joins them: every screen after the first
 * is started from the intent that the screen before it sent.
 */
@RunWith(RobolectricTestRunner.class)
public class LottoAssistantTest {

    /**
     * Builds the activity class that the intent names and runs it through create, start and resume
     * with that intent. The intent must name its component, because an implicit intent has a null
     * component here.
     */
    private static Activity start(Intent intent) throws Exception {
        Class<?> activity = Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(activity.asSubclass(Activity.class), intent).setup().get();
    }

    private static Activity next(Activity from) throws Exception {
        // Robolectric returns and removes the most recent intent that the activity started, so
        // each started screen can be followed only once. If nothing was started, this gets null
        // and start fails.
        return start(shadowOf(from).getNextStartedActivity());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int image(View view) {
        // Gives the drawable resource id that the background was loaded from, so a swapped button
        // image can be compared with R.drawable values.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    private static Activity startApp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The package's launch intent names the launcher activity, which the tests expect to be
        // the mode screen.
        return start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    /** Opens numbers from the mode menu's sub-button for the mode, and taps the grid cells. */
    private static Activity pick(int mode, int... cells) throws Exception {
        Activity start = startApp();
        ViewGroup menu = start.findViewById(R.id.circle_menu);
        menu.getChildAt(0).performClick();
        // Child 0 is the main button, which opens the menu, and the sub-buttons follow it. Child
        // mode - 4 therefore maps mode 5 to child 1 and mode 10 to child 6, and tapping it starts
        // the numbers screen.
        menu.getChildAt(mode - 4).performClick();
        Activity numbers = next(start);
        GridView grid = numbers.findViewById(R.id.gridView);
        for (int cell : cells) {
            // Position and id are both the cell index, and cell 0 holds number 1, as pickNumbers
            // shows.
            grid.performItemClick(null, cell, cell);
        }
        return numbers;
    }

    @Test
    public void start() throws Exception {
        Activity mode = startApp();
        assertTrue(mode instanceof mode);
        assertEquals(mode.getString(R.string.modeView), text(mode, R.id.modeView));
        ViewGroup menu = mode.findViewById(R.id.circle_menu);
        // There are seven children: the main button and six sub-buttons, one for each mode from 5
        // to 10 as pick maps them.
        assertEquals(7, menu.getChildCount());
        menu.getChildAt(0).performClick();
        for (int i = 1; i <= 6; i++) {
            assertEquals(View.VISIBLE, menu.getChildAt(i).getVisibility());
        }
        // A second tap on the main button closes the menu again.
        menu.getChildAt(0).performClick();
        assertEquals(View.GONE, menu.getChildAt(1).getVisibility());
    }

    @Test
    public void pickMode() throws Exception {
        Activity numbers = pick(7);
        assertEquals(7, numbers.getIntent().getIntExtra("passedLottoMode", 0));
        assertEquals("Mode: 7", text(numbers, R.id.mode));
        assertEquals("Rows: 0", text(numbers, R.id.rows));
        for (int label : new int[] {R.id.mode, R.id.rows}) {
            View view = numbers.findViewById(label);
            assertEquals(Color.YELLOW, ((ColorDrawable) view.getBackground()).getColor());
        }
        // The grid holds 50 cells, numbers 1 to 50.
        assertEquals(50, ((GridView) numbers.findViewById(R.id.gridView)).getAdapter().getCount());
        // With no rows yet, the show button stays off.
        assertFalse(numbers.findViewById(R.id.showButton).isEnabled());
    }

    @Test
    public void pickNumbers() throws Exception {
        // Four numbers in mode 5 are too few for a row, so the count stays 0 and the show button
        // keeps its next image.
        Activity numbers = pick(5, 0, 1, 2, 3);
        View show = numbers.findViewById(R.id.showButton);
        assertEquals("Rows: 0", text(numbers, R.id.rows));
        assertFalse(show.isEnabled());
        assertEquals(R.drawable.next, image(show));

        GridView grid = numbers.findViewById(R.id.gridView);
        // Cell 2 is tapped a second time here, yet the list still holds each of 1 to 7 once, so a
        // repeated tap neither removes nor doubles a number.
        for (int cell : new int[] {4, 5, 2, 6}) {
            grid.performItemClick(null, cell, cell);
        }
        // Seven numbers in mode 5 give C(7,5) = 7*6/2 = 21 rows.
        assertEquals("Rows: 21", text(numbers, R.id.rows));
        assertEquals("[1, 2, 3, 4, 5, 6, 7]", text(numbers, R.id.selectedNumbers));
        assertTrue(show.isEnabled());
        assertEquals(R.drawable.next2, image(show));

        // Every number in mode 10 gives C(50,10) = 10272278170 rows, which is beyond the int
        // range, so the count has to pass as a long extra.
        Activity all = pick(10, IntStream.range(0, 50).toArray());
        assertEquals("Rows: 10272278170", text(all, R.id.rows));
        all.findViewById(R.id.showButton).performClick();
        Intent rows = shadowOf(all).getNextStartedActivity();
        assertEquals(10272278170L, rows.getLongExtra("passedRowCount", 0));
    }

    @Test
    public void reset() throws Exception {
        Activity numbers = pick(5, 0, 1, 2, 3, 4, 5);
        View show = numbers.findViewById(R.id.showButton);
        numbers.findViewById(R.id.resetButton).performClick();
        assertEquals("Rows: 0", text(numbers, R.id.rows));
        assertEquals(numbers.getString(R.string.selectedNumbers), text(numbers, R.id.selectedNumbers));
        assertFalse(show.isEnabled());
        assertEquals(R.drawable.next, image(show));
    }

    @Test
    public void showRows() throws Exception {
        Activity numbers = pick(5, 10, 11, 12, 13, 14, 15, 16);
        numbers.findViewById(R.id.showButton).performClick();
        Activity rows = next(numbers);
        String[] lines = text(rows, R.id.printRows).split("\n");
        assertEquals(21, lines.length);
        for (String line : lines) {
            // Trimming drops the spacing around each row before the split on single spaces. Cells
            // 10 to 16 are numbers 11 to 17.
            String[] row = line.trim().split(" ");
            assertEquals(5, row.length);
            for (String number : row) {
                int n = Integer.parseInt(number);
                assertTrue(n >= 11 && n <= 17);
            }
        }
    }

    @Test
    public void homeAndBack() throws Exception {
        Activity numbers = pick(6, 0, 1, 2, 3, 4, 5);
        // The numbers activity still exists after this, so its show button can be tapped next.
        // Each next call takes the intent that was just started.
        numbers.findViewById(R.id.startButton).performClick();
        assertTrue(next(numbers) instanceof mode);

        numbers.findViewById(R.id.showButton).performClick();
        Activity rows = next(numbers);
        rows.findViewById(R.id.startButton).performClick();
        assertTrue(next(rows) instanceof mode);

        // Back starts a new numbers screen for mode 6 with an empty pick, not the old selection.
        rows.findViewById(R.id.backButton).performClick();
        Activity back = next(rows);
        assertEquals("Mode: 6", text(back, R.id.mode));
        assertEquals("Rows: 0", text(back, R.id.rows));
        assertEquals(back.getString(R.string.selectedNumbers), text(back, R.id.selectedNumbers));
    }
}
