/*
 * Builds the app's options menu and turns menu clicks into actions on the shared activity
 * `Global.act`. `startMenu` adds rows keyed by the integer ID constants, and `clickMenu` matches
 * the chosen ID back to those same constants. `Reference` opens a full-screen dialog built from
 * `TypeApp.reference1` and `reference2`. Two parallel lookup methods map each reference type to a
 * display name and a site address, and any unlisted type gets empty text. `GetVersionName`
 * supplies the dialog's version line.
 */
package com.bridanor.chm;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mhm.arbabout.ArgAbout;
import com.mhm.arbstandard.ArbInternet;
import com.mhm.arbstandard.ArbMenu;

public class AppMenu extends ArbMenu {

	/**
	 * These IDs are passed to `addRow` and compared in `clickMenu`, so each value must stay
	 * distinct or two rows would run the same branch.
	 */
	private final int MoreBookID = 1;
	private final int InstructionID = 2;
	private final int AboutID = 3;
	private final int ExitID = 4;
	private final int SettingID = 5;
	private final int RatingAppID = 6;
	private final int ReferenceID = 7;
	private final int ShareAppID = 8;

	public AppMenu(Activity act) {
		super(act);
	}

	@Override
	public void startMenu() {
		// The instruction row appears only when an ads ID is configured. Its label then depends on
		// `Global.isFree`, so a build that is no longer free shows the plain instruction text.
		if (!TypeApp.adsID.equals("")){
			if (Global.isFree){
				addRow(InstructionID, R.string.arb_instruction_ads);
			}else{
				addRow(InstructionID, R.string.arb_instruction);
			}
		}
		
		addRow(SettingID, R.string.arb_setting);
		addRow(RatingAppID, R.string.arb_rating_app);
		addRow(ShareAppID, R.string.arb_share_app);
		
		// The reference row is offered only when a first reference is set. The dialog still reads
		// `reference2`, which may be `None`.
		if (TypeApp.reference1 != TypeApp.TypeReference.None){
			addRow(ReferenceID, R.string.arb_reference);
		}
		
		addRow(AboutID, R.string.arb_about);
		addRow(ExitID, R.string.arb_exit);
	}

	@Override
	public void clickMenu(int ID) {

		// Each ID is checked against the constants in turn, and an ID that matches none of them
		// does nothing.
		if (ID == InstructionID) {
			Global.act.showInstruction();
		} else if (ID == SettingID) {
			Global.act.ShowSetting();
		} else if (ID == MoreBookID) {
			Intent intent = new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/developer?id=Example-Developer"));
			Global.act.startActivity(intent);
		} else if (ID == AboutID) {
			new ArgAbout(Global.act);
		} else if (ID == ExitID) {
			Global.act.closeAll();
		} else if (ID == ReferenceID){
			Reference();
		} else if (ID == RatingAppID) {
			ArbInternet.reatingApp(Global.act);
		} else if (ID == ShareAppID) {
			ArbInternet.shareApp(Global.act);
		} 
	}

	/**
	 * Reads `versionName` for the app's own package. Any exception, such as a package lookup
	 * failure, returns the fixed fallback string, so the version line always has text.
	 */
	public String GetVersionName(Activity act) {

		try {
			PackageInfo pInfo = act.getPackageManager().getPackageInfo(
					act.getPackageName(), 0);
			return pInfo.versionName;
		} catch (Exception e) {
			return "1.0.0.1";
		}
	}
	
	public void Reference() {

		// The dialog is `final` so the close and link listeners below can reach it. It uses a
		// full-screen light theme without an action bar.
		final Dialog dialog = new Dialog(Global.act, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
		dialog.setContentView(R.layout.reference);
		dialog.setTitle("About");
		
		//if true, close and touch the outside of the dialog
		dialog.setCanceledOnTouchOutside(true);
		
		TextView textVersion = (TextView) dialog.findViewById(R.id.textVersion);
		textVersion.setText("Version: " + GetVersionName(Global.act));
		
		Button buttonClose = (Button) dialog.findViewById(R.id.buttonClose);
		buttonClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dialog.dismiss();
			}
		});
		
		TextView textName1 = (TextView) dialog.findViewById(R.id.textName1);
		textName1.setText(getReferenceName(TypeApp.reference1));
		
		TextView textWeb1 = (TextView) dialog.findViewById(R.id.textWeb1);
		textWeb1.setText(getReferenceWeb(TypeApp.reference1));
		
		TextView textName2 = (TextView) dialog.findViewById(R.id.textName2);
		textName2.setText(getReferenceName(TypeApp.reference2));
		
		final TextView textWeb2 = (TextView) dialog.findViewById(R.id.textWeb2);
		textWeb2.setText(getReferenceWeb(TypeApp.reference2));
		
		// When `reference2` yields no address (`None` or any unlisted type gives ""), the whole
		// second block `linearLayout2` is hidden and only the first reference shows. Otherwise the
		// address becomes a tappable link.
		if (textWeb2.getText().toString().equals("")){
			View layout = dialog.findViewById(R.id.linearLayout2);
			layout.setVisibility(View.GONE);
		}else{
			textWeb2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + textWeb2.getText().toString() + "/"));
					Global.act.startActivity(browserIntent);
				}
			});
		}
		
		dialog.show();
	}

	/**
	 * Enum values are compared with `==`, so a null argument falls through to the empty string
	 * like any unlisted type.
	 */
	private String getReferenceName(TypeApp.TypeReference name){
		if (name == TypeApp.TypeReference.Omelketab){
			return "أم الكتاب للأبحاث والدراسات الإلكترونية";
		}else if (name == TypeApp.TypeReference.Dorar){
			return "الدررالسنية";
		} else if (name == TypeApp.TypeReference.Qurankareem){
			return "موقع علوم القرآن الكريم";
		}else if (name == TypeApp.TypeReference.Islamspirit){
			return "موقع روح الإسلام";
			} else if (name == TypeApp.TypeReference.AlEman){
				return "نداء الإيمان";
			} else if (name == TypeApp.TypeReference.DarAlIslam){
				return "دار الإسلام";
			} else if (name == TypeApp.TypeReference.AhlAlhdeeth){
				return "ملتقى أهل الحديث";
			} else if (name == TypeApp.TypeReference.IslamicAffairsKuwait){
				return "وزارة الأوقاف والشئون الإسلامية الكويت";
		} else{
			return "";
		}
	}
	
	/**
	 * This chain parallels `getReferenceName`. Both must list the same types so that each name and
	 * address in the dialog belong together.
	 */
	private String getReferenceWeb(TypeApp.TypeReference name){
		if (name == TypeApp.TypeReference.Omelketab){
			return "www.omelketab.net";
		}else if (name == TypeApp.TypeReference.Dorar){
			return "www.dorar.net";
		} else if (name == TypeApp.TypeReference.Qurankareem){
			return "www.qurankareem.info";
		}else if (name == TypeApp.TypeReference.Islamspirit){
			return "www.islamspirit.com";
		} else if (name == TypeApp.TypeReference.AlEman){
			return "www.al-eman.com";
		} else if (name == TypeApp.TypeReference.DarAlIslam){
			return "www.islamhouse.com";
		} else if (name == TypeApp.TypeReference.AhlAlhdeeth){
			return "www.ahlalhdeeth.com";
		} else if (name == TypeApp.TypeReference.IslamicAffairsKuwait){
			return "info@awkaf.net";	
		} else{
			return "";
		}
	}
	
}
