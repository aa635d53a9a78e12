/*
 * Loads typefaces from font resources and stores each successful result in the shared cache.
 * loadFontFamily handles both kinds of font-family entry. Provider entries first try a system
 * family by name and otherwise request the font from a provider, reporting through
 * FontCallbackAdapter. File entries are built directly, and the callback is told of success or
 * failure. loadFromResources handles a single font file. getCachedTypeface reads back what either
 * loader stored, using the same createCacheKey arguments.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LruCache;
import androidx.core.content.res.FontResourcesParserCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontsContractCompat;

/**
 * Static entry point for loading typefaces. Fonts are built by TypefaceCompat (which picks the
 * implementation by API level); results go to a 16-entry LRU cache keyed by createCacheKey.
 */
public abstract class TypefaceLoader {
    /**
     * Raw cache shared by all callers; values are Typeface and are cast on read in
     * getCachedTypeface.
     */
    public static final LruCache cache;

    static {
        cache = new LruCache(16);
    }

    public static @Nullable Typeface applyStyle(@NonNull Context context, @Nullable Typeface typeface, int style) {
        // The context is only validated; the style is applied to the given typeface by
        // Typeface.create.
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null");
        }
        Typeface result = Typeface.create(typeface, style);
        return result;
    }

    /**
     * Forwards provider results to a ResourcesCompat.FontCallback; with a null callback both
     * results are dropped.
     */
    public static class FontCallbackAdapter extends FontsContractCompat.FontRequestCallback {

        public ResourcesCompat.FontCallback callback;

        public FontCallbackAdapter(ResourcesCompat.FontCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onTypefaceRequestFailed(int statusCode) {
            if (callback != null) {
                callback.onFontRetrievalFailed(statusCode);
            }
        }

        @Override
        public void onTypefaceRetrieved(@NonNull Typeface typeface) {
            if (callback != null) {
                callback.onFontRetrieved(typeface);
            }
        }

    }

    public static @Nullable Typeface loadFontFamily(@NonNull Context context, @NonNull FontResourcesParserCompat.FamilyResourceEntry entry, Resources res,
                                                    int id, @NonNull String path, int cookie, int style,
                                                    ResourcesCompat.FontCallback callback, Handler handler,
                                                    boolean isRequestFonts) {
        Typeface result = null;
        if (entry instanceof FontResourcesParserCompat.ProviderResourceEntry) {
            FontResourcesParserCompat.ProviderResourceEntry xmlEntry = (FontResourcesParserCompat.ProviderResourceEntry) entry;
            // A named system family that resolves to a non-default typeface is used directly,
            // skipping the provider request, and the callback is notified on handler.
            result = createNamedTypeface(xmlEntry.getSystemFontFamilyName());
            if (result != null) {
                if (callback != null) {
                    callback.callbackSuccessAsync(result, handler);
                }
                return result;
            }
            // For request fonts, the fetch blocks only when the entry's fetch strategy is 0 (blocking).
            // Otherwise it blocks exactly when no callback was given, and the timeout is -1.
            boolean isBlocking = isRequestFonts ? xmlEntry.getFetchStrategy() == FontResourcesParserCompat.FETCH_STRATEGY_BLOCKING : callback == null;
            // Request fonts use the entry's own timeout; all others wait without limit.
            int timeout = isRequestFonts ? xmlEntry.getTimeout() : FontResourcesParserCompat.INFINITE_TIMEOUT_VALUE;
            // Falls back to a main-thread handler when handler is null.
            Handler callbackHandler = ResourcesCompat.FontCallback.getHandler(handler);
            FontCallbackAdapter typefaceResultCallback = new FontCallbackAdapter(callback);
            // If this returns null, for example while a non-blocking fetch is pending, nothing is
            // cached below; a later typeface reaches the caller only through the adapter.
            result = FontsContractCompat.requestFont(context, xmlEntry.getRequest(), style, isBlocking, timeout, callbackHandler, typefaceResultCallback);
        } else {
            FontResourcesParserCompat.FontFamilyFilesResourceEntry fileEntry = (FontResourcesParserCompat.FontFamilyFilesResourceEntry) entry;
            // No callback is passed down, so success or failure is reported to callback right here
            // instead.
            result = TypefaceCompat.createFromResourcesFamilyXml(context, fileEntry, res, id, style, null, handler, false);
            if (callback != null) {
                if (result != null) {
                    callback.callbackSuccessAsync(result, handler);
                } else {
                    callback.callbackFailAsync(FontsContractCompat.FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR, handler);
                }
            }
        }
        // Only non-null results are cached, so a failed load is attempted again on the next call.
        if (result != null) {
            String cacheKey = createCacheKey(res, id, path, cookie, style);
            cache.put(cacheKey, result);
        }
        return result;
    }

    public static @Nullable Typeface loadFromResources(@NonNull Context context, Resources res, int id,
                                                @NonNull String path, int cookie, int style) {
        Typeface result = TypefaceCompat.createFromResourcesFontFile(context, res, id, path, style);
        if (result != null) {
            String cacheKey = createCacheKey(res, id, path, cookie, style);
            cache.put(cacheKey, result);
        }
        return result;
    }

    public static String createCacheKey(Resources resources, int base, String file, int start, int length) {
        // The parts are joined as package-path-cookie-id-style; package "app", path "a.ttf",
        // cookie 3, id 2130771968 and style 1 give "app-a.ttf-3-2130771968-1".
        // getResourcePackageName throws Resources.NotFoundException for an unknown id.
        return new StringBuilder(resources.getResourcePackageName(base)).append('-').append(file).append('-').append(start).append('-').append(base).append('-').append(length).toString();
    }

    // Returns the named system typeface, or null when it resolves to the default one
    public static Typeface createNamedTypeface(String name) {
        Typeface result = null;
        // A null or empty name yields null.
        if (name != null && !name.isEmpty()) {
            Typeface base = Typeface.create(name, Typeface.NORMAL);
            Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
            // Typeface.create falls back to the default typeface for unknown family names, so
            // matching the default is treated as not found.
            if (base != null && !base.equals(defaultTypeface)) {
                result = base;
            }
        }
        return result;
    }

    public static Typeface createFromFontInfo(Context context, CancellationSignal cancellationSignal,
                                                               @NonNull FontsContractCompat.FontInfo[] fonts,
                                                               int style) {
        // Delegates directly; unlike the loaders above, this result is not cached.
        return TypefaceCompat.createFromFontInfo(context, cancellationSignal, fonts, style);
    }

    public static @Nullable Typeface getCachedTypeface(Resources res, int id, @NonNull String path, int cookie, int style) {
        String cacheKey = createCacheKey(res, id, path, cookie, style);
        // Returns null on a miss, including after the entry was evicted from the 16-slot cache.
        Typeface result = (Typeface) cache.get(cacheKey);
        return result;
    }

}
