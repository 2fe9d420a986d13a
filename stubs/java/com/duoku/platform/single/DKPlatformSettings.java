// Stand-in for the Baidu DuoKu single-game SDK's settings (not served by any registry).
package com.duoku.platform.single;

public class DKPlatformSettings {
	public enum SdkMode {
		SDK_PAY
	}
}
