/*
 * Capacitor activity that registers the share-target plugin and gives each intent it receives,
 * both the launching one and any delivered later through onNewIntent, to a new IntentHandler along
 * with that same plugin instance.
 */
package com.pelroren.mobile.app;

import android.content.Intent;
import android.os.Bundle;

import com.getcapacitor.BridgeActivity;
import com.pelroren.mobile.app.plugins.ShareTargetPlugin.IntentHandler;
import com.pelroren.mobile.app.plugins.ShareTargetPlugin.ShareTargetPlugin;

public class MainActivity extends BridgeActivity {

    private ShareTargetPlugin plugin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate because Capacitor builds the bridge and its plugins during
        // onCreate.
        registerPlugin(ShareTargetPlugin.class);
        super.onCreate(savedInstanceState);
        this.plugin = (ShareTargetPlugin) getBridge().getPlugin(ShareTargetPlugin.PLUGIN_NAME);
        new IntentHandler(getIntent(), this.plugin).handle();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        new IntentHandler(intent, this.plugin).handle();
    }
}
