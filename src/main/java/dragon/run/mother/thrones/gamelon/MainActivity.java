/*
 * Extends the Unity player activity to show interstitial ads and to lay a +1 button over the Unity
 * view. onCreate builds the first ad with a listener that calls displayInterstitial once it loads.
 * Each shown ad increments adcount and, while the count is below five, loads a fresh ad object.
 * onResume starts a one-second timer that searches the view tree on the UI thread for the
 * UnityPlayer and inflates the overlay into its parent; mUnityView records the find so later ticks
 * skip the search, and onPause cancels the timer.
 */
package dragon.run.mother.thrones.gamelon;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.plus.PlusOneButton;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends UnityPlayerActivity {
	private InterstitialAd interstitial;
	private PlusOneButton mPlusOneMediumButton;
	 private static final String URL = "https://market.android.com/details?id=dragon.run.mother.thrones.gamelon";
	 private static final int PLUS_ONE_REQUEST_CODE = 0;
	 private TextView mytv;

	private UnityPlayer mUnityView = null;
	private Timer mViewFinderTimer = null;
	int adcount=0;

	/**
	 * Only logs and hands off to displayInterstitial, which posts its own work to the UI thread.
	 */
	public void Launch(){
		Log.d("Launch","launch");
		displayInterstitial();
	}
	public void displayInterstitial() {
		// Posted to the main thread because the Google Mobile Ads SDK expects ad calls there.
		this.runOnUiThread(new Runnable() {
		    public void run() {
		        // If Ads are loaded, show Interstitial else show nothing.
		        if (interstitial.isLoaded()) {
		            interstitial.show();
		            adcount++;
		        
		            // Shows one to four each request a replacement; after the fifth show adcount
		            // is 5, so no further ad is requested.
		            if(adcount<5)
		            	loadNextInterstitial();
		            Log.d("admob loading","admob loading");
		        }else{
		        	Log.d("admob not yet","admob not yet");
		        }
		    }
		});
	}

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d("onCreate","oncreate");
	    interstitial = new InterstitialAd(this);
	    interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
	    // Anonymous subclass that shows the first ad as soon as it finishes loading.
	    interstitial.setAdListener(new ToastAdListener(this) {
	    	    @Override
	    	    public void onAdLoaded() {
	    	        super.onAdLoaded();
	    	        displayInterstitial();
	    	    }
	    	    @Override
	    	    public void onAdFailedToLoad(int errorCode) {
	    	        super.onAdFailedToLoad(errorCode);
	    	    }
	    });
	    AdRequest adRequest = new AdRequest.Builder().build();
	    interstitial.loadAd(adRequest);
	}
	private void loadNextInterstitial(){
		// The replacement has no listener, so it appears only on a later displayInterstitial or
		// Launch call, not when it loads.
		interstitial = new InterstitialAd(this);
	    interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY");
	    AdRequest adRequest = new AdRequest.Builder().build();
	    interstitial.loadAd(adRequest);
	}
	@Override public void onResume()
	{
		super.onResume();

		if (mUnityView == null)
		{
			 mViewFinderTimer = new Timer();
			 // First run after one second, then every second until onPause; once mUnityView is
			 // set, each run does nothing.
			 mViewFinderTimer.scheduleAtFixedRate(new UnityViewFinderTask(), 1000, 1000);
		}
	}

	@Override public void onPause()
	{
		super.onPause();
		// Nulled after cancel because a cancelled Timer cannot be rescheduled, so onResume must
		// build a new one.
		if (mViewFinderTimer != null) {
			mViewFinderTimer.cancel();
			mViewFinderTimer = null;
		}
	}

	class UnityViewFinderTask extends TimerTask
	{
		@Override public void run()
		{
			MainActivity.this.runOnUiThread(new Runnable() { 
				public void run()
				{
					if (mUnityView == null)
					{
						View content = findViewById(android.R.id.content);
						UnityPlayer unityPlayer = findUnityPlayer(content);						
						if (unityPlayer != null)
						{
							ViewGroup parent = (ViewGroup)unityPlayer.getParent();
							// Inflated without a root and added to the UnityPlayer's parent, so
							// the overlay is drawn above the Unity view.
							View overlay=getLayoutInflater().inflate(R.layout.activity_main, null);
							parent.addView(overlay);
			                mPlusOneMediumButton = findViewById(R.id.plus_one_medium_button);
			               
			                mPlusOneMediumButton.initialize(
			                        URL, PLUS_ONE_REQUEST_CODE);

							// Recording the view stops the search on later ticks and keeps later
							// resumes from starting a timer.
							mUnityView = unityPlayer;
						}
					}
				}
			});
		}
		/**
		 * Depth-first search in child order that returns the first UnityPlayer, or null if the
		 * subtree has none.
		 */
		private UnityPlayer findUnityPlayer(View v)
		{
		    if (v instanceof UnityPlayer)
		        return (UnityPlayer)v;
		    if (v instanceof ViewGroup)
		    {
		        ViewGroup vg = (ViewGroup)v;
		        for (int i = 0; i < vg.getChildCount(); i++)
		        {
		            UnityPlayer result = findUnityPlayer(vg.getChildAt(i));
		            if (result != null)
		                return result;
		        }        
		    }
		    return null;
		}
	}
}
