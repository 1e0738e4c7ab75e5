// Capacitor stand-in.
package com.getcapacitor;

import android.content.Context;

import com.getcapacitor.annotation.CapacitorPlugin;

import java.util.HashMap;
import java.util.Map;

public class Bridge {
    final Context context;
    private final Map<String, Plugin> plugins = new HashMap<>();

    Bridge(Context context) {
        this.context = context;
    }

    /**
     * Creates and loads the plugin at once, whereas Capacitor defers that until
     * BridgeActivity.onCreate builds the bridge.
     */
    void registerPlugin(Class<? extends Plugin> pluginClass) {
        try {
            Plugin plugin = pluginClass.getDeclaredConstructor().newInstance();
            plugin.bridge = this;
            plugin.load();
            this.plugins.put(pluginClass.getAnnotation(CapacitorPlugin.class).name(), plugin);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public Plugin getPlugin(String name) {
        return this.plugins.get(name);
    }

    public JSObject callPluginMethod(String pluginName, String methodName) throws ReflectiveOperationException {
        Plugin plugin = getPlugin(pluginName);
        PluginCall call = new PluginCall();
        plugin.getClass().getMethod(methodName, PluginCall.class).invoke(plugin, call);
        return call.result;
    }
}
