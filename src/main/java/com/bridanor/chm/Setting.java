/*
 * Keeps the reading preferences as static fields used across the app and is also the activity that
 * edits them. Reload fills the fields from SharedPreferences named after app_name, and
 * SaveRegistry writes them back; both go through Global.act, so it must be set first. finish is
 * overridden so that leaving the screen saves: SaveSetting applies the radio buttons, recolours
 * the main screen, then quit calls the real finish.
 */
package com.bridanor.chm;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.mhm.arbactivity.ArbBaseActivity;
import com.mhm.arbstandard.ArbSecurity;
import com.mhm.arbstandard.ArbSystem;

public class Setting  extends ArbBaseActivity {

	/**
	 * Font size choice: 0 small, 1 medium, 2 large, matching the three radio buttons.
	 */
	public static int indexSize=1;
	public static boolean isFastShow=true;
	public static boolean isMorePage=true;
	
	/**
	 * Launch counter raised by StartApp and wrapped back to 0 after passing 1000.
	 */
	public static int indexMoreApp=0;
	/**
	 * Its preference key ends with the app's version name, so it starts true again for each new
	 * version.
	 */
	private static boolean isStartApp=true;

	private RadioButton radioFontSmall,radioFontMedium,radioFontLarge;
	private RadioButton radioIsNormal,radioIsFast;
	private RadioButton radioOnlyPage,radioMorePage;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    setContentView(R.layout.setting);
	    this.setTitle(R.string.arb_setting);
	    
	    radioFontSmall=(RadioButton)findViewById(R.id.radioFontSmall);
	    radioFontMedium=(RadioButton)findViewById(R.id.radioFontMedium);
	    radioFontLarge=(RadioButton)findViewById(R.id.radioFontLarge);
	    
	    radioIsNormal=(RadioButton)findViewById(R.id.radioIsNormal);
	    radioIsFast=(RadioButton)findViewById(R.id.radioIsFast);
	    
	    radioOnlyPage=(RadioButton)findViewById(R.id.radioOnlyPage);
	    radioMorePage=(RadioButton)findViewById(R.id.radioMorePage);
	    
	    SetTable();
	    // On a developer device the collected Global.messageMain is shown once and then cleared.
	    if (ArbSecurity.isDeveloper(this)){
	    	((TextView)findViewById(R.id.textMessage)).setText(Global.messageMain);
		    findViewById(R.id.layoutMessage).setVisibility(View.VISIBLE);
		    Global.messageMain="";
	    }
	    
	    LoadSetting();
	}
    
	public void SaveSetting(){
		// Save always returns true, so every call reloads the main colours, shows the toast and
		// closes.
		if (Save()){
			Global.act.reloadSetting();
        	Toast.makeText(getBaseContext(), R.string.arb_save_setting, Toast.LENGTH_SHORT).show();
        	quit();
		}
	}
    
	public void SetTable(){
	    findViewById(R.id.layoutStyle).setBackgroundColor(TypeApp.defColor);
	    findViewById(R.id.layoutGroupSize).setBackgroundColor(TypeApp.defColor);
	    findViewById(R.id.layoutSetting).setBackgroundColor(TypeApp.defColor);
	    findViewById(R.id.layoutSearch).setBackgroundColor(TypeApp.defColor);
	}

	public static void Reload(){
		//--------- Registry ---------------------------------------
		SharedPreferences registry=Global.act.getSharedPreferences(Global.act.getString(R.string.app_name),MODE_PRIVATE);
			
		// Each current field value is the default when its key has not been saved yet.
		indexSize=registry.getInt("indexSize",indexSize);
		isFastShow=registry.getBoolean("isFastShow",isFastShow);
		isMorePage=registry.getBoolean("isMorePage",isMorePage);

		indexMoreApp=registry.getInt("indexMoreApp",indexMoreApp);
		isStartApp=registry.getBoolean("isStartApp"+ArbSystem.getVersionName(Global.act),isStartApp);
	}
	
	public void LoadSetting(){
		radioFontSmall.setChecked(indexSize==0);
		radioFontMedium.setChecked(indexSize==1);
		radioFontLarge.setChecked(indexSize==2);
		
		radioIsNormal.setChecked(!isFastShow);
		radioIsFast.setChecked(isFastShow);
		
		radioOnlyPage.setChecked(!isMorePage);
		radioMorePage.setChecked(isMorePage);
	}
	
	public boolean Save(){
		// If no size button is checked, indexSize keeps its previous value.
		if(radioFontSmall.isChecked()){
			indexSize=0;
		}else{
			if(radioFontMedium.isChecked()){
				indexSize=1;
			}else{
				if(radioFontLarge.isChecked()){
					indexSize=2;
				}
			}
		}
			
		isFastShow=radioIsFast.isChecked();
		isMorePage=radioMorePage.isChecked();
		
		SaveRegistry();
		return true;
	}
	
	public static void SaveRegistry(){
		SharedPreferences registry=Global.act.getSharedPreferences(Global.act.getString(R.string.app_name),MODE_PRIVATE);
		SharedPreferences.Editor editReg = registry.edit();

		editReg.putInt("indexSize",indexSize);
		editReg.putBoolean("isFastShow",isFastShow);
		editReg.putBoolean("isMorePage",isMorePage);
		
		editReg.putInt("indexMoreApp",indexMoreApp);
		editReg.putBoolean("isStartApp"+ArbSystem.getVersionName(Global.act),isStartApp);

		// commit writes synchronously, so the values are stored before this method returns.
		editReg.commit();		
	}
	
	/**
	 * Counts a launch: for example 1000 becomes 1001 and wraps to 0. On the first launch of a
	 * version with a non-empty adsID, the instruction dialog is scheduled; isStartApp is then
	 * cleared either way and everything is saved.
	 */
	public static void StartApp(){
		indexMoreApp++;
		if( indexMoreApp>1000){
			indexMoreApp=0;
		}

		if( isStartApp){
			if(!TypeApp.adsID.equals("")){
				Global.act.timerInstruction();
    		}
			isStartApp=false;
    	}
			
		SaveRegistry();
	}
    
    /**
     * Any finish, including the back key, saves first; SaveSetting ends by calling quit.
     */
    @Override
    public void finish() 
    {
		SaveSetting();
    }
    
    public void quit() 
    {
        // Calls the superclass finish directly, so it does not go back through the overridden
        // finish and save again.
        super.finish();
    }
}
