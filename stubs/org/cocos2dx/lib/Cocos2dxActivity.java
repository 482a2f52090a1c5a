// Stand-in for the Cocos2d-x engine's activity: shows onCreateView() as its content, nothing more.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public abstract class Cocos2dxActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only shows the view; the engine's activity also builds its layout and renderer and
        // initialises its helper.
        Cocos2dxGLSurfaceView view = onCreateView();
        setContentView(view);
        Log.i("Cocos2dxActivity", getClass().getSimpleName() + " shows " + view.getClass().getSimpleName());
    }

    public abstract Cocos2dxGLSurfaceView onCreateView();
}
