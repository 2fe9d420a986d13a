// Stand-in for the Baidu DuoKu SDK's description of a prop on sale.
package com.duoku.platform.single.item;

public class GamePropsInfo {
	private String propsId, price, title, userData, thirdPay;

	public GamePropsInfo(String propsId, String price, String title, String userData) {
		this.propsId = propsId;
		this.price = price;
		this.title = title;
		this.userData = userData;
	}

	public void setThirdPay(String thirdPay) {
		this.thirdPay = thirdPay;
	}

	@Override
	public String toString() {
		return propsId + " " + title + " " + price + " " + userData + " " + thirdPay;
	}
}
