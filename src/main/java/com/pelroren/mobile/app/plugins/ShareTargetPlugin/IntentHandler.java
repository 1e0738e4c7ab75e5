/*
 * Turns an incoming share intent into SharedItem entries on the plugin. Plain text from a single
 * send is stored as is. Each shared stream is first named from its display-name column, then
 * copied into the app's private "shared" directory, and stored as a file URI. Other actions are
 * ignored.
 */
package com.pelroren.mobile.app.plugins.ShareTargetPlugin;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class IntentHandler {
    private Intent intent;

    private ShareTargetPlugin plugin;

    public IntentHandler(Intent intent, ShareTargetPlugin plugin) {
        this.intent = intent;
        this.plugin = plugin;
    }

    public void handle() {
        String action = this.intent.getAction();
        String type = this.intent.getType();

        // A single send whose type is not text/plain, including a null type, is treated as a file.
        // Multiple sends are always treated as files.
        if (Intent.ACTION_SEND.equals(action)) {
            if ("text/plain".equals(type)) {
                handleText();
            } else {
                handleFile();
            }
        } else if (Intent.ACTION_SEND_MULTIPLE.equals(action)) {
            handleMultipleFiles();
        }
    }

    private String getIntentTitle() {
        return this.intent.getStringExtra(Intent.EXTRA_SUBJECT);
    }

    private void handleText() {
        String title = getIntentTitle();
        String text = this.intent.getStringExtra(Intent.EXTRA_TEXT);

        // The subject and text may be null if those extras are absent.
        SharedItem sharedItem = new SharedItem(title, "text/plain", text);
        this.plugin.addSharedItem(sharedItem);
    }

    private void handleFile() {
        Uri fileUri = this.intent.getParcelableExtra(Intent.EXTRA_STREAM);
        if (fileUri == null) { return; }

        this.addSharedItemFromFileUri(fileUri);
    }

    private void handleMultipleFiles() {
        ArrayList<Uri> fileUris = this.intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        if (fileUris == null) { return; }

        // Each URI is handled on its own, so a failed copy skips only that entry.
        for (Uri fileUri : fileUris) {
            this.addSharedItemFromFileUri(fileUri);
        }
    }

    private void addSharedItemFromFileUri(Uri fileUri) {
        String title = this.readFileName(fileUri);
        // A URI with no rows gives no name, and nothing is added for it.
        if (title == null) { return; }
        // ContentResolver.getType can return null, which is then stored as the item's type.
        String type = this.getFileMimeType(fileUri);
        Uri copyUri = this.copyToPrivateFile(fileUri, title);
        if (copyUri == null) { return; }

        SharedItem sharedItem = new SharedItem(title, type, copyUri.toString());
        this.plugin.addSharedItem(sharedItem);
    }

    private String readFileName(Uri fileUri) {
        try (Cursor cursor = this.plugin.getContext().getContentResolver().query(fileUri, null, null, null, null)) {
            if (cursor == null || !cursor.moveToFirst()) { return null; }
            int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
            // A missing display-name column throws, and the exception leaves handle() uncaught.
            if (nameIndex < 0) {
                throw new IllegalArgumentException("Cannot find file display name");
            }
            return cursor.getString(nameIndex);
        }
    }

    private String getFileMimeType(Uri fileUri) {
        return this.plugin.getContext().getContentResolver().getType(fileUri);
    }

    // Copies the shared content into a private folder and returns its file URI
    private Uri copyToPrivateFile(Uri uri, String fileName) {
        Context context = this.plugin.getContext();
        // getName() drops any directory part of the display name, so "a/b.txt" is saved as
        // "b.txt". A second share with the same name overwrites the earlier copy.
        File outputFile = new File(context.getDir("shared", Context.MODE_PRIVATE), new File(fileName).getName());
        try (FileOutputStream outputStream = new FileOutputStream(outputFile);
                InputStream inputStream = context.getContentResolver().openInputStream(uri)) {
            byte[] buf = new byte[1024];
            int len;
            // Copies in 1024-byte chunks until read returns 0 or less.
            while ((len = inputStream.read(buf)) > 0) {
                outputStream.write(buf, 0, len);
            }
            return Uri.fromFile(outputFile);
        } catch (IOException e) { return null; }
    }
}
