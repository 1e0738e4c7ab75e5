// Capacitor stand-in: a call from the web page.
package com.getcapacitor;

public class PluginCall {
    JSObject result;

    public void resolve(JSObject data) {
        this.result = data;
    }
}
