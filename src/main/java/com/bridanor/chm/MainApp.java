/*
 * Main activity: onCreate reloads the saved settings and starts billing. It also runs a 100-tick
 * splash, after which showProgram swaps the splash for the main layout. In parts mode that layout
 * is a list of parts, each opening its own book; otherwise a single book opens at once. SetBook
 * turns each line of a raw resource into a page title in Global.Title and gives the pager a new
 * fragment adapter. isViewPage (pages or parts list) and isViewSearch (search bar open) hold the
 * screen state that StateView, startSearch, the back key and the header buttons read and switch.
 */
package com.bridanor.chm;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.mhm.arbstandard.ArbAdapterParts;
import com.mhm.arbstandard.ArbFile;
import com.mhm.arbstandard.ArbInternet;
import com.mhm.arbstandard.ArbMoreOnline;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Timer;
import java.util.TimerTask;

public class MainApp extends ArbBillingActivity {

	/**
	 * Set only in SetBook, and only when at least one title was read; it is null before a book
	 * loads.
	 */
	public ViewPager pager;
	/**
	 * Splash tick counter, raised once per tick from 0 up to 100.
	 */
	private int timeStart=0;
	public ArbAdapterParts adapterParts;
	/**
	 * True while a book's pages are shown, false while the parts list is shown.
	 */
	public boolean isViewPage=true;
	private boolean isViewSearch=false;
	private TextView textTitle;
	private AutoCompleteTextView editSearch;
	/**
	 * Set by the first back press and cleared 2000 ms later, so two presses within that window
	 * close the app.
	 */
	private boolean doubleBackToExitPressedOnce;
	
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        
        try {
			TypeApp.StartTypeApp(this);
		    // Global.act must be set before Setting.Reload, which opens the preferences through
		    // Global.act.
		    Global.act=this;
		    
		    Setting.Reload();
		    
		    splashTimer();
		    
		    // The key is copied before startBilling so billing starts with it.
		    base64PublicKey=TypeApp.base64PublicKey;
		    startBilling();
	    
        } catch (Exception ex) {
		}
    }
	
	/**
	 * Each tick schedules a new one-shot Timer for 15 ms, cancelled once it fires, and posts back
	 * through a Handler made on the calling thread. 100 ticks give a splash of at least about
	 * 1.5 s, with a toast at tick 75.
	 */
	public void splashTimer(){
	    final Handler mHandler = new Handler();
	    final Timer mTimer = new Timer();
	    mTimer.schedule(new TimerTask() {
	        @Override
	        public void run() {
	            // Each tick makes its own Timer; cancelling it after its single run lets that
	            // Timer's thread end.
	            mTimer.cancel();
	            mHandler.post(new Runnable() {
	                @Override
	                public void run() {
	    				try {
	    		            timeStart++;
	    					if (timeStart==75){
	    						Toast.makeText(MainApp.this, " Loading 75% ", Toast.LENGTH_SHORT).show();
	    					}
	    					// Ticks 1 to 99 each schedule the next one; tick 100 calls
	    					// showProgram, so it runs exactly once.
	    					if (timeStart<100){
	    						splashTimer();
	    					}else{
	    						showProgram();
	    					}
	    				} catch (Exception ex) {
	    				}  
	                }
	            });
	        }
	    }, 15); 
	}
	
	private void showProgram() {
		try {
		    // StartApp raises indexMoreApp before ArbMoreOnline.isShowAds reads it further down.
		    Setting.StartApp();
			
		    reloadSetting();
		    textTitle=(TextView) findViewById(R.id.textTitle);
		    
			findViewById(R.id.include_splash).setVisibility(View.GONE);
			findViewById(R.id.include_main).setVisibility(View.VISIBLE);

		    if (TypeApp.isParts){
		    	isViewPage=false;
			    StateView();
		    	setParts();
		    }else{
			    isViewPage=true;
			    StateView();
		    	// getIdentifier returns 0 when the resource is missing, and SetBook then reads
		    	// nothing.
		    	int pagesID=getResources().getIdentifier("chapters", "raw", getPackageName());
		    	SetBook(pagesID,0);
		    }

			ImageView imageSearch=(ImageView)findViewById(R.id.imageSearch);
			imageSearch.setOnClickListener(new search_click());
		    
			ImageView imageShare=(ImageView)findViewById(R.id.imageShare);
			imageShare.setOnClickListener(new share_click());
			
		    ImageView imageChapters=(ImageView)findViewById(R.id.imageChapters);
		    imageChapters.setOnClickListener(new chapters_click());

			editSearch=(AutoCompleteTextView)findViewById(R.id.editSearch);
			editSearch.setOnEditorActionListener(new Edit_Search());
			
			// Banner, interstitial and the ArbMoreOnline prompt are set up only in the free build.
			if (Global.isFree){
				startAdmob(TypeApp.adsID,R.id.layoutADS,true);
				startAdmobInterstitial(TypeApp.adsInterstitialID,false);
				if (ArbMoreOnline.isShowAds(Setting.indexMoreApp)){
					new ArbMoreOnline(this, "chm_new");
				}	
			}
			
	        ImageView imageMenu2=(ImageView)findViewById(R.id.imageMenu2);
	        imageMenu2.setOnClickListener(new menu_click());
			
	        setImagePro(imageMenu2);
	        
		} catch (Exception ex) {
			Global.addMes("Error: "+ex.getMessage());
		}
	}

	/**
	 * In the non-free build, composes the menu icon: the bitmap is filled with TypeApp.defColor,
	 * then the menu image and the pro image are each stretched to the menu image's size and drawn
	 * on top.
	 */
	private void setImagePro(ImageView imageMenu2) {
		if( Global.isFree){
			return;
		}
		try
		{
			Bitmap bmMenu=BitmapFactory.decodeResource(getResources(),R.drawable.arb_menu_default);
			Bitmap bmPro=BitmapFactory.decodeResource(getResources(),R.drawable.pro);
			
			Bitmap map=Bitmap.createBitmap(bmMenu.getWidth(),bmMenu.getHeight(),Bitmap.Config.ARGB_8888);
			Rect rect=new Rect(0,0, bmMenu.getWidth(), bmMenu.getHeight());
			Canvas canvas=new Canvas(map);
			
			canvas.drawColor(TypeApp.defColor);
			canvas.drawBitmap(bmMenu, null, rect, null);
			canvas.drawBitmap(bmPro, null, rect, null);
		    
			imageMenu2.setImageBitmap(map);
		}
		catch (Exception e)
		{
			Global.addMes("Error: "+e.getMessage());
		}		
	}

	private void setParts() {
		try
		{
			int partsID=ArbFile.getRawID(this, "parts");
			
			ListView listParts=(ListView)findViewById(R.id.listParts);
		    
			adapterParts=new ArbAdapterParts(this, partsID);
			// Row layout follows text direction: box_parts_right when TypeApp.isRight, otherwise
			// box_parts_left.
			int numberID=R.layout.box_parts_right;
			if (!TypeApp.isRight){
				numberID=R.layout.box_parts_left;
			}
			adapterParts.Old(this, partsID, R.drawable.ico, TypeApp.defColor,TypeApp.defColor,0,numberID,"",true);
			listParts.setAdapter(adapterParts);
		    listParts.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					OpenPart(position);
				}
			});
		}
		catch (Exception e)
		{
			Global.addMes("Error: "+e.getMessage());
		}
	}
	
	public void reloadImageMenu(){
		try
		{
			ImageView imageMenu2=(ImageView)findViewById(R.id.imageMenu2);		
			// While a part's pages are open the menu button goes back to the parts list, so it
			// shows the back arrow.
			if( TypeApp.isParts && isViewPage){
				imageMenu2.setImageResource(R.drawable.arb_back);
			}else{
				imageMenu2.setImageResource(R.drawable.arb_menu);
				setImagePro(imageMenu2);
			}
		}
		catch (Exception e)
		{
			Global.addMes("Error: "+e.getMessage());
		}
	}
	
	/**
	 * Opens the part at a list position: the position is padded to two digits and used to find
	 * that part's page list and start number. For example, position 3 gives "03", so "chapters03"
	 * and "start_page03"; position 12 gives "12".
	 */
	public void OpenPart(int position){
		try
		{
			String sp=Integer.toString(position);
			if (position<=9){sp="0"+sp;}
			
			isViewPage=true;
			textTitle.setText(adapterParts.Row[position].Name);
			
			int pagesID=getResources().getIdentifier("chapters"+sp, "raw", getPackageName());
			int start_pageID=getResources().getIdentifier("start_page"+sp, "raw", getPackageName());
			// The start number is handed to SetBook, which stores it in AwFragment.startNum before
			// the new adapter is made.
			int startNum=ArbFile.getFileNum(this, start_pageID);
			
			SetBook(pagesID,startNum);
			StateView();
		}
		catch (Exception e)
		{
			Global.addMes("Error: "+e.getMessage());
		}
	}
	
	public void StateView(){
		try
		{
			if (isViewPage){
				findViewById(R.id.include_chapters).setVisibility(View.VISIBLE);
				findViewById(R.id.include_parts).setVisibility(View.GONE);
				
				findViewById(R.id.linearChapters).setVisibility(View.VISIBLE);
				findViewById(R.id.linearShare).setVisibility(View.VISIBLE);
			}else{
				findViewById(R.id.include_chapters).setVisibility(View.GONE);
				findViewById(R.id.include_parts).setVisibility(View.VISIBLE);
				
				findViewById(R.id.linearChapters).setVisibility(View.GONE);
				findViewById(R.id.linearShare).setVisibility(View.GONE);
				
				// The title is reset only for the parts list; on the pages view it keeps the part
				// name set by OpenPart.
				textTitle.setText(R.string.app_name);
			}
			
			reloadImageMenu();
		}
		catch (Exception e)
		{
			Global.addMes("Error: "+e.getMessage());
		}
	}
	
    @Override
    public void showAdmobThread() {
	    // No ad is requested once isBuyingPro is set.
	    if (!isBuyingPro){
	    	showAdmobThread(600);
	    }
    }
    
	public void ShowSetting(){
    	startActivity(new Intent(this,Setting.class));
	}
	
	/**
	 * Empty search text closes the search bar through startSearch; any other text is searched in
	 * the current mode given by isViewPage.
	 */
	private void searchWord() {
		try {
		    String word=editSearch.getText().toString();
		    if (word.equals("")){
		    	startSearch();
		    }else{
		    	AdapterSearch.ExcutSearchWordDialog(word,isViewPage);
		    }
		} catch (Exception ex) {
			Global.addMes("Error: "+ex.getMessage());
		}		
	}
	
	
	/**
	 * Closes the search bar and brings back the title. The chapters and share buttons come back
	 * only on the pages view, and AdapterSearch.searchWord is cleared.
	 */
	private void startSearch() {
		try
		{
			isViewSearch=false;
			
			findViewById(R.id.linearTitle).setVisibility(View.VISIBLE);
			if (isViewPage){
				findViewById(R.id.linearChapters).setVisibility(View.VISIBLE);
				findViewById(R.id.linearShare).setVisibility(View.VISIBLE);
			}
			findViewById(R.id.linearSearch).setVisibility(View.GONE);
				
			AdapterSearch.searchWord="";
		}
		catch (Exception e)
		{
			Global.addMes("Error: "+e.getMessage());
		}
	}

	/**
	 * Each line of the raw resource becomes one page title. PageCount is reset first, so a missing
	 * resource or empty file leaves it at 0. A file longer than TypeApp.MaxPage lines stops at the
	 * array bound, and the catch keeps the titles already read.
	 */
	private void SetBook(int pagesID,int startNum) {
		Global.addMes("SetBook=    pagesID:"+Integer.toString(pagesID)+ "_startNum: "+Integer.toString(startNum));

		Global.PageCount=0;
		if (pagesID!=0){
			try {
				InputStream inputStream = getResources().openRawResource(pagesID);
				BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
				String line = "";
				while ((line=reader.readLine())!=null){				  
					Global.Title[Global.PageCount]=line;
					Global.PageCount++;
				}
				reader.close();
			} catch (Exception e) {
				Global.addMes("Error: "+e.getMessage());
			}
		}
		
	    try {
	    	// With no titles the pager keeps its previous adapter, if it has one.
	    	if (Global.PageCount!=0){
		        // startNum is set before the adapter is made so the fragments it creates can read
		        // it.
		        AwFragment.startNum=startNum;
	    		
			    pager = (ViewPager) findViewById(R.id.pager);
			    FragmentManager fragmentManager = getSupportFragmentManager();
			    // A fresh adapter per call replaces the previous book, and the pager goes back to
			    // its first page.
			    AwFragmentAdapter adapter = new AwFragmentAdapter(fragmentManager);
			    pager.setAdapter(adapter);
			    pager.setCurrentItem(0);
			    
		    }
		} catch (Exception e) {
			Global.addMes("Error: "+e.getMessage());
		}
	}
	
	/**
	 * Also called by Setting.SaveSetting, so the bar colours follow TypeApp.defColor after a save.
	 */
	public void reloadSetting(){
		try
		{
		    findViewById(R.id.linearTitleMain).setBackgroundColor(TypeApp.defColor);
		    findViewById(R.id.pager_tab_strip).setBackgroundColor(TypeApp.defColor);
		    findViewById(R.id.layoutADS).setBackgroundColor(TypeApp.defColor);
		}
		catch (Exception e)
		{
			Global.addMes("Error: "+e.getMessage());
		}
	}

 	/**
 	 * One-shot timer: after 5000 ms showInstruction is posted to the thread that made the Handler.
 	 */
 	public void timerInstruction(){
	    final Handler mHandler = new Handler();
	    Timer mTimer = new Timer();
	    mTimer.schedule(new TimerTask() {
	        @Override
	        public void run() {
	            mHandler.post(new Runnable() {
	                @Override
	                public void run() {
	                	showInstruction();
	                }
	            });
	        }
	    }, 5000); 
	}
	
 	public void showInstruction(){
 		new Instruction(this);
 	}
 	
 	
    @Override
    public void onBackPressed() {
		try
		{
			// Back order: close an open search bar first; else leave a part's pages for the parts
			// list; else need a second press within 2000 ms to exit.
			if (isViewSearch){
				startSearch();
			}else{
				if( TypeApp.isParts && isViewPage){
					showAdmobThread();
			    	isViewPage=false;
				    StateView();
				}else{
					if (doubleBackToExitPressedOnce) {
						closeAll();
						return;
					}
					this.doubleBackToExitPressedOnce = true;
					Toast.makeText(this, "Press again to exit", Toast.LENGTH_SHORT).show();
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							doubleBackToExitPressedOnce = false;
						}
					}, 2000);    	        
				}
			}
		} catch (Exception e) {
			Global.addMes("Error: "+e.getMessage());
		}
    }

    private class menu_click implements View.OnClickListener {
	    public void onClick(View v) {
	    	try
			{
		    	// Clearing the text first makes searchWord take its empty-text branch, which
		    	// closes any open search bar.
		    	editSearch.setText("");
				searchWord();
		    	if( TypeApp.isParts && isViewPage){
					showAdmobThread();
			    	isViewPage=false;
				    StateView();
		    	}else{
			    	new AppMenu(MainApp.this);
		    	}
			}
			catch (Exception e)
			{
				Global.addMes("Error: "+e.getMessage());
			}
	    }
	}

    private class share_click implements View.OnClickListener {
	    public void onClick(View v) {
	    	try
			{
		    	// An empty string from AwFragment.getHtml means there is nothing to share for that
		    	// page.
		    	String html=AwFragment.getHtml(pager.getCurrentItem());
		    	if (!html.equals("")){
					ArbInternet.shareHTML(MainApp.this, html);
		    	}
			}
			catch (Exception e)
			{
				Global.addMes("Error: "+e.getMessage());
			}
	    }
	}

    
    private class search_click implements View.OnClickListener {
	    public void onClick(View v) {
	    	try
			{
		    	// The first tap opens the search bar and focuses it; a tap while it is open runs
		    	// the search.
		    	if (isViewSearch){
		    		searchWord();
		    	}else{
					findViewById(R.id.linearTitle).setVisibility(View.GONE);
					findViewById(R.id.linearChapters).setVisibility(View.GONE);
					findViewById(R.id.linearShare).setVisibility(View.GONE);
					findViewById(R.id.linearSearch).setVisibility(View.VISIBLE);
					editSearch.setText("");
					editSearch.requestFocus();
					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					if (imm != null) {
						// The keyboard is toggled and then forced to show for the just-focused
						// search field.
						imm.toggleSoftInput(0,0);
						imm.showSoftInput(editSearch, InputMethodManager.SHOW_FORCED);
				    }
					isViewSearch=true;
		    	}
			}
			catch (Exception e)
			{
				Global.addMes("Error: "+e.getMessage());
			}
	    }
	}

    private class chapters_click implements View.OnClickListener {
	    public void onClick(View v) {
	    	new Chapter(MainApp.this,pager);
	    }
	}   
    
	public class Edit_Search implements TextView.OnEditorActionListener {
		public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
			// Returns true only when the search ran without an exception, marking the action as
			// handled.
			if (actionId==EditorInfo.IME_ACTION_SEARCH) {
				try
				{
					searchWord();
				}
				catch (Exception e)
				{
					Global.addMes("Error: "+e.getMessage());
					return false;
				}
				return true;
			}
			return false;
		}
	}    
    
}
