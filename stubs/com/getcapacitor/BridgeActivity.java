// Capacitor stand-in, no WebView.
package com.getcapacitor;

import android.app.Activity;

public class BridgeActivity extends Activity {
    /**
     * Exists from construction here; Capacitor creates it in onCreate.
     */
    private final Bridge bridge = new Bridge(this);

    public void registerPlugin(Class<? extends Plugin> pluginClass) {
        this.bridge.registerPlugin(pluginClass);
    }

    public Bridge getBridge() {
        return this.bridge;
    }
}
