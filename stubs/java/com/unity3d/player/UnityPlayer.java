// Stand-in for the Unity player: the engine is not part of this project. A plain view for the
// activity's content, and UnitySendMessage logs what the game's scripts would receive.
package com.unity3d.player;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class UnityPlayer extends View {
	public UnityPlayer(Context context) {
		super(context);
	}

	/**
	 * Only logs; Unity's own player delivers the message to that game object's method.
	 */
	public static void UnitySendMessage(String gameObject, String method, String message) {
		Log.i("Unity", gameObject + "." + method + " " + message);
	}
}
