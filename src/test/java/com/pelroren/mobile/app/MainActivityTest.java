/*
 * Robolectric tests that launch MainActivity with share intents and read the results through the
 * plugin's checkSharedData method. Provider serves content URIs under the authority files, and
 * each file body is registered as the bytes of its own name. That lets copy verify a copied file
 * and build the expected "title type uri" line. The tests cover text shares, single and multiple
 * file shares, a file without a display name, and the manifest's intent filters.
 */
package com.pelroren.mobile.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.pelroren.mobile.app.plugins.ShareTargetPlugin.ShareTargetPlugin;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    // PDFs; "nameless" has no display name, "none" no cursor.
    public static class Provider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            String name = uri.getLastPathSegment();
            if (name.equals("none")) { return null; }
            // For nameless the only column is _data, so there is no DISPLAY_NAME column to read.
            MatrixCursor cursor = new MatrixCursor(new String[] {name.equals("nameless") ? "_data" : OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[] {name});
            return cursor;
        }
        @Override public String getType(Uri uri) { return "application/pdf"; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    private Uri file(String name) {
        Robolectric.setupContentProvider(Provider.class, "files");
        Uri uri = Uri.parse("content://files/" + name);
        // The stream yields the name's own bytes, so a.pdf reads back as the text a.pdf.
        shadowOf(this.app.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(name.getBytes()));
        return uri;
    }

    private String copy(String name) throws Exception {
        // getDir with mode 0 (private) resolves to the app_shared directory under the app's data
        // folder.
        File copy = new File(this.app.getDir("shared", 0), name);
        assertEquals(name, Files.readString(copy.toPath()));
        // Builds, for example, a.pdf application/pdf followed by the copy's file URI, which is the
        // same format checkSharedData produces.
        return name + " application/pdf " + Uri.fromFile(copy);
    }

    private static Intent send(String type, String subject) {
        // EXTRA_TEXT is always text; test one expects it in the item's uri field, with the subject
        // as the title.
        return new Intent(Intent.ACTION_SEND).setType(type).putExtra(Intent.EXTRA_SUBJECT, subject).putExtra(Intent.EXTRA_TEXT, "text");
    }

    private static ActivityController<MainActivity> start(Intent intent) {
        // setup runs create, start and resume, so onCreate has already handled the intent when
        // this returns.
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    private static List<String> checkSharedData(ActivityController<MainActivity> app) throws Exception {
        JSONArray data = app.get().getBridge().callPluginMethod(ShareTargetPlugin.PLUGIN_NAME, "checkSharedData").getJSONArray("data");
        List<String> items = new ArrayList<>();
        for (int i = 0; i < data.length(); i++) {
            JSONObject item = data.getJSONObject(i);
            // getString throws when a key is absent, so an item lacking title, type or uri fails
            // the test.
            items.add(item.getString("title") + " " + item.getString("type") + " " + item.getString("uri"));
        }
        return items;
    }

    @Test
    public void sharedTextReachesTheWebPageOnce() throws Exception {
        ActivityController<MainActivity> app = start(send("text/plain", "first"));
        app.newIntent(send("text/plain", "later"));
        // Both the launch intent and the later onNewIntent one are kept, in arrival order.
        assertEquals(List.of("first text/plain text", "later text/plain text"), checkSharedData(app));
        // A second read is empty, so reading the shared data also clears it.
        assertEquals(List.of(), checkSharedData(app));
    }

    @Test
    public void sharedFilesAreCopied() throws Exception {
        // A same-named file in filesDir must keep its content, which shows that copies are written
        // elsewhere.
        var mine = Files.writeString(this.app.getFilesDir().toPath().resolve("a.pdf"), "mine");
        List<String> items = checkSharedData(start(send("*/*", null).putExtra(Intent.EXTRA_STREAM, file("a.pdf"))));
        assertEquals(List.of(copy("a.pdf")), items);
        assertEquals("mine", Files.readString(mine));
        // The file none has no cursor and is left out, so only b.pdf and c.pdf come back, in that
        // order.
        ArrayList<Uri> uris = new ArrayList<>(List.of(file("b.pdf"), file("none"), file("c.pdf")));
        items = checkSharedData(start(new Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)));
        assertEquals(List.of(copy("b.pdf"), copy("c.pdf")), items);
        Intent nameless = send("*/*", null).putExtra(Intent.EXTRA_STREAM, file("nameless"));
        // The exception escapes start, so launching the activity fails with this message.
        assertEquals("Cannot find file display name", assertThrows(IllegalArgumentException.class, () -> start(nameless)).getMessage());
    }

    @Test
    public void manifestMakesItAShareTarget() {
        for (String action : new String[] {Intent.ACTION_SEND, Intent.ACTION_SEND_MULTIPLE}) {
            Intent share = new Intent(action).setType("image/png");
            // get(0) takes the first resolved activity; for both actions, an image/png share must
            // resolve to MainActivity.
            assertEquals(MainActivity.class.getName(), this.app.getPackageManager().queryIntentActivities(share, 0).get(0).activityInfo.name);
        }
    }
}
