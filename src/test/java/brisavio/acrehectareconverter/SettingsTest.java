/*
 * Checks the settings screen opened from either calculator: which pane and tab show, and how the
 * layout, font, colour and decimal-place choices reach the settings and calculator views. Colour
 * and font choices act on the settings screen at once, but the calculator only shows them after
 * Back. The last tests cover the choices saved when the activity is destroyed and the settings
 * file read at the next start. Colours are compared as the ARGB ints of the app's colour
 * resources.
 */
package brisavio.acrehectareconverter;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.FileOutputStream;

import static brisavio.acrehectareconverter.MainActivityTest.convert;
import static brisavio.acrehectareconverter.MainActivityTest.start;
import static brisavio.acrehectareconverter.MainActivityTest.tap;
import static brisavio.acrehectareconverter.MainActivityTest.text;
import static brisavio.acrehectareconverter.MainActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest
{
    /**
     * The cast assumes the view's background is a plain colour; a drawable of any other kind fails
     * the test with a ClassCastException.
     */
    static int colour(MainActivity activity, int id)
    {
        return ((ColorDrawable) activity.findViewById(id).getBackground()).getColor();
    }

    static int resource(int colourId)
    {
        // Resources.getColor(int) gives the resolved ARGB value, the same form
        // ColorDrawable.getColor returns, so the two can be compared with assertEquals.
        return RuntimeEnvironment.getApplication().getResources().getColor(colourId);
    }

    @Test
    public void settingsOpenFromBothCalculatorsAndTabsSwitchPanes()
    {
        MainActivity activity = start();
        tap(activity, "Settings");
        // Settings opens on the style pane, with the visual tab drawn in the "on" colour.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.styleSettings).getVisibility());
        assertEquals(resource(R.color.generalBGon), colour(activity, R.id.visualButton));

        activity.findViewById(R.id.generalButton).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.generalSettings).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.styleSettings).getVisibility());
        assertEquals(resource(R.color.generalBGon), colour(activity, R.id.generalButton));
        assertEquals(resource(R.color.generalBGoff), colour(activity, R.id.visualButton));

        activity.findViewById(R.id.visualButton).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.styleSettings).getVisibility());
        // Switching to the simple layout and going back shows that Settings can also be reached
        // from the simple calculator.
        activity.findViewById(R.id.simpleButton).performClick();
        activity.findViewById(R.id.backButton).performClick();
        tap(activity, "Settings");
        assertNotNull(activity.findViewById(R.id.settingsParent));
    }

    @Test
    public void layoutStyleChoiceShowsAfterBack()
    {
        MainActivity activity = start();
        tap(activity, "Settings");
        activity.findViewById(R.id.simpleButton).performClick();
        activity.findViewById(R.id.backButton).performClick();
        assertNotNull(activity.findViewById(R.id.simpleParent));
        // The classic root is no longer in the view tree once the simple layout shows.
        assertNull(activity.findViewById(R.id.classicParent));

        tap(activity, "Settings");
        activity.findViewById(R.id.classicButton).performClick();
        activity.findViewById(R.id.backButton).performClick();
        assertNotNull(activity.findViewById(R.id.classicParent));
    }

    @Test
    public void pickedFontRedrawsSettingsAndCalculator()
    {
        MainActivity activity = start();
        tap(activity, "Settings");
        activity.findViewById(R.id.fontb3).performClick();
        // assertSame checks for the very Typeface object held in font3, not an equal one, and the
        // settings text takes it at once.
        assertSame(activity.font3, ((TextView) activity.findViewById(R.id.options1)).getTypeface());
        activity.findViewById(R.id.backButton).performClick();
        assertSame(activity.font3, ((TextView) activity.findViewById(R.id.outputnum)).getTypeface());
    }

    @Test
    public void pickedColoursRecolourSettingsAtOnceAndCalculatorAfterBack()
    {
        MainActivity activity = start();
        tap(activity, "Settings");
        // The tapped words Plum and Red resolve to BG3 and TXT3. Each word must appear on exactly
        // one view for tap to work.
        tap(activity, "Plum");
        tap(activity, "Red");
        assertEquals(resource(R.color.BG3), colour(activity, R.id.settingsParent));
        assertEquals(resource(R.color.TXT3), ((TextView) activity.findViewById(R.id.options1)).getCurrentTextColor());

        activity.findViewById(R.id.backButton).performClick();
        assertEquals(resource(R.color.BG3), colour(activity, R.id.classicParent));
        // The Convert button is painted with the text colour as its background, not with the
        // background colour.
        assertEquals(resource(R.color.TXT3), colour(activity, R.id.convertButton));
        assertEquals(resource(R.color.TXT3), ((TextView) activity.findViewById(R.id.outputnum)).getCurrentTextColor());
    }

    @Test
    public void decimalPlacesSliderSetsTheResultsFormat()
    {
        MainActivity activity = start();
        tap(activity, "Settings");
        ((SeekBar) activity.findViewById(R.id.dpSlider)).setProgress(2);
        assertEquals("Decimal Places - 2", text(activity, R.id.options5));
        activity.findViewById(R.id.backButton).performClick();
        assertEquals("0.81", convert(activity, "2"));

        tap(activity, "Settings");
        ((SeekBar) activity.findViewById(R.id.dpSlider)).setProgress(0);
        activity.findViewById(R.id.backButton).performClick();
        // Zero places drops the point altogether: 0.809371 rounds to "1".
        assertEquals("1", convert(activity, "2"));
    }

    @Test
    public void choicesAreSavedOnDestroyAndInForceAtNextStart()
    {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = first.get();
        tap(activity, "Settings");
        activity.findViewById(R.id.simpleButton).performClick();
        tap(activity, "Pine");
        tap(activity, "Orange");
        activity.findViewById(R.id.fontb5).performClick();
        activity.findViewById(R.id.generalButton).performClick();
        ((SeekBar) activity.findViewById(R.id.dpSlider)).setProgress(2);
        // Destroying the first activity writes the choices. start() then builds a new activity in
        // the same app, and it reads them back.
        first.pause().stop().destroy();

        MainActivity next = start();
        // Pine, Orange, font 5, the general pane and two places all come back: the simple root,
        // BG4, TXT2, font5, 0.81 for 2 acres, and Settings opening on the general pane.
        assertNotNull(next.findViewById(R.id.simpleParent));
        assertEquals(resource(R.color.BG4), colour(next, R.id.simpleParent));
        assertEquals(resource(R.color.TXT2), ((TextView) next.findViewById(R.id.simpleLabel1)).getCurrentTextColor());
        assertSame(next.font5, ((TextView) next.findViewById(R.id.simpleLabel1)).getTypeface());
        type(next, R.id.simpleinput1, "2");
        assertEquals("0.81", text(next, R.id.simpleinput2));
        tap(next, "Settings");
        assertEquals(View.VISIBLE, next.findViewById(R.id.generalSettings).getVisibility());
    }

    @Test
    public void readKeepsDefaultsWithoutFileAndPastAShortFile() throws Exception
    {
        MainActivity fresh = start();
        // With no settings file, the fields keep their defaults, listed in the order style,
        // background, text colour, decimal places, option pane and font.
        assertFalse(fresh.save);
        assertEquals("1 2 1 5 1 1", fresh.style + " " + fresh.backGround + " " + fresh.textColour + " "
                + fresh.decimalPlaces + " " + fresh.optionPane + " " + fresh.font);

        // The file holds space-separated numbers in that same field order. Two numbers set only
        // the style and background, and the other fields keep their defaults.
        FileOutputStream out = RuntimeEnvironment.getApplication().openFileOutput("settings.txt", 0);
        out.write("2 3".getBytes());
        out.close();
        MainActivity shortFile = start();
        assertEquals("2 3 1 5 1 1", shortFile.style + " " + shortFile.backGround + " " + shortFile.textColour + " "
                + shortFile.decimalPlaces + " " + shortFile.optionPane + " " + shortFile.font);
        // Style 2 from the file selects the simple layout at start.
        assertNotNull(shortFile.findViewById(R.id.simpleParent));
    }
}
