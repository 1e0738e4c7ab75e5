/*
 * Keeps shared items in insertion order. getSharedData returns the live list, so clear() also
 * empties anything a caller still holds from it.
 */
package com.pelroren.mobile.app.plugins.ShareTargetPlugin;

import java.util.ArrayList;
import java.util.Collection;

public class ShareTarget {

    private Collection<SharedItem> sharedData = new ArrayList<SharedItem>();

    public void addSharedItem(SharedItem item) {
        this.sharedData.add(item);
    }

    public void clear() {
        this.sharedData.clear();
    }

    public Collection<SharedItem> getSharedData() {
        return this.sharedData;
    }
}
