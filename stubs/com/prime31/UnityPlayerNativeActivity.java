package com.prime31;

import android.app.Activity;

/**
 * Stand-in for the Unity engine's native activity: a plain Activity. The engine is not rebuilt
 * here, so nothing is rendered.
 */
public class UnityPlayerNativeActivity extends Activity {
}
