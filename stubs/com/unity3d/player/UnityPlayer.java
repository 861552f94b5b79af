package com.unity3d.player;

import android.util.Log;

/**
 * Stand-in for the Unity engine's player: the game side is not here, so each message sent to it
 * is logged under the tag "Unity" to show what reached the game.
 */
public class UnityPlayer {
	/**
	 * This only logs. Unity calls the method on the named game object.
	 */
	public static void UnitySendMessage(String gameObject, String method, String message) {
		Log.i("Unity", gameObject + "." + method + ": " + message);
	}
}
