/*
 * Gives empty overrides of every AdListener callback and stores the given Context, so subclasses
 * such as MainActivity's anonymous listener override only the events they need.
 */
package dragon.run.mother.thrones.gamelon;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

public class ToastAdListener extends AdListener {
    private Context mContext;

    /** Construct a ToastAdListener. */
    public ToastAdListener(Context context) {
        mContext = context;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdClosed() {
    }
}
