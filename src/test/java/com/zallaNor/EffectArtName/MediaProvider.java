/*
 * Fake media content provider for the tests, created under the MediaStore authority so the
 * activity's resolver calls reach it. Each insert stores a copy of its values and returns the
 * given URI with the new 1-based row number appended. That same id later picks the row for getType
 * and update, and names the cache file that openFile opens. Every descriptor handed out is kept,
 * so a test can check that the caller closed it. Setting refuseInserts makes insert return null,
 * as a refused insert would.
 */
package com.zallaNor.EffectArtName;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/** Plays the media provider in the tests: each insert is a row with a file behind its URI. */
public class MediaProvider extends ContentProvider {

    /**
     * Row with id n sits at index n - 1; nothing is ever removed, so ids stay valid for the whole
     * test.
     */
    final List<ContentValues> rows = new ArrayList<>();
    /**
     * Descriptors are kept after they are returned, so a test can check their validity once the
     * caller is done.
     */
    final List<ParcelFileDescriptor> opened = new ArrayList<>();
    boolean refuseInserts;

    /**
     * Creating it under MediaStore.AUTHORITY makes resolver calls made by the activity under test
     * land on this instance.
     */
    static MediaProvider register() {
        return Robolectric.buildContentProvider(MediaProvider.class).create(MediaStore.AUTHORITY).get();
    }

    File file(Uri uri) {
        // One file per row id in the app cache dir, e.g. a URI ending in /3 maps to media-3.
        return new File(getContext().getCacheDir(), "media-" + ContentUris.parseId(uri));
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        if (refuseInserts) {
            return null;
        }
        // Stores a copy, so later changes the caller makes to its own ContentValues do not alter
        // the recorded row.
        rows.add(new ContentValues(values));
        // The id equals the new list size: the first insert yields id 1, the second id 2.
        return ContentUris.withAppendedId(uri, rows.size());
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Throws FileNotFoundException when the file is absent and the parsed mode does not allow
        // creating it.
        ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
        opened.add(descriptor);
        return descriptor;
    }

    @Override
    public String getType(Uri uri) {
        // Subtracting 1 turns the id back into a list index; an id never returned by insert throws
        // IndexOutOfBoundsException.
        return rows.get((int) ContentUris.parseId(uri) - 1).getAsString(MediaStore.MediaColumns.MIME_TYPE);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Merges the new values into the stored row and always reports one row changed.
        rows.get((int) ContentUris.parseId(uri) - 1).putAll(values);
        return 1;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }
}
