/*
 * Robolectric tests for the app's launcher activity. Each test starts it fresh, fills the four
 * input fields, clicks calculate or reset, then checks the gratuity text and which result views
 * are shown. All helpers work on the shared field a, so launch must run first.
 */
package com.project.satya.satyaproject1;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static final int[] FIELDS = {R.id.salary, R.id.da_allownce, R.id.years, R.id.months};
    static final int[] HIDDEN = {R.id.yourGratuity, R.id.gratuity, R.id.reset};
    Activity a;

    @Before
    public void launch() throws Exception {
        Intent i = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.project.satya.satyaproject1");
        // The activity class comes from the package's launch intent, and setup() takes it through
        // create, start and resume.
        a = Robolectric.buildActivity(Class.forName(i.getComponent().getClassName())
                .asSubclass(Activity.class), i).setup().get();
    }

    String text(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    String calculate(String... values) {
        // values needs at least four entries, given in FIELDS order.
        for (int k = 0; k < 4; k++) ((TextView) a.findViewById(FIELDS[k])).setText(values[k]);
        a.findViewById(R.id.calculate).performClick();
        return text(R.id.gratuity);
    }

    void assertShown(int visibility) {
        for (int id : HIDDEN) assertEquals(visibility, a.findViewById(id).getVisibility());
    }

    @Test
    public void opensWithResultHidden() {
        assertEquals(View.VISIBLE, a.findViewById(R.id.calculate).getVisibility());
        assertShown(View.GONE);
    }

    @Test
    public void calculateShowsGratuity() {
        assertEquals("165000", calculate("20000", "6000", "10", "7"));
        assertShown(View.VISIBLE);
    }

    @Test
    public void sixMonthsAddNoYearEmptyFieldsKeepValuesAndCapApplies() {
        // Six months give 150000 and seven give 165000 above, one year's 15000 apart.
        assertEquals("150000", calculate("20000", "6000", "10", "6"));
        // Empty fields keep the values from the previous click, so the result repeats.
        assertEquals("150000", calculate("", "", "", ""));
        assertEquals("165000", calculate("", "", "", "7"));
        assertEquals("165000", calculate("", "", "", ""));
        // The stored years and months would give more than 1000000, so this expects a cap at that
        // amount.
        assertEquals("1000000", calculate("1000000", "", "", ""));
    }

    @Test
    public void resetClearsHidesAndZeroes() {
        for (String[] probe : new String[][] {{"", "", "1", ""}, {"26", "", "", ""}}) {
            calculate("20000", "6000", "10", "7");
            a.findViewById(R.id.reset).performClick();
            for (int id : FIELDS) assertEquals("", text(id));
            assertEquals("", text(R.id.gratuity));
            assertShown(View.GONE);
            // The result is "0" with only one field filled, so reset also cleared the values kept
            // from earlier clicks.
            assertEquals("0", calculate(probe));
        }
    }
}
