/* Stand-in for the Umeng share and sign-in SDK (not served): the screen Weibo returns to after a share. */
package com.umeng.socialize.media;

import android.app.Activity;

/**
 * Empty here; the SDK's activity handles Weibo's share callback.
 */
public class WBShareCallBackActivity extends Activity {
}
