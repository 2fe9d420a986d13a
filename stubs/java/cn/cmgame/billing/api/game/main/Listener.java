// Stand-in for the China Mobile ad SDK's listener.
package cn.cmgame.billing.api.game.main;

public interface Listener {
	void onAdInitSucessed(String msg);

	void onAdInitFailed(String msg);

	void onAdPresent(String msg);

	void onAdNoAd(String msg);

	void onAdFailed(String msg);

	void onAdClick(String msg);

	void onAdClosed(String msg);
}
