// Capacitor stand-in.
package com.getcapacitor;

public class PluginCall {
    JSObject result;

    /**
     * Only stores the data, whereas Capacitor's resolve sends it to the JavaScript caller.
     */
    public void resolve(JSObject data) {
        this.result = data;
    }
}
