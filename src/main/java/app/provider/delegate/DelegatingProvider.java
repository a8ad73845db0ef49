package app.provider.delegate;

import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.content.pm.ProviderInfo;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.io.FileNotFoundException;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public abstract class DelegatingProvider extends ContentProvider {
    public ProviderInfo providerInfo;

    public final ContentProvider provider;

    public volatile boolean initialized;

    public DelegatingProvider(final ContentProvider provider) {
        this.provider = provider;
    }



    @Override
    public ContentProviderResult[] applyBatch(
            final ArrayList<ContentProviderOperation> operations
    ) throws OperationApplicationException {
        ensureInitialized();
        return provider.applyBatch(operations);
    }

    @Override
    public void attachInfo(
            final Context context,
            final ProviderInfo info
    ) {
        super.attachInfo(context, info);

        this.providerInfo = info;
    }

    @Override
    public int bulkInsert(
        @NonNull final Uri uri,
        @NonNull final ContentValues[] values
    ) {
        ensureInitialized();
        return provider.bulkInsert(uri, values);
    }

    @Override
    public Bundle call(
        @NonNull final String method,
        @Nullable final String arg,
        @Nullable final Bundle extras
    ) {
        ensureInitialized();
        return provider.call(method, arg, extras);
    }

    @Override
    public int delete(
            @NonNull final Uri uri,
            @Nullable final String selection,
            @Nullable final String[] selectionArgs
    ) {
        ensureInitialized();
        return provider.delete(uri, selection, selectionArgs);
    }

    @Nullable
    @Override
    public String getType(@NonNull final Uri uri) {
        ensureInitialized();
        return provider.getType(uri);
    }

    @Nullable
    @Override
    public Uri insert(
            @NonNull final Uri uri,
            @Nullable final ContentValues values
    ) {
        ensureInitialized();
        return provider.insert(uri,values);
    }

    @Nullable
    @Override
    public AssetFileDescriptor openAssetFile(
            @NonNull final Uri uri,
            @NonNull final String mode
    ) throws FileNotFoundException {
        ensureInitialized();
        return provider.openAssetFile(uri, mode);
    }

    @Nullable
    @Override
    public ParcelFileDescriptor openFile(
            @NonNull final Uri uri,
            @NonNull final String mode
    ) throws FileNotFoundException {
        ensureInitialized();
        return provider.openFile(uri, mode);
    }

    @Nullable
    @Override
    public Cursor query(
            @NonNull final Uri uri,
            @Nullable final String[] projection,
            @Nullable final String selection,
            @Nullable final String[] selectionArgs,
            @Nullable final String sortOrder
    ) {
        ensureInitialized();
        return provider.query(uri, projection, selection, selectionArgs, sortOrder);
    }

    @Override
    public void shutdown() {
        if (initialized) {
            provider.shutdown();
        }
    }

    @Override
    public int update(
            @NonNull final Uri uri,
            @Nullable final ContentValues values,
            @Nullable final String selection,
            @Nullable final String[] selectionArgs
    ) {
        ensureInitialized();
        return provider.update(uri, values, selection, selectionArgs);
    }

    /**
     * Attaches the delegate provider with the stored provider info on first use.
     */
    public final void ensureInitialized() {
        if (!initialized) {
            synchronized (provider) {
                if (!initialized) {
                    final var providerInfo = this.providerInfo;

                    Intrinsics.checkNotNull(providerInfo);
                    attachDelegate(providerInfo);
                    initialized = true;
                }
            }
        }
    }

    public final void attachDelegate(final ProviderInfo info) {
        provider.attachInfo(getContext(), info);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    /*
     * Below this: API specific overrides.
     */

    @Nullable
    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public AssetFileDescriptor openAssetFile(
            @NonNull final Uri uri,
            @NonNull final String mode,
            @Nullable final CancellationSignal signal
    ) throws FileNotFoundException {
        ensureInitialized();
        return provider.openAssetFile(uri, mode, signal);
    }

    @Nullable
    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public ParcelFileDescriptor openFile(
            @NonNull final Uri uri,
            @NonNull final String mode,
            @Nullable final CancellationSignal signal
    ) throws FileNotFoundException {
        ensureInitialized();
        return provider.openFile(uri, mode, signal);
    }

    @Nullable
    @Override
    public Cursor query(
            @NonNull final Uri uri,
            @Nullable final String[] projection,
            @Nullable final String selection,
            @Nullable final String[] selectionArgs,
            @Nullable final String sortOrder,
            @Nullable final CancellationSignal cancellationSignal
    ) {
        ensureInitialized();
        return provider.query(uri, projection, selection, selectionArgs, sortOrder, cancellationSignal);
    }

    @Nullable
    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public Cursor query(
            @NonNull final Uri uri,
            @Nullable final String[] projection,
            @Nullable final Bundle queryArgs,
            @Nullable final CancellationSignal cancellationSignal
    ) {
        ensureInitialized();
        return provider.query(uri, projection, queryArgs, cancellationSignal);
    }

}
