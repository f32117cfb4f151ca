// Stand-in for the ads SDK's listener (an ad service, not rebuilt here): the callbacks that
// DisplayWallpapers implements. The stand-in never calls them, as it serves no ads.
package com.google.ads;

public interface AdListener {
	void onDismissScreen(Ad ad);
	void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error);
	void onLeaveApplication(Ad ad);
	void onPresentScreen(Ad ad);
	void onReceiveAd(Ad ad);
}
