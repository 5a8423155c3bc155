package com.dravodex.celebs;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Timer;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

import unnamed.al;
import unnamed.am;
import unnamed.an;
import unnamed.aq;
import unnamed.au;

/**
 * Entry point. While VservManager.startMainApp is false, startApp shows the start ad instead of
 * the game; once it is true, the lifecycle calls run the real start, once, and pause methods.
 */
public class ManiAppMidlet extends MIDlet {

    /** Timer object for splash */
    private Timer timer;
    private aq loadingForm;
    private au splashImage;
    static Hashtable configHashTable;
    static MIDlet vservMidlet;
    static boolean isStartInstanceRunning;

    public void startMainApp() {
        //to initialize the UI library and the resource file
        unnamed.o.a(this);
        try {
            
            // An IOException here is swallowed silently, so the app goes on with no resources
            // loaded and no trace of why.
            am resFile = am.a("/res/bible.res");
            // Only the first name returned by a_2() is loaded from the resource file.
            unnamed.q.a().a(resFile.a_4(resFile.a_2()[0]));
            
        }
        catch(IOException ioe) {
        }
        
        //to load splash image
        try {
            // If the image fails to load, splashImage stays null and is still passed to the image
            // component below.
            splashImage = au.a("/res/splash.jpg");
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        //timer for the splash screen
        timer = new Timer();
        // The splash task fires once after 3000 ms; it must outlive the loading form, which is
        // shown right after this is scheduled.
        timer.schedule(new SplashTask(this), 3000L);
        
        loadingForm = new aq();
        loadingForm.d("Loading....Please wait");
        an splashLabel = new an(splashImage);
        splashLabel.m(4);
        loadingForm.a_18(splashLabel);
        // 3000 here matches the splash delay, so both refer to the same 3-second span.
        loadingForm.a(al.a(3000));
        
        loadingForm.z();
    }

    public void ShowMainPage() {
        // The constructor shows the main menu itself.
        new GameNavigator(this);
    }

    public void pauseMainApp() {
    }

    @Override
    public void destroyApp(boolean unconditional) {
    }

    public void displayLCDUI(Displayable form) {
        Display.getDisplay(this).setCurrent(form);
    }

    public void pauseApp() {
        if (VservManager.startMainApp) {
            this.pauseMainApp();
        }
    }

    public void constructorMainApp() {
    }

    protected void startApp() {
        // Once the ad manager has flipped startMainApp, the first startApp call runs startMainApp;
        // a resume after a pause keeps the screen that was shown.
        if (VservManager.startMainApp && loadingForm == null) {
            this.startMainApp();
        } else {
        	//Initialization of VservManager
        	if(isStartInstanceRunning){
        		return;
        	} else {
        		isStartInstanceRunning = true;
        		
        		// These keys configure the ad shown at start; the template name is the only value
        		// that differs from the exit configuration in GameNavigator.
        		configHashTable = new Hashtable();
                configHashTable.put("staticAdOnlyOnFailure", "false");
                configHashTable.put("staticAdTemplate", "staticAd_start.txt");
                configHashTable.put("zoneId","YOUR_ZONE_ID");
                configHashTable.put("viewMandatory","true");
                configHashTable.put("staticAdPosition","0");
                configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
                configHashTable.put("supportedScreens","352x288|300x250|216x162|168x126|120x90");
                configHashTable.put("showAds", "true");

                VservManager iconAd = new VservManager(this, configHashTable);
                iconAd.showAtStart();
                
        	}
        }
    }
}
