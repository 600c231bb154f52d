/*
 * Drives MainActivity's calculator screens under Robolectric and checks the converted text, unit
 * labels, covers and toasts. The static helpers start an activity, type into a box, click a view
 * and read text back. SettingsTest imports these helpers, so both test classes share their
 * behaviour. Results are compared as strings, so the expected values also fix the default of five
 * decimal places: 2 acres gives "0.80937" hectares.
 */
package brisavio.acrehectareconverter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    /**
     * setup() takes the activity through create, start, resume and visible, so its views are laid
     * out and can be clicked when it is returned.
     */
    static MainActivity start()
    {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps the one view on the screen that shows this word and has no id of its own. */
    static void tap(Activity activity, String word)
    {
        ArrayList<View> found = new ArrayList<>();
        // A view matches if its text contains the word, so the word must be unique on screen. The
        // size assertion names the word and fails instead of clicking the wrong view.
        activity.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(word, 1, found.size());
        found.get(0).performClick();
    }

    static String text(Activity activity, int id)
    {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void type(Activity activity, int id, String value)
    {
        EditText box = activity.findViewById(id);
        // Focus comes first, as it would when a user types; setText then fires the box's text
        // listeners.
        box.requestFocus();
        box.setText(value);
    }

    /** Types the value into the classic calculator, presses Convert and reads the result. */
    static String convert(Activity activity, String value)
    {
        type(activity, R.id.inputnum, value);
        activity.findViewById(R.id.convertButton).performClick();
        return text(activity, R.id.outputnum);
    }

    @Test
    public void launchIntentOpensClassicCalculator()
    {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The manifest's launcher entry must name MainActivity. The start state is the classic
        // layout, with the first unit button checked and cover2 shown.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertNotNull(activity.findViewById(R.id.classicParent));
        assertTrue(activity.unitButton1.isChecked());
        assertEquals(View.VISIBLE, activity.cover2.getVisibility());
    }

    @Test
    public void convertButtonConvertsTowardsTheUnitNotChosen()
    {
        MainActivity activity = start();
        // With the first unit button checked, the input is in acres: 2 acres is 0.809371 hectares,
        // shown to five places.
        assertEquals("0.80937", convert(activity, "2"));
        assertEquals("Hectares", text(activity, R.id.outputUnit));

        activity.findViewById(R.id.unitButton2).performClick();
        assertEquals("2.47105", convert(activity, "1"));
        assertEquals("Acres", text(activity, R.id.outputUnit));
    }

    @Test
    public void unitButtonsConvertAtOnceAndSwapCovers()
    {
        MainActivity activity = start();
        type(activity, R.id.inputnum, "2");
        // Choosing a unit converts the text already in the box, so 2 becomes 4.94211 acres without
        // Convert being pressed.
        activity.findViewById(R.id.unitButton2).performClick();
        assertEquals("Acres", text(activity, R.id.outputUnit));
        assertEquals("4.94211", text(activity, R.id.outputnum));
        assertEquals(View.VISIBLE, activity.cover1.getVisibility());
        assertEquals(View.GONE, activity.cover2.getVisibility());

        // An empty box on a unit switch only resets the result to a dash and raises no toast,
        // unlike an empty box on the Convert button.
        type(activity, R.id.inputnum, "");
        activity.findViewById(R.id.unitButton1).performClick();
        assertTrue(activity.unitButton1.isChecked() && !activity.unitButton2.isChecked());
        assertEquals(View.GONE, activity.cover1.getVisibility());
        assertEquals(View.VISIBLE, activity.cover2.getVisibility());
        assertEquals("-", text(activity, R.id.outputnum));
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void emptyAndTooSmallInputsShowToastAndDash()
    {
        MainActivity activity = start();
        activity.findViewById(R.id.convertButton).performClick();
        assertEquals("Please Enter a Value to Convert", ShadowToast.getTextOfLatestToast());
        assertEquals("-", text(activity, R.id.outputnum));

        // 0.000001 is a valid number, yet the result is refused as too small and the dash stays.
        assertEquals("-", convert(activity, "0.000001"));
        assertEquals("Value is too Small", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void textThatIsNotANumberConvertsToNothing()
    {
        // These call Convert directly: text that does not parse as a number gives an empty string,
        // not an exception.
        assertEquals("", Convert.oneToTwo("1.2.3"));
        assertEquals("", Convert.twoToOne("-"));
    }

    @Test
    public void simpleCalculatorConvertsWhileTyping()
    {
        MainActivity activity = start();
        // The simple layout is reached through Settings, and the choice only shows after Back.
        tap(activity, "Settings");
        activity.findViewById(R.id.simpleButton).performClick();
        activity.findViewById(R.id.backButton).performClick();

        // Each box converts into the other as its text changes. 10 acres fills in 4.04686
        // hectares, 1 hectare fills in 2.47105 acres, and a lone point empties the other box.
        type(activity, R.id.simpleinput1, "10");
        assertEquals("4.04686", text(activity, R.id.simpleinput2));
        type(activity, R.id.simpleinput2, "1");
        assertEquals("2.47105", text(activity, R.id.simpleinput1));
        type(activity, R.id.simpleinput2, ".");
        assertEquals("", text(activity, R.id.simpleinput1));
    }
}
