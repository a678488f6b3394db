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
public class Html18869 extends SherlockActivity {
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
	 * Calls a public no-argument WebView method found by name at run time. A WebView without that
	 * method skips the call instead of failing. Lookup, access and call failures are all
	 * swallowed, and nothing happens while webView is null.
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
      
	  // The layout must be set before the findViewById calls below, or webView1 and contentLayout
	  // come back null.
	  setContentView(R.layout.html18869);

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
      
      // Must run before onPause and onResume, which fetch the shared instance with getInstance.
      CookieSyncManager.createInstance( this );
    
      // Create and start the web view to load the page
      webView = (WebView)findViewById(R.id.webView1);
	  // The clients and settings are all applied before any load, so the first page already uses
	  // them.
	  webView.setWebChromeClient(new GeoPromptChromeClient(this));
	  
      // Read only here; changing geolocationEnabled after onCreate does not affect this view.
      if (geolocationEnabled) {
		  webView.getSettings().setGeolocationEnabled(true);
	  }
	  
	  webView.setWebViewClient(new Html18869WebViewClient(this));
      webView.getSettings().setJavaScriptEnabled(true);
      webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
      webView.getSettings().setLightTouchEnabled(true);
      
      // Enable database and DOM storage
      webView.getSettings().setDatabaseEnabled(true);
      // For package com.elmelin.tipsforbanat this gives
      // /data/data/com.elmelin.tipsforbanat/databases/.
      String databasePath = "/data/data/" + this.getPackageName() + "/databases/";  
	  webView.getSettings().setDatabasePath(databasePath); 
	  webView.getSettings().setDomStorageEnabled(true);

      // Only on API level > 7 we can enable plugin
	  if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.ECLAIR_MR1) {
		 webView.getSettings().setPluginState(WebSettings.PluginState.ON);
	  }
      
	  // turn on zoom controls on the web page based on settings for this page
    webView.getSettings().setBuiltInZoomControls(zoomEnabled); 
    webView.getSettings().setSupportZoom(zoomEnabled); 
	  webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
	  webView.getSettings().setUseWideViewPort(zoomEnabled);
	  webView.setDownloadListener(new Html18869DownloadListener(this));

      // Stays empty when there is no intent. A missing extra gives null. Both fall through to the
      // else branch.
      String page = "";
      Intent intent = this.getIntent();
      if (intent != null) {
    	  page= intent.getStringExtra("com.elmelin.tipsforbanat.NAVIGATION_PAGE");
      }
      // The application can load an asset from internal file system
      if (page != null && !page.equals("")) {
    	  String webPage = "file:///android_asset/Html18869" + page;
    	  webView.loadUrl(webPage);
      } else {
         // Restore the previous state if there is one, otherwise load the default content.
         if (savedInstanceState != null) {
            // A page extra wins over saved state, so saved history is restored only when no page
            // was requested.
            webView.restoreState(savedInstanceState);        
         } else {
            webView.loadUrl(getString(R.string.Html18869_webview_content));
         }
      } 
      
      // Add an advertisement
      AdHelper.addAdView(this, (LinearLayout)findViewById(R.id.contentLayout), AdPosition.NONE);
      
      SessionTracker.track(this);
   }
   
   @Override
   protected Dialog onCreateDialog( int dialog) {
     Dialog result= null;
     // Only id 0 is built here; any other id gets the platform default.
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

	   // Until this runs, refreshItem is null and showProgress and hideProgress do nothing.
	   // showProgressOnMenu carries an earlier request over to this point.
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
     // Back steps through the web history first and reaches the default handling only when there
     // is nothing to go back to.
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
				// False only when neither the helper nor the superclass handled the item.
				result= false;
			}
			break;
		}
		return result;
   }

   @Override
   protected void onPause( )
   {
       // Ad hooks run before super.onPause, and the web view and cookie sync are paused after it.
       // onResume undoes these in reverse order.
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
      // Stores the web view history in the bundle that onCreate restores from.
      webView.saveState(instanceState);
   }
   
   @Override
   protected void onStart()
   {
	   super.onStart();
       AdHelper.onStart(this);
       
       // Reapplies the theme on every start, using the id fixed in onCreate.
       ActionBarHelper.updateTheme(getSupportActionBar(), themeId);
   }
   
   @Override
   protected void onStop()
   {
	   super.onStop();
	   AdHelper.onStop( );
   }
}
