package com.elmelin.tipsforbanat;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A page that shows its content in a web view.
 */
public class Html18871 extends SherlockActivity {
	/** Style helper used to determine styles to configure for the pages based on the theme settings */
	static private ThemeHelper styleHelper = new ThemeHelper();
	/** Indicated which theme to use for the application */
	int themeId = -1;
	
	private int storedValue = -1;
	
	/** Reference to the clickable menu item labeled Refresh */
	private MenuItem refreshItem;
	
	/** The web view which displays the web page */
	WebView webView;
	
	/**
	 * Displays an indeterminate progress indicator on the refresh item.
	 */
	protected final void showProgress()
	{
		if (refreshItem != null) {
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}
	
	/**
	 *  Hides the indeterminate progress indicator on the refresh item.
	 */
	protected final void hideProgress()
	{
		if (refreshItem != null) {
			refreshItem.setActionView(null);
		}
	}
	
	boolean pendingFlag = false;
	/**
	 * If true, showProgress will be called for the refresh menu item once the options menu is created.
	 */
	boolean showProgressOnMenu = false;
	/** 
	 * If true, geolocation is enabled in the web view settings.
	 */
	boolean geolocationEnabled = false;
	/**
	 * Whether or not to enable zooming and panning on this page.
	 */
	private boolean zoomEnabled= true;
	
	/**
	 * Calls a public no-argument WebView method found by name at run time, so a WebView without it
	 * simply skips the call. All lookup, access and call failures are swallowed, and nothing runs
	 * while webView is null.
	 */
	private void invokeWebViewMethod(String name)
	{
        if (webView != null) {
	        try {
	        	Method method = WebView.class.getMethod(name);
	        	method.invoke(webView);
	        } catch (NoSuchMethodException e) { // Kind of ugly hack but it works
	        } catch (IllegalAccessException e) {
			} catch (InvocationTargetException e) {
			}
        }        	
	}

	
	@Override
	public void onBackPressed()
	{
		AdHelper.onBackPressed(this);
		super.onBackPressed();
	}
	
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      
	  // Needed before findViewById below, or webView1 and contentLayout return null.
	  setContentView(R.layout.html18871);

	  // If the theme Id has not been set externally by this time, we set it from settings
      if (themeId == -1) {
    	  themeId= ActionBarHelper.getThemeId(this);
      }
      ActionBar actionBar = getSupportActionBar();                   
      if (actionBar != null) {
    	  String background = styleHelper.getActionBarBackground(this, "classic");  
    	  ActionBarHelper.setBackground(actionBar, false,  background);
    	  ActionBarHelper.applyTheme(actionBar, themeId);
      }
      
      // Must precede onPause and onResume, which obtain this shared manager through getInstance.
      CookieSyncManager.createInstance( this );
    
      // Create and start the web view to load the page
      webView = (WebView)findViewById(R.id.webView1);
	  // Clients and settings go in before any load so the first page is handled by them.
	  webView.setWebChromeClient(new GeoQuotaChromeClient(this));
	  
      // Checked only here; changing geolocationEnabled after onCreate does not reach this view.
      if (geolocationEnabled) {
		  webView.getSettings().setGeolocationEnabled(true);
	  }
	  
	  webView.setWebViewClient(new Html18871WebViewClient(this));
      webView.getSettings().setJavaScriptEnabled(true);
      webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
      webView.getSettings().setLightTouchEnabled(true);
      webView.getSettings().setDatabaseEnabled(true);

      // Enable database and DOM storage
      String databasePath = "/data/data/" + this.getPackageName() + "/databases/";  
	  // With package com.elmelin.tipsforbanat the path is
	  // /data/data/com.elmelin.tipsforbanat/databases/.
	  webView.getSettings().setDatabasePath(databasePath); 
	  webView.getSettings().setDomStorageEnabled(true);

      // Only on API level > 7 we can enable plugin
	  if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.ECLAIR_MR1) {
		 webView.getSettings().setPluginState(WebSettings.PluginState.ON);
	  }
      
    webView.getSettings().setBuiltInZoomControls(zoomEnabled); 
    webView.getSettings().setSupportZoom(zoomEnabled); 
	  webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
	  webView.getSettings().setUseWideViewPort(zoomEnabled);
	  webView.setDownloadListener(new Html18871DownloadListener(this));

      // Empty when there is no intent, null when the extra is missing; both lead to the else
      // branch.
      String page = "";
      Intent intent = this.getIntent();
      if (intent != null) {
    	  page= intent.getStringExtra("com.elmelin.tipsforbanat.NAVIGATION_PAGE");
      }
      // The application can load an asset from internal file system
      if (page != null && !page.equals("")) {
    	  String webPage = "file:///android_asset/Html18871" + page;
    	  webView.loadUrl(webPage);
      } else {
         // Restore the previous state if there is one, otherwise load the default content.
         if (savedInstanceState != null) {
            // A page extra overrides saved state, so history comes back only when no page was
            // requested.
            webView.restoreState(savedInstanceState);        
         } else {
            webView.loadUrl(getString(R.string.Html18871_webview_content));
         }
      } 
      
      // Add an advertisement
      AdHelper.addAdView(this, (LinearLayout)findViewById(R.id.contentLayout), AdPosition.NONE);
      
      SessionTracker.track(this);
   }
   
   @Override
   protected Dialog onCreateDialog( int dialog) {
     Dialog result= null;
     // Only id 0 is created here; other ids fall to the platform default.
     switch (dialog) {
     case 0:
        result= DialogFactory.createDialog(this);
        break;
     default:
	    result= super.onCreateDialog(dialog);
	    break;
     }
	 return result;
   }
   
   @Override
   public boolean onCreateOptionsMenu(final Menu menu) {
	   MenuInflater inflater = getSupportMenuInflater();
	   inflater.inflate(R.menu.webview_options_menu, menu);
	   inflater.inflate(R.menu.default_options_menu, menu);

	   // refreshItem stays null until this point, so showProgress and hideProgress do nothing
	   // before it. showProgressOnMenu replays an earlier request.
	   refreshItem = menu.findItem(R.id.refresh);
	   // if requested on construction, show progress
	   if (showProgressOnMenu) {
		   showProgress();
	   }

	   return super.onCreateOptionsMenu(menu);
   }
   
   @Override 
   protected void onDestroy() {
       AdHelper.onDestroy(this);
       super.onDestroy();
   }
   
   @Override
   public boolean onKeyDown( int keyCode, KeyEvent event)
   {
     boolean result= true;
     // Back goes through web history first and reaches default handling only with no page left to
     // go back to.
     if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
        webView.goBack();
     } else {
        result= super.onKeyDown(keyCode, event);
     }
     return result;
   }
   
   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
	   boolean result= true;
	   switch (item.getItemId()) {
	   case R.id.refresh:
		   if (webView != null) {
			   webView.reload();
		   }
		   break;
		default:
			// First check if we processed the event based on the platform specific implementation,
			// then, if not, call the super on it
			if (!ActionBarHelper.handleOptionsItem(this, item) && !super.onOptionsItemSelected(item)) {
				// False only when neither the helper nor the superclass consumed the item.
				result= false;
			}
			break;
		}
		return result;
   }

   @Override
   protected void onPause( )
   {
       // Ad hooks run before super.onPause, and the web view and cookie sync pause after it.
       // onResume mirrors this in reverse.
       AdHelper.onPauseBegin( );
	   AdHelper.onPause(this);
	   super.onPause( );
	   
	   // Tell the browser to pause key audio and video related processing.
	   invokeWebViewMethod("onPause");
	   
	   CookieSyncManager syncManager= CookieSyncManager.getInstance();
	   syncManager.stopSync();
   }

   @Override
   protected void onPrepareDialog( int dialogId, Dialog dialog) {
	   super.onPrepareDialog( dialogId, dialog);
   }
   
   @Override
   protected void onResume()
   { 
	   super.onResume();
	   
	   // Tell the browser to resume key audio and video related processing.
	   invokeWebViewMethod("onResume");
	   
	   CookieSyncManager syncManager= CookieSyncManager.getInstance();
	   syncManager.startSync();
	   AdHelper.onResume(this);
   }
	
   @Override
   protected void onSaveInstanceState( Bundle instanceState ) 
   {
      super.onSaveInstanceState(instanceState);
      // Puts the web view history into the bundle later restored by onCreate.
      webView.saveState(instanceState);
   }
   
   @Override
   protected void onStart()
   {
	   super.onStart();
       AdHelper.onStart(this);
       
       // Reapplies the theme at each start with the id settled in onCreate.
       ActionBarHelper.updateTheme(getSupportActionBar(), themeId);
   }
   
   @Override
   protected void onStop()
   {
	   super.onStop();
	   AdHelper.onStop( );
   }
}
