/*
 * Capacitor plugin named "ShareTarget". It collects SharedItems that native code adds through
 * addSharedItem, and hands them to JavaScript through checkSharedData.
 */
package com.pelroren.mobile.app.plugins.ShareTargetPlugin;

import com.getcapacitor.JSArray;
import com.getcapacitor.JSObject;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;

import java.util.Collection;

@CapacitorPlugin(name = ShareTargetPlugin.PLUGIN_NAME)
public class ShareTargetPlugin extends Plugin {

    public static final String PLUGIN_NAME = "ShareTarget";

    private ShareTarget implementation;

    /**
     * This must run before addSharedItem or checkSharedData, because both use the store created
     * here.
     */
    @Override
    public void load() {
        this.implementation = new ShareTarget();
    }

    /**
     * Resolves with {data: [...]} holding one JS object per item, in the order the items were
     * added.
     */
    @PluginMethod
    public void checkSharedData(PluginCall call) {
        Collection<SharedItem> sharedData = this.implementation.getSharedData();

        JSArray data = new JSArray();
        for (SharedItem item : sharedData) {
            data.put(item.toJSObject());
        }

        JSObject ret = new JSObject();
        ret.put("data", data);
        call.resolve(ret);

        // Clearing after resolving means each item is reported only once. A second call returns an
        // empty array until new items arrive.
        this.implementation.clear();
    }

    public void addSharedItem(SharedItem item) {
        this.implementation.addSharedItem(item);
    }
}
