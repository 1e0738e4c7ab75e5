/*
 * Holds one shared item's title, type and URI, fixed at construction, and turns them into a
 * JSObject with the keys title, type and uri.
 */
package com.pelroren.mobile.app.plugins.ShareTargetPlugin;

import com.getcapacitor.JSObject;

public class SharedItem {
    private final String title;
    private final String type;
    private final String uri;

    public SharedItem(String title, String type, String uri) {
        this.title = title;
        this.type = type;
        this.uri = uri;
    }

    public JSObject toJSObject() {
        return new JSObject().put("title", this.title).put("type", this.type).put("uri", this.uri);
    }
}
