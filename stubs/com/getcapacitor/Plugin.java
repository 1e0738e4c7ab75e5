// Capacitor stand-in.
package com.getcapacitor;

import android.content.Context;

public class Plugin {
    Bridge bridge;

    public void load() {
    }

    public Context getContext() {
        return this.bridge.context;
    }
}
