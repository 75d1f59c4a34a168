/*
 * Shows a full-screen dialog with the raw "instruction" HTML resource in a WebView. It also has a
 * buy button that calls MainApp.autoBill and a close button that dismisses the dialog.
 */
package com.bridanor.chm;

import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.mhm.arbstandard.ArbFile;
import com.mhm.arbstandard.ArbSecurity;

public class Instruction {

	private Dialog dialog;

	public Instruction(final MainApp act) {		
		try {			
			
			dialog = new Dialog(act,android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
			dialog.setContentView(R.layout.dialog_instruction);
	        dialog.setTitle(R.string.arb_instruction);
	        dialog.setCanceledOnTouchOutside(true);
	        
		    View layoutTitle=dialog.findViewById(R.id.layoutTitle);
		    layoutTitle.setBackgroundColor(TypeApp.defColor);
		    
		    TextView textTitle=(TextView)dialog.findViewById(R.id.textTitle);
		    textTitle.setText(R.string.arb_instruction);
		    
			WebView webView = (WebView)dialog.findViewById(R.id.webView);
			String baseUrl="";
			String html="";
			// A raw id of 0 is treated as "no such resource", so html stays empty and the WebView
			// shows a blank page.
			int htmlID=ArbFile.getRawID(act, "instruction");
			if(htmlID!=0){
				html=ArbFile.getFileText(act, htmlID);
			}			
			webView.loadDataWithBaseURL(baseUrl,html,"text/html","UTF-8","");

			Button buttonBuy = (Button)dialog.findViewById(R.id.buttonBuy);
			// The buy button is hidden only for a non-free build on a non-developer device; the
			// click listener is attached either way.
			if (!Global.isFree && !ArbSecurity.isDeveloper(act)){
				buttonBuy.setVisibility(View.GONE);
			}
			buttonBuy.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					act.autoBill();
				}
		    });

			Button buttonClose = (Button)dialog.findViewById(R.id.buttonClose);
			buttonClose.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					dialog.dismiss();
				}
		    });

			dialog.show();
			
		} catch (Exception ex) {
		}	

	}
	
}
