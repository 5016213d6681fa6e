/*
 * Stand-in for the device's media store (the system provider behind MediaStore, authority "media"), which
 * Robolectric's device lacks: it keeps each inserted item's values in memory and its bytes in a file under
 * the app's cache, so that MediaStore.Images.Media.insertImage works. The launcher and the tests register it
 * (simulateDevice in AppTest.kt).
 */
package co.garrarex.standin;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;

public final class MediaStoreProvider extends ContentProvider {

    private final Map<Long, ContentValues> items = new HashMap<>();
    private long nextId = 1;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        long id = nextId++;
        items.put(id, values == null ? new ContentValues() : new ContentValues(values));
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public synchronized ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        if (!items.containsKey(ContentUris.parseId(uri))) throw new FileNotFoundException("No item " + uri);
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        ContentValues item = items.get(ContentUris.parseId(uri));
        if (item == null) return 0;
        item.putAll(values);
        return 1;
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        file(uri).delete();
        return items.remove(ContentUris.parseId(uri)) == null ? 0 : 1;
    }

    @Override
    public synchronized String getType(Uri uri) {
        ContentValues item = items.get(ContentUris.parseId(uri));
        return item == null ? null : item.getAsString("mime_type");
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    /** The bytes of the item with this uri. */
    private File file(Uri uri) {
        File dir = new File(getContext().getCacheDir(), "media");
        dir.mkdirs();
        return new File(dir, String.valueOf(ContentUris.parseId(uri)));
    }
}
