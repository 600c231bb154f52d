package brisavio.acrehectareconverter;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;

public class MainActivity extends AppCompatActivity {
    String label1 = "Acres";
    String label2 = "Hectares";
    int style = 1;
    int backGround = 2;
    int textColour = 1;
    int decimalPlaces = 5;
    int optionPane = 1;
    int font = 1;
    String txtColor1 = "#96FAFF";
    String txtColor2 = "#FFBA58";
    String txtColor3 = "#FF6B6B";
    String txtColor4 = "#8CFF64";
    String txtColor5 = "#FEF6EC";
    Typeface currentFont;
    Typeface font1, font2, font3, font4, font5;
    Boolean save = false;

    EditText input, simpleinput2, simpleinput1;
    LinearLayout simpleParent, styleSettings, generalSettings, settingsParent;
    RelativeLayout classicParent;
    TextView textout, textout2, simpleLabel1, simpleLabel2, options1, options2, options3, options4, options5;
    SeekBar dpSlider;
    Button generalButton, visualButton, classicButton, simpleButton, convertButton, backButton, fontb1, fontb2, fontb3, fontb4, fontb5;
    ToggleButton unitButton1, unitButton2;
    ImageView cover1, cover2;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // read() must run before the fonts and layout are chosen, because it overwrites style,
        // font, backGround, textColour and decimalPlaces with the saved values.
        read();//read in the users saved settings if they exist
        declareFonts();//predefine all the fonts
        // loadFonts picks from font1 to font5, so declareFonts has to run first. Otherwise
        // currentFont would be set to null.
        loadFonts();//load in the last user-selected font or font-1
        if (style == 1)
        {
            setContentView(R.layout.classic);
            classicSetUp();
            setClassicColours();
        }
        if (style == 2)
        {
            setContentView(R.layout.simple);
            simpleSetup();
            setSimpleColours();
        }
        // Convert.df is only assigned in setDecimalPlaces, so it must be called at start-up before
        // any conversion runs.
        setDecimalPlaces(decimalPlaces);//set the decimal places to the last used or default value
    }

    public void declareFonts()//where the font files are loaded into the program when launched
    {
        font1 = Typeface.createFromAsset(getAssets(), "fonts/font1.ttf");
        font2 = Typeface.createFromAsset(getAssets(), "fonts/font2.ttf");
        font3 = Typeface.createFromAsset(getAssets(), "fonts/font3.ttf");
        font4 = Typeface.createFromAsset(getAssets(), "fonts/font4.ttf");
        font5 = Typeface.createFromAsset(getAssets(), "fonts/font5.ttf");
    }

    public void loadFonts()//to set up the correct font for the application
    {
        try
        {
            // Any font value outside 1-5 matches no branch and leaves currentFont unset.
            if (font == 1)
            {
                currentFont = font1;
            }
            if (font == 2)
            {
                currentFont = font2;
            }
            if (font == 3)
            {
                currentFont = font3;
            }
            if (font == 4)
            {
                currentFont = font4;
            }
            if (font == 5)
            {
                currentFont = font5;
            }
        } catch (Exception e)
        {
            // This only runs if an exception is thrown inside the try. Plain field assignments do
            // not throw, so the fallback is reached rarely if ever.
            currentFont = Typeface.createFromAsset(this.getAssets(), "fonts/font1.ttf");
        }//if there is a problem when loading the users desired font, font1 is the fallback
    }

    public void showVisuals(View v)//refers to the 'Style Settings' button
    {
        styleSettings.setVisibility(View.VISIBLE);
        generalSettings.setVisibility(View.GONE);
        generalButton.setBackgroundResource(R.color.generalBGoff);
        visualButton.setBackgroundResource(R.color.generalBGon);
        optionPane = 1;
    }

    public void showGeneral(View v)//refers to the 'General Settings' Button
    {
        generalSettings.setVisibility(View.VISIBLE);
        styleSettings.setVisibility(View.GONE);
        generalButton.setBackgroundResource(R.color.generalBGon);
        visualButton.setBackgroundResource(R.color.generalBGoff);
        optionPane = 2;
    }

    public boolean validInput(String userInput, int layout)//to check if their input is a valid number to be converted/calculated
    {
        boolean valid = true;
        // Only these three exact strings are rejected. Other text that Double.parseDouble cannot
        // read, such as "-" or "1.2.3", passes this check.
        if (userInput.equals("") || userInput.equals(".") || userInput.equals(" "))
        {
            // The simple layout has no textout view, so the dash is only written for the classic
            // layout (layout 1).
            if (layout == 1)//classic layout
            {
                textout.setText("-");
            }
            valid = false;
        }//in these cases the input is not valid
        return valid;
    }

    public boolean tooSmall(double value, int style)//to explain why any small value is not covered in full
    {
        boolean small = true;
        // Anything below 0.00001, including zero and negative numbers, counts as too small and is
        // not converted. For example, 0.000009 gives a toast instead of a result.
        if (value < 0.00001)
        {
            // The dash is only written on the classic layout, where textout exists.
            if (style == 1)
            {
                textout.setText("-");
            }
            Toast.makeText(getApplicationContext(), "Value is too Small", Toast.LENGTH_SHORT).show();
        } else
        {
            small = false;
        }
        return small;
    }

    public void sendToOutput(String label, String value)//to display the value in the output field and a label above it, to the user
    {
        textout2.setText(label);
        textout.setText(value);
    }

    /**
     * The two toggle buttons are kept mutually exclusive: checking one unchecks the other. The
     * covers and the output label follow whichever unit is being converted to.
     */
    public void press1()//for the classic layout button with label1 on it
    {
        // When unit 1 is checked, the input is in label1 units and the output is labelled label2.
        // For example, Acres are converted into Hectares.
        if (unitButton1.isChecked())
        {
            unitButton2.setChecked(false);
            cover2.setVisibility(View.VISIBLE);
            cover1.setVisibility(View.GONE);
            textout2.setText(label2);
        } else
        {
            unitButton2.setChecked(true);
            cover2.setVisibility(View.GONE);
            cover1.setVisibility(View.VISIBLE);
            textout2.setText(label1);
        }
    }

    public void press2()//for the classic layout button with label2 on it
    {
        if (unitButton2.isChecked())
        {
            unitButton1.setChecked(false);
            cover2.setVisibility(View.GONE);
            cover1.setVisibility(View.VISIBLE);
            textout2.setText(label1);
        } else
        {
            unitButton1.setChecked(true);
            cover2.setVisibility(View.VISIBLE);
            cover1.setVisibility(View.GONE);
            textout2.setText(label2);
        }
    }

    public void setClassic(View v)//for the classic button on the settings > 'Layout Style' page
    {
        // Only the flag changes here. The layout itself is rebuilt the next time showCalculator or
        // onCreate runs.
        style = 1;//this changes the style of the layout when the calculator is reloaded
        classicButton.setBackgroundResource(R.drawable.classicexamples);
        simpleButton.setBackgroundResource(R.drawable.simpleexample);
    }

    public void setSimple(View v)//for the simple button on the settings > 'Layout settings' page
    {
        style = 2;//the style of the layout is then loaded to this on the next load
        simpleButton.setBackgroundResource(R.drawable.simpleexamples);
        classicButton.setBackgroundResource(R.drawable.classicexample);
    }

    /**
     * Each setContentView replaces the view tree, so the matching setup method must re-find the
     * views before the colour method touches them.
     */
    public void showCalculator(View v)//this is called when the 'back' button is pushed on the settings page
    {
        if (style == 1)
        {
            setContentView(R.layout.classic);
            classicSetUp();
            setClassicColours();
        }
        if (style == 2)//either the classic or simple layouts can become the main content view depending on what the user has selected in settings
        {
            setContentView(R.layout.simple);
            simpleSetup();
            setSimpleColours();
        }
    }

    public void showSettings(View v)//refers to the settings button
    {
        // The settings views only exist after this setContentView. settingsSetup must run before
        // setSettingsColours, or the colour calls would hit stale or null references.
        setContentView(R.layout.settings);
        settingsSetup();
        setSettingsColours();
    }

    /**
     * Background and text colours are chosen by index 1 to 5. An index outside that range leaves
     * the layout's default colours in place.
     */
    public void setSimpleColours()//to adapt any colour changes the user has made to the settings to this particular layout
    {
        if (backGround == 1)
        {
            simpleParent.setBackgroundResource(R.color.BG1);
        }
        if (backGround == 2)
        {
            simpleParent.setBackgroundResource(R.color.BG2);
        }
        if (backGround == 3)
        {
            simpleParent.setBackgroundResource(R.color.BG3);
        }
        if (backGround == 4)
        {
            simpleParent.setBackgroundResource(R.color.BG4);
        }
        if (backGround == 5)
        {
            simpleParent.setBackgroundResource(R.color.BG5);
        }
        if (textColour == 1)
        {
            simpleinput1.setTextColor(Color.parseColor(txtColor1));
            // SRC_ATOP tints only the pixels already drawn by the field's background, so the
            // underline changes colour without covering the text.
            simpleinput1.getBackground().setColorFilter(getResources().getColor(R.color.TXT1), PorterDuff.Mode.SRC_ATOP);
            simpleinput2.setTextColor(Color.parseColor(txtColor1));
            simpleinput2.getBackground().setColorFilter(getResources().getColor(R.color.TXT1), PorterDuff.Mode.SRC_ATOP);
            simpleLabel1.setTextColor(Color.parseColor(txtColor1));
            simpleLabel2.setTextColor(Color.parseColor(txtColor1));
        }
        if (textColour == 2)
        {
            simpleinput1.setTextColor(Color.parseColor(txtColor2));
            simpleinput1.getBackground().setColorFilter(getResources().getColor(R.color.TXT2), PorterDuff.Mode.SRC_ATOP);
            simpleinput2.setTextColor(Color.parseColor(txtColor2));
            simpleinput2.getBackground().setColorFilter(getResources().getColor(R.color.TXT2), PorterDuff.Mode.SRC_ATOP);
            simpleLabel1.setTextColor(Color.parseColor(txtColor2));
            simpleLabel2.setTextColor(Color.parseColor(txtColor2));
        }
        if (textColour == 3)
        {
            simpleinput1.setTextColor(Color.parseColor(txtColor3));
            simpleinput1.getBackground().setColorFilter(getResources().getColor(R.color.TXT3), PorterDuff.Mode.SRC_ATOP);
            simpleinput2.setTextColor(Color.parseColor(txtColor3));
            simpleinput2.getBackground().setColorFilter(getResources().getColor(R.color.TXT3), PorterDuff.Mode.SRC_ATOP);
            simpleLabel1.setTextColor(Color.parseColor(txtColor3));
            simpleLabel2.setTextColor(Color.parseColor(txtColor3));
        }
        if (textColour == 4)
        {
            simpleinput1.setTextColor(Color.parseColor(txtColor4));
            simpleinput1.getBackground().setColorFilter(getResources().getColor(R.color.TXT4), PorterDuff.Mode.SRC_ATOP);
            simpleinput2.setTextColor(Color.parseColor(txtColor4));
            simpleinput2.getBackground().setColorFilter(getResources().getColor(R.color.TXT4), PorterDuff.Mode.SRC_ATOP);
            simpleLabel1.setTextColor(Color.parseColor(txtColor4));
            simpleLabel2.setTextColor(Color.parseColor(txtColor4));
        }
        if (textColour == 5)
        {
            simpleinput1.setTextColor(Color.parseColor(txtColor5));
            simpleinput1.getBackground().setColorFilter(getResources().getColor(R.color.TXT5), PorterDuff.Mode.SRC_ATOP);
            simpleinput2.setTextColor(Color.parseColor(txtColor5));
            simpleinput2.getBackground().setColorFilter(getResources().getColor(R.color.TXT5), PorterDuff.Mode.SRC_ATOP);
            simpleLabel1.setTextColor(Color.parseColor(txtColor5));
            simpleLabel2.setTextColor(Color.parseColor(txtColor5));
        }
    }

    public void setClassicColours()//to adapt any colour changes the user has made to the settings to this particular layout
    {
        if (backGround == 1)
        {
            classicParent.setBackgroundResource(R.color.BG1);
        }
        if (backGround == 2)
        {
            classicParent.setBackgroundResource(R.color.BG2);
        }
        if (backGround == 3)
        {
            classicParent.setBackgroundResource(R.color.BG3);
        }
        if (backGround == 4)
        {
            classicParent.setBackgroundResource(R.color.BG4);
        }
        if (backGround == 5)
        {
            classicParent.setBackgroundResource(R.color.BG5);
        }
        if (textColour == 1)
        {
            input.setTextColor(Color.parseColor(txtColor1));
            input.getBackground().setColorFilter(getResources().getColor(R.color.TXT1), PorterDuff.Mode.SRC_ATOP);
            textout2.setTextColor(Color.parseColor(txtColor1));
            textout.setTextColor(Color.parseColor(txtColor1));
            unitButton1.setBackgroundColor(Color.parseColor(txtColor1));
            unitButton2.setBackgroundColor(Color.parseColor(txtColor1));
            convertButton.setBackgroundColor(Color.parseColor(txtColor1));
        }
        if (textColour == 2)
        {
            input.setTextColor(Color.parseColor(txtColor2));
            input.getBackground().setColorFilter(getResources().getColor(R.color.TXT2), PorterDuff.Mode.SRC_ATOP);
            textout2.setTextColor(Color.parseColor(txtColor2));
            textout.setTextColor(Color.parseColor(txtColor2));
            unitButton1.setBackgroundColor(Color.parseColor(txtColor2));
            unitButton2.setBackgroundColor(Color.parseColor(txtColor2));
            convertButton.setBackgroundColor(Color.parseColor(txtColor2));
        }
        if (textColour == 3)
        {
            input.setTextColor(Color.parseColor(txtColor3));
            input.getBackground().setColorFilter(getResources().getColor(R.color.TXT3), PorterDuff.Mode.SRC_ATOP);
            textout2.setTextColor(Color.parseColor(txtColor3));
            textout.setTextColor(Color.parseColor(txtColor3));
            unitButton1.setBackgroundColor(Color.parseColor(txtColor3));
            unitButton2.setBackgroundColor(Color.parseColor(txtColor3));
            convertButton.setBackgroundColor(Color.parseColor(txtColor3));
        }
        if (textColour == 4)
        {
            input.setTextColor(Color.parseColor(txtColor4));
            input.getBackground().setColorFilter(getResources().getColor(R.color.TXT4), PorterDuff.Mode.SRC_ATOP);
            textout2.setTextColor(Color.parseColor(txtColor4));
            textout.setTextColor(Color.parseColor(txtColor4));
            unitButton1.setBackgroundColor(Color.parseColor(txtColor4));
            unitButton2.setBackgroundColor(Color.parseColor(txtColor4));
            convertButton.setBackgroundColor(Color.parseColor(txtColor4));
        }
        if (textColour == 5)
        {
            input.setTextColor(Color.parseColor(txtColor5));
            input.getBackground().setColorFilter(getResources().getColor(R.color.TXT5), PorterDuff.Mode.SRC_ATOP);
            textout2.setTextColor(Color.parseColor(txtColor5));
            textout.setTextColor(Color.parseColor(txtColor5));
            unitButton1.setBackgroundColor(Color.parseColor(txtColor5));
            unitButton2.setBackgroundColor(Color.parseColor(txtColor5));
            convertButton.setBackgroundColor(Color.parseColor(txtColor5));
        }
    }

    /**
     * The font buttons take the page background colour so they blend into the settings page. Their
     * text takes the chosen text colour.
     */
    public void setSettingsColours()//page maintains a consistent style for all individual views
    {
        if (backGround == 1)
        {
            settingsParent.setBackgroundResource(R.color.BG1);
            fontb1.setBackgroundResource(R.color.BG1);
            fontb2.setBackgroundResource(R.color.BG1);
            fontb3.setBackgroundResource(R.color.BG1);
            fontb4.setBackgroundResource(R.color.BG1);
            fontb5.setBackgroundResource(R.color.BG1);
        }
        if (backGround == 2)
        {
            settingsParent.setBackgroundResource(R.color.BG2);
            fontb1.setBackgroundResource(R.color.BG2);
            fontb2.setBackgroundResource(R.color.BG2);
            fontb3.setBackgroundResource(R.color.BG2);
            fontb4.setBackgroundResource(R.color.BG2);
            fontb5.setBackgroundResource(R.color.BG2);
        }
        if (backGround == 3)
        {
            settingsParent.setBackgroundResource(R.color.BG3);
            fontb1.setBackgroundResource(R.color.BG3);
            fontb2.setBackgroundResource(R.color.BG3);
            fontb3.setBackgroundResource(R.color.BG3);
            fontb4.setBackgroundResource(R.color.BG3);
            fontb5.setBackgroundResource(R.color.BG3);
        }
        if (backGround == 4)
        {
            settingsParent.setBackgroundResource(R.color.BG4);
            fontb1.setBackgroundResource(R.color.BG4);
            fontb2.setBackgroundResource(R.color.BG4);
            fontb3.setBackgroundResource(R.color.BG4);
            fontb4.setBackgroundResource(R.color.BG4);
            fontb5.setBackgroundResource(R.color.BG4);
        }
        if (backGround == 5)
        {
            settingsParent.setBackgroundResource(R.color.BG5);
            fontb1.setBackgroundResource(R.color.BG5);
            fontb2.setBackgroundResource(R.color.BG5);
            fontb3.setBackgroundResource(R.color.BG5);
            fontb4.setBackgroundResource(R.color.BG5);
            fontb5.setBackgroundResource(R.color.BG5);
        }
        if (textColour == 1)
        {
            options1.setTextColor(Color.parseColor(txtColor1));
            options2.setTextColor(Color.parseColor(txtColor1));
            options3.setTextColor(Color.parseColor(txtColor1));
            options4.setTextColor(Color.parseColor(txtColor1));
            options5.setTextColor(Color.parseColor(txtColor1));
            // MULTIPLY blends the colour with the slider's existing progress drawable instead of
            // replacing it outright.
            dpSlider.getProgressDrawable().setColorFilter(Color.parseColor(txtColor1), PorterDuff.Mode.MULTIPLY);
            fontb1.setTextColor(Color.parseColor(txtColor1));
            fontb2.setTextColor(Color.parseColor(txtColor1));
            fontb3.setTextColor(Color.parseColor(txtColor1));
            fontb4.setTextColor(Color.parseColor(txtColor1));
            fontb5.setTextColor(Color.parseColor(txtColor1));
        }
        if (textColour == 2)
        {
            options1.setTextColor(Color.parseColor(txtColor2));
            options2.setTextColor(Color.parseColor(txtColor2));
            options3.setTextColor(Color.parseColor(txtColor2));
            options4.setTextColor(Color.parseColor(txtColor2));
            options5.setTextColor(Color.parseColor(txtColor2));
            dpSlider.getProgressDrawable().setColorFilter(Color.parseColor(txtColor2), PorterDuff.Mode.MULTIPLY);
            fontb1.setTextColor(Color.parseColor(txtColor2));
            fontb2.setTextColor(Color.parseColor(txtColor2));
            fontb3.setTextColor(Color.parseColor(txtColor2));
            fontb4.setTextColor(Color.parseColor(txtColor2));
            fontb5.setTextColor(Color.parseColor(txtColor2));
        }
        if (textColour == 3)
        {
            options1.setTextColor(Color.parseColor(txtColor3));
            options2.setTextColor(Color.parseColor(txtColor3));
            options3.setTextColor(Color.parseColor(txtColor3));
            options4.setTextColor(Color.parseColor(txtColor3));
            options5.setTextColor(Color.parseColor(txtColor3));
            dpSlider.getProgressDrawable().setColorFilter(Color.parseColor(txtColor3), PorterDuff.Mode.MULTIPLY);
            fontb1.setTextColor(Color.parseColor(txtColor3));
            fontb2.setTextColor(Color.parseColor(txtColor3));
            fontb3.setTextColor(Color.parseColor(txtColor3));
            fontb4.setTextColor(Color.parseColor(txtColor3));
            fontb5.setTextColor(Color.parseColor(txtColor3));
        }
        if (textColour == 4)
        {
            options1.setTextColor(Color.parseColor(txtColor4));
            options2.setTextColor(Color.parseColor(txtColor4));
            options3.setTextColor(Color.parseColor(txtColor4));
            options4.setTextColor(Color.parseColor(txtColor4));
            options5.setTextColor(Color.parseColor(txtColor4));
            dpSlider.getProgressDrawable().setColorFilter(Color.parseColor(txtColor4), PorterDuff.Mode.MULTIPLY);
            fontb1.setTextColor(Color.parseColor(txtColor4));
            fontb2.setTextColor(Color.parseColor(txtColor4));
            fontb3.setTextColor(Color.parseColor(txtColor4));
            fontb4.setTextColor(Color.parseColor(txtColor4));
            fontb5.setTextColor(Color.parseColor(txtColor4));
        }
        if (textColour == 5)
        {
            options1.setTextColor(Color.parseColor(txtColor5));
            options2.setTextColor(Color.parseColor(txtColor5));
            options3.setTextColor(Color.parseColor(txtColor5));
            options4.setTextColor(Color.parseColor(txtColor5));
            options5.setTextColor(Color.parseColor(txtColor5));
            dpSlider.getProgressDrawable().setColorFilter(Color.parseColor(txtColor5), PorterDuff.Mode.MULTIPLY);
            fontb1.setTextColor(Color.parseColor(txtColor5));
            fontb2.setTextColor(Color.parseColor(txtColor5));
            fontb3.setTextColor(Color.parseColor(txtColor5));
            fontb4.setTextColor(Color.parseColor(txtColor5));
            fontb5.setTextColor(Color.parseColor(txtColor5));
        }
    }

    public void pickFont1(View v)//triggered when user selects the font1 button (the first one in the grid)
    {
        font = 1;
        currentFont = font1;
        // settingsSetup is run again so the settings page labels redraw in the newly chosen font
        // straight away.
        settingsSetup();
    }

    public void pickFont2(View v)//triggered when user selects the font2 button (the second one in the grid)
    {
        font = 2;
        currentFont = font2;
        settingsSetup();
    }

    public void pickFont3(View v)//triggered when user selects the font3 button (the third one in the grid)
    {
        font = 3;
        currentFont = font3;
        settingsSetup();
    }

    public void pickFont4(View v)//triggered when user selects the font4 button (the fourth one in the grid)
    {
        font = 4;
        currentFont = font4;
        settingsSetup();
    }

    public void pickFont5(View v)//triggered when user selects the font5 button (the fifth in the grid)
    {
        font = 5;
        currentFont = font5;
        settingsSetup();
    }

    public void pickBackGround1(View v)//for first colour button on the grid of colours
    {
        // Only the settings page is recoloured now. The calculator layouts pick up the new
        // background when they are rebuilt.
        backGround = 1;
        settingsParent.setBackgroundResource(R.color.BG1);
        fontb1.setBackgroundResource(R.color.BG1);
        fontb2.setBackgroundResource(R.color.BG1);
        fontb3.setBackgroundResource(R.color.BG1);
        fontb4.setBackgroundResource(R.color.BG1);
        fontb5.setBackgroundResource(R.color.BG1);
    }

    public void pickBackGround2(View v)//for second colour button on the grid of colours
    {
        backGround = 2;
        settingsParent.setBackgroundResource(R.color.BG2);
        fontb1.setBackgroundResource(R.color.BG2);
        fontb2.setBackgroundResource(R.color.BG2);
        fontb3.setBackgroundResource(R.color.BG2);
        fontb4.setBackgroundResource(R.color.BG2);
        fontb5.setBackgroundResource(R.color.BG2);
    }

    public void pickBackGround3(View v)//for third colour button on the grid of colours
    {
        backGround = 3;
        settingsParent.setBackgroundResource(R.color.BG3);
        fontb1.setBackgroundResource(R.color.BG3);
        fontb2.setBackgroundResource(R.color.BG3);
        fontb3.setBackgroundResource(R.color.BG3);
        fontb4.setBackgroundResource(R.color.BG3);
        fontb5.setBackgroundResource(R.color.BG3);
    }

    public void pickBackGround4(View v)//for fourth colour button on the grid of colours
    {
        backGround = 4;
        settingsParent.setBackgroundResource(R.color.BG4);
        fontb1.setBackgroundResource(R.color.BG4);
        fontb2.setBackgroundResource(R.color.BG4);
        fontb3.setBackgroundResource(R.color.BG4);
        fontb4.setBackgroundResource(R.color.BG4);
        fontb5.setBackgroundResource(R.color.BG4);
    }

    public void pickBackGround5(View v)//for fifth colour button on the grid of colours
    {
        backGround = 5;
        settingsParent.setBackgroundResource(R.color.BG5);
        fontb1.setBackgroundResource(R.color.BG5);
        fontb2.setBackgroundResource(R.color.BG5);
        fontb3.setBackgroundResource(R.color.BG5);
        fontb4.setBackgroundResource(R.color.BG5);
        fontb5.setBackgroundResource(R.color.BG5);
    }

    public void pickTextCol1(View v)//for the first colour button on the grid of colours
    {
        // Only the settings page is recoloured now. The calculator layouts pick up this colour the
        // next time they are set up.
        textColour = 1;
        options1.setTextColor(Color.parseColor(txtColor1));
        options2.setTextColor(Color.parseColor(txtColor1));
        options3.setTextColor(Color.parseColor(txtColor1));
        options4.setTextColor(Color.parseColor(txtColor1));
        options5.setTextColor(Color.parseColor(txtColor1));
        dpSlider.getProgressDrawable().setColorFilter(Color.parseColor(txtColor1), PorterDuff.Mode.MULTIPLY);
        fontb1.setTextColor(Color.parseColor(txtColor1));
        fontb2.setTextColor(Color.parseColor(txtColor1));
        fontb3.setTextColor(Color.parseColor(txtColor1));
        fontb4.setTextColor(Color.parseColor(txtColor1));
        fontb5.setTextColor(Color.parseColor(txtColor1));
    }

    public void pickTextCol2(View v)//for second colour button on the grid of colours
    {
        textColour = 2;
        options1.setTextColor(Color.parseColor(txtColor2));
        options2.setTextColor(Color.parseColor(txtColor2));
        options3.setTextColor(Color.parseColor(txtColor2));
        options4.setTextColor(Color.parseColor(txtColor2));
        options5.setTextColor(Color.parseColor(txtColor2));
        dpSlider.getProgressDrawable().setColorFilter(Color.parseColor(txtColor2), PorterDuff.Mode.MULTIPLY);
        fontb1.setTextColor(Color.parseColor(txtColor2));
        fontb2.setTextColor(Color.parseColor(txtColor2));
        fontb3.setTextColor(Color.parseColor(txtColor2));
        fontb4.setTextColor(Color.parseColor(txtColor2));
        fontb5.setTextColor(Color.parseColor(txtColor2));
    }

    public void pickTextCol3(View v)//for third colour button on the grid of colours
    {
        textColour = 3;
        options1.setTextColor(Color.parseColor(txtColor3));
        options2.setTextColor(Color.parseColor(txtColor3));
        options3.setTextColor(Color.parseColor(txtColor3));
        options4.setTextColor(Color.parseColor(txtColor3));
        options5.setTextColor(Color.parseColor(txtColor3));
        dpSlider.getProgressDrawable().setColorFilter(Color.parseColor(txtColor3), PorterDuff.Mode.MULTIPLY);
        fontb1.setTextColor(Color.parseColor(txtColor3));
        fontb2.setTextColor(Color.parseColor(txtColor3));
        fontb3.setTextColor(Color.parseColor(txtColor3));
        fontb4.setTextColor(Color.parseColor(txtColor3));
        fontb5.setTextColor(Color.parseColor(txtColor3));
    }

    public void pickTextCol4(View v)//for fourth colour button on the grid of colours
    {
        textColour = 4;
        options1.setTextColor(Color.parseColor(txtColor4));
        options2.setTextColor(Color.parseColor(txtColor4));
        options3.setTextColor(Color.parseColor(txtColor4));
        options4.setTextColor(Color.parseColor(txtColor4));
        options5.setTextColor(Color.parseColor(txtColor4));
        dpSlider.getProgressDrawable().setColorFilter(Color.parseColor(txtColor4), PorterDuff.Mode.MULTIPLY);
        fontb1.setTextColor(Color.parseColor(txtColor4));
        fontb2.setTextColor(Color.parseColor(txtColor4));
        fontb3.setTextColor(Color.parseColor(txtColor4));
        fontb4.setTextColor(Color.parseColor(txtColor4));
        fontb5.setTextColor(Color.parseColor(txtColor4));
    }

    public void pickTextCol5(View v)//for fifth colour button on the grid of colours
    {
        textColour = 5;
        options1.setTextColor(Color.parseColor(txtColor5));
        options2.setTextColor(Color.parseColor(txtColor5));
        options3.setTextColor(Color.parseColor(txtColor5));
        options4.setTextColor(Color.parseColor(txtColor5));
        options5.setTextColor(Color.parseColor(txtColor5));
        dpSlider.getProgressDrawable().setColorFilter(Color.parseColor(txtColor5), PorterDuff.Mode.MULTIPLY);
        fontb1.setTextColor(Color.parseColor(txtColor5));
        fontb2.setTextColor(Color.parseColor(txtColor5));
        fontb3.setTextColor(Color.parseColor(txtColor5));
        fontb4.setTextColor(Color.parseColor(txtColor5));
        fontb5.setTextColor(Color.parseColor(txtColor5));
    }

    public void go(View v)//when the user presses the convert button
    {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);//hide the keyboard from the screen once the conversion occurs
        String inputString = input.getText().toString();

        // Validation runs before parseDouble, so the empty and lone-dot inputs never reach the
        // parser.
        if (!(validInput(input.getText().toString(), 1)))//i.e if the input is not valid
        {
            Toast.makeText(getApplicationContext(), "Please Enter a Value to Convert", Toast.LENGTH_SHORT).show();
            textout.setText("-");
        } else if (!tooSmall(Double.parseDouble(inputString), 1))
        {
            // The input is converted towards the unit that is not checked, and the output is
            // labelled with that unit.
            if (unitButton1.isChecked() == true)
            {
                sendToOutput(label2, Convert.oneToTwo(input.getText().toString()));

            }
            if (unitButton2.isChecked() == true)
            {
                sendToOutput(label1, Convert.twoToOne(input.getText().toString()));

            }
        }
    }

    /**
     * Each value maps to a pattern with that many optional fraction digits. For example, 3 gives
     * "#.###", so 2.5 is shown as "2.5" and 1.23456 as "1.235". Values outside 0-6 leave the
     * previous format in place.
     */
    public void setDecimalPlaces(int value)//called at start-up and when the user moves the seek bar in settings
    {
        decimalPlaces = value;
        if (value == 0)
        {
            Convert.df = new DecimalFormat("#");
        }
        if (value == 1)
        {
            Convert.df = new DecimalFormat("#.#");
        }
        if (value == 2)
        {
            Convert.df = new DecimalFormat("#.##");
        }
        if (value == 3)
        {
            Convert.df = new DecimalFormat("#.###");
        }
        if (value == 4)
        {
            Convert.df = new DecimalFormat("#.####");
        }
        if (value == 5)
        {
            Convert.df = new DecimalFormat("#.#####");
        }
        if (value == 6)
        {
            Convert.df = new DecimalFormat("#.######");
        }
    }

    public void simpleSetup()//sets up the simple layout and it's internal items with any changes
    {
        simpleinput1 = (EditText) findViewById(R.id.simpleinput1);
        simpleinput2 = (EditText) findViewById(R.id.simpleinput2);
        simpleParent = (LinearLayout) findViewById(R.id.simpleParent);
        simpleLabel1 = (TextView) findViewById(R.id.simpleLabel1);
        simpleLabel2 = (TextView) findViewById(R.id.simpleLabel2);
        simpleLabel1.setTypeface(currentFont);
        simpleLabel2.setTypeface(currentFont);
        simpleinput1.setTypeface(currentFont);
        simpleinput2.setTypeface(currentFont);

        simpleinput1.addTextChangedListener(new TextWatcher()//listener to see when the user has made any changes to the first input box
        {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void afterTextChanged(Editable s)
            {
                // Setting the other box's text fires its listener as well. The focus check stops
                // the two boxes from updating each other endlessly, because only the box the user
                // is typing in converts.
                if(simpleinput1.hasFocus())//to make sure it is the current user inputs
                {
                    // The simple layout has no size check, so very small values are converted too.
                    if (validInput(simpleinput1.getText().toString(), 2))//if the user input is valid, conversion process takes place
                    {
                        // Here the first box holds label1 units, so its value is converted to
                        // label2 units.
                        simpleinput2.setText(Convert.oneToTwo(simpleinput1.getText().toString()));//the conversion takes place
                    }
                    else
                    {
                        simpleinput2.setText("");//otherwise the output is blank
                    }
                }
            }
        });

        simpleinput2.addTextChangedListener(new TextWatcher()//listener to see when the user has made any changes to the second input box
        {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void afterTextChanged(Editable s)
            {
                if(simpleinput2.hasFocus())//to make sure it is the current user inputs
                {
                    if (validInput(simpleinput2.getText().toString(), 2))//if the user input is valid, conversion process takes place
                    {
                        // The reverse direction: the second box holds label2 units and is
                        // converted back to label1 units.
                        simpleinput1.setText(Convert.twoToOne(simpleinput2.getText().toString()));//the conversion takes place
                    }
                    else
                    {
                        simpleinput1.setText("");//otherwise the output is blank
                    }
                }
            }
        });
    }

    public void settingsSetup()//sets up the various aspects of the settings page to the chosen styles of the user
    {
        options1 = (TextView) findViewById(R.id.options1);
        options2 = (TextView) findViewById(R.id.options2);
        options3 = (TextView) findViewById(R.id.options3);
        options4 = (TextView) findViewById(R.id.options4);
        options5 = (TextView) findViewById(R.id.options5);
        dpSlider = (SeekBar) findViewById(R.id.dpSlider);
        settingsParent = (LinearLayout) findViewById(R.id.settingsParent);
        classicButton = (Button) findViewById(R.id.classicButton);
        simpleButton = (Button) findViewById(R.id.simpleButton);
        styleSettings = (LinearLayout) findViewById(R.id.styleSettings);
        generalSettings = (LinearLayout) findViewById(R.id.generalSettings);
        visualButton = (Button) findViewById(R.id.visualButton);
        generalButton = (Button) findViewById(R.id.generalButton);
        backButton = (Button) findViewById(R.id.backButton);

        fontb1 = (Button) findViewById(R.id.fontb1);
        fontb2 = (Button) findViewById(R.id.fontb2);
        fontb3 = (Button) findViewById(R.id.fontb3);
        fontb4 = (Button) findViewById(R.id.fontb4);
        fontb5 = (Button) findViewById(R.id.fontb5);

        options1.setTypeface(currentFont);
        options2.setTypeface(currentFont);
        options3.setTypeface(currentFont);
        options4.setTypeface(currentFont);
        options5.setTypeface(currentFont);

        visualButton.setTypeface(currentFont);
        generalButton.setTypeface(currentFont);
        backButton.setTypeface(currentFont);

        // The progress is set before the listener is attached, so restoring the saved value does
        // not trigger a change callback.
        dpSlider.setProgress(decimalPlaces);//sets the dpSlider to the last chosen decimal places (whether it is loaded in or default value)
        options5.setText("Decimal Places - " + decimalPlaces);//this line is the label for the seek bar

        dpSlider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()//if the user moves along the scale the decimal places change accordingly
        {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                // Every slider position becomes the decimal places at once, so the slider's
                // maximum must not go above 6 for a format to be built.
                setDecimalPlaces(dpSlider.getProgress());//sets decimal places to the progress of the seek bar
                options5.setText("Decimal Places - " + decimalPlaces);//this line is the label for the seek bar
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) { }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) { }
        });
        // The selected style shows the "examples" drawable and the other style shows the plain
        // one.
        if (style == 1)
        {
            classicButton.setBackgroundResource(R.drawable.classicexamples);
            simpleButton.setBackgroundResource(R.drawable.simpleexample);
        }
        if (style == 2)
        {
            simpleButton.setBackgroundResource(R.drawable.simpleexamples);
            classicButton.setBackgroundResource(R.drawable.classicexample);
        }//loads the loaded in style of the page
        if (optionPane == 1)
        {
            styleSettings.setVisibility(View.VISIBLE);
            generalSettings.setVisibility(View.GONE);
            generalButton.setBackgroundResource(R.color.generalBGoff);
            visualButton.setBackgroundResource(R.color.generalBGon);
        }
        if (optionPane == 2)
        {
            generalSettings.setVisibility(View.VISIBLE);
            styleSettings.setVisibility(View.GONE);
            generalButton.setBackgroundResource(R.color.generalBGon);
            visualButton.setBackgroundResource(R.color.generalBGoff);
        }
        // Each font button always shows its own font, whatever the current font is, so it works as
        // a preview.
        fontb1.setTypeface(font1);
        fontb2.setTypeface(font2);
        fontb3.setTypeface(font3);
        fontb4.setTypeface(font4);
        fontb5.setTypeface(font5);
    }

    public void classicSetUp()//sets up the classic layout and their own attributes with the loaded in styles of the user
    {
        input = (EditText) findViewById(R.id.inputnum);
        textout2 = (TextView) findViewById(R.id.outputUnit);
        textout = (TextView) findViewById(R.id.outputnum);
        unitButton1 = (ToggleButton) findViewById(R.id.unitButton1);
        unitButton2 = (ToggleButton) findViewById(R.id.unitButton2);
        classicParent = (RelativeLayout) findViewById(R.id.classicParent);
        cover1 = (ImageView) findViewById(R.id.cover1);
        cover2 = (ImageView) findViewById(R.id.cover2);
        convertButton = (Button) findViewById(R.id.convertButton);

        unitButton2.setTypeface(currentFont);
        unitButton1.setTypeface(currentFont);
        convertButton.setTypeface(currentFont);
        input.setTypeface(currentFont);//sets the font of the entire layout to the current selected font
        textout.setTypeface(currentFont);
        textout2.setTypeface(currentFont);
        // The classic layout always starts converting from unit 1 to unit 2, whatever state it was
        // in before.
        unitButton1.setChecked(true);

        cover2.setVisibility(View.VISIBLE);
        cover1.setVisibility(View.GONE);

        unitButton1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The buttons are toggled even without valid input, so the chosen direction is
                // kept for the next conversion.
                if (!validInput(input.getText().toString(), 1))//without a valid input only the unit buttons are toggled
                {
                    press1();return;
                }
                press1();
                // Only this branch runs the too-small check. The reverse branch converts without
                // it.
                if (unitButton1.isChecked() == true)
                {
                    if (!tooSmall(Double.parseDouble(input.getText().toString()), 1))//and it's big enough to be seen on the screen
                    {
                        sendToOutput(label2, Convert.oneToTwo(input.getText().toString()));//the conversion takes place and is shown on the screen
                    }
                }
                else
                {
                    // Clicking a checked toggle unchecks it, so press1 re-checks the other button
                    // and the conversion runs from label2 back to label1 units.
                    sendToOutput(label1, Convert.twoToOne(input.getText().toString()));
                }
            }

        });

        unitButton2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (!validInput(input.getText().toString(), 1))//without a valid input only the unit buttons are toggled
                {
                    press2();return;
                }
                press2();
                if (unitButton2.isChecked() == true)
                {
                    if (!tooSmall(Double.parseDouble(input.getText().toString()), 1))//and it's big enough to be seen on the screen
                    {
                        sendToOutput(label1, Convert.twoToOne(input.getText().toString()));//the conversion takes place and is shown on the screen
                    }
                }
                else
                {
                    // This mirrors unitButton1: when unitButton2 ends up unchecked, the conversion
                    // runs from label1 to label2 units.
                    sendToOutput(label2, Convert.oneToTwo(input.getText().toString()));
                }
            }

        });

    }

    /**
     * Saving only here means settings changed before the process is killed without onDestroy are
     * lost.
     */
    @Override
    protected void onDestroy()//called when the activity is destroyed
    {
        //the layout style, colour settings, decimal places, settings tab and font the user has selected are saved to internal storage as a text file
        String s = style + " " + backGround + " " + textColour + " " + decimalPlaces + " " + optionPane + " " + font;
        try
        {
            // MODE_PRIVATE replaces the file's contents on each save, so only the latest settings
            // are kept.
            FileOutputStream out1 = openFileOutput("settings.txt", MODE_PRIVATE);
            out1.write(s.getBytes());//all the previous saved data is wiped from the file when a new save is made
            out1.close();
        } catch (IOException e)
        {
            e.printStackTrace();
        }
        // The settings are written before super.onDestroy() so the fields still hold the user's
        // current choices.
        super.onDestroy();
    }

    public void read()//called to read in the internally saved file when the app is restarted
    {
        StringBuffer sBuffer = new StringBuffer();
        try
        {
            // A missing file on first launch is caught below, and the field defaults are kept.
            FileInputStream fis = openFileInput("settings.txt");//opens the file as an input stream in the app's storage
            DataInputStream dataIO = new DataInputStream(fis);//reads in the data from this file
            try
            {
                String strLine;
                while ((strLine = dataIO.readLine()) != null)//while there are lines to read, the line will be read and added to a string
                {
                    sBuffer.append(strLine + "\n");//keeps the line breaks
                }
                // This flag is set once the whole file has been read without an IOException, even
                // if the file was empty. An empty or short file then makes substring throw below,
                // and the catch leaves the remaining fields at their defaults.
                save = true;//marks that saved settings were found
                dataIO.close();//closes the reader and the file stream under it
            } catch (IOException e) { }
        } catch (FileNotFoundException e) { }
        // Values assigned before a parse failure are kept, so a partly corrupt file can leave some
        // settings loaded and the rest at their defaults.
        if (save)
        {
            try
            {
                //setting the loaded saved settings to the variables that control the style of the app
                String sample = sBuffer.toString();
                // Each setting is read as one character at a fixed offset, which matches the
                // layout written in onDestroy: six single-digit values separated by single spaces,
                // e.g. "1 2 1 5 1 1". A value of two digits would shift every later offset.
                style = Integer.parseInt(sample.substring(0, 1));//the loaded in layout style
                backGround = Integer.parseInt(sample.substring(2, 3));//the background colour selected from 1-5
                textColour = Integer.parseInt(sample.substring(4, 5));//the text colour selected from 1-5
                // A single character limits this to 0-9, and setDecimalPlaces only builds a format
                // for 0 to 6. A larger stored value would leave Convert.df unchanged.
                decimalPlaces = Integer.parseInt(sample.substring(6, 7));//the decimal places from 0 - 6
                optionPane = Integer.parseInt(sample.substring(8, 9));//the tab the user was on in settings on the last save
                font = Integer.parseInt(sample.substring(10, 11));//the font, between 1 - 5
            }
            catch (Exception e) { }
        }

    }
}
