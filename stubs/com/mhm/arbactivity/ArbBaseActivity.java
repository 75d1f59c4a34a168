// Stand-in for the maker's outside library (com.mhm.arbactivity), written from its callers: the base of the app's plain screens.
package com.mhm.arbactivity;

import android.app.Activity;

public class ArbBaseActivity extends Activity {
}
