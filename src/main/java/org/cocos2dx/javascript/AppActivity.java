package org.cocos2dx.javascript;

import android.app.Activity;

/** The game's main screen; the Cocos2d-x engine and its scenes are not part of this project. */
public class AppActivity extends Activity {
}
