package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Static entry point for loading typefaces. It holds one font implementation chosen by API level
 * and a 16-entry LRU cache keyed by createCacheKey.
 */
public abstract class TypefaceLoader {
    public static final LruCache cache;

    public static FontImpl fontImpl;

    // Pick the font implementation that matches the running API level
    static {
        // The checks run newest API first, because a Q device also passes the P and O tests.
        // Reordering them would pick an older implementation. API 24 is used only when
        // FontImplApi24.isSupported() agrees; otherwise the base implementation is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            fontImpl = new FontImplApi29();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            fontImpl = new FontImplApi28();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            fontImpl = new FontImplApi26();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && FontImplApi24.isSupported()) {
            fontImpl = new FontImplApi24();
        } else {
            fontImpl = new FontImplBase();
        }
        cache = new LruCache(16);
    }

    public static @Nullable Typeface applyStyle(@NonNull Context context, @Nullable Typeface typeface, int style) {
        // A null context is rejected even though the result comes from Typeface.create alone.
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null");
        }
        Typeface result = Typeface.create(typeface, style);
        return result;
    }

    public static class FontCallbackAdapter extends ProviderLoader.TypefaceResultCallback {

        public ResourcesHelper.FontCallback callback;

        public FontCallbackAdapter(ResourcesHelper.FontCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onError(int statusCode) {
            if (callback != null) {
                callback.onError(statusCode);
            }
        }

        @Override
        public void onFontRetrieved(@NonNull Typeface typeface) {
            if (callback != null) {
                callback.onFontRetrieved(typeface);
            }
        }

    }

    public static @Nullable Typeface loadFontFamily(@NonNull Context context, @NonNull FontResources.Entry entry, Resources res,
                                                    int id, @NonNull String path, int cookie, int style,
                                                    ResourcesHelper.FontCallback callback, Handler handler,
                                                    boolean isRequestFonts) {
        Typeface result = null;
        if (entry instanceof FontResources.FamilyEntry) {
            FontResources.FamilyEntry xmlEntry = (FontResources.FamilyEntry) entry;
            // A named system family takes priority; when it resolves, the provider fetch is
            // skipped and the callback gets success at once.
            result = createNamedTypeface(xmlEntry.getSystemFontFamilyName());
            if (result != null) {
                if (callback != null) {
                    callback.onSuccess(result, handler);
                }
                return result;
            }
            // For request fonts, the fetch blocks only when the entry's status code is 0.
            // Otherwise it blocks exactly when no callback was given, and the timeout is -1.
            boolean isBlocking = isRequestFonts ? xmlEntry.getStatusCode() == 0 : callback == null;
            int timeout = isRequestFonts ? xmlEntry.getTimeout() : -1;
            Handler callbackHandler = ResourcesHelper.FontCallback.createHandler(handler);
            FontCallbackAdapter typefaceResultCallback = new FontCallbackAdapter(callback);
            result = ProviderLoader.fetchFont(context, xmlEntry.getFonts(), style, isBlocking, timeout, callbackHandler, typefaceResultCallback);
        } else {
            FontResources.FileEntry fileEntry = (FontResources.FileEntry) entry;
            result = fontImpl.createFromFileEntry(context, fileEntry, res, style);
            if (callback != null) {
                if (result != null) {
                    callback.onSuccess(result, handler);
                } else {
                    // A file entry that yields no typeface reports failure code -3 to the
                    // callback.
                    callback.onFailure(-3, handler);
                }
            }
        }
        // Only non-null results are cached, so a failed load leaves no entry and a later call
        // tries again.
        if (result != null) {
            String cacheKey = createCacheKey(res, id, path, cookie, style);
            cache.put(cacheKey, result);
        }
        return result;
    }

    public static @Nullable Typeface loadFromResources(@NonNull Context context, Resources res, int id,
                                                @NonNull String path, int cookie, int style) {
        Typeface result = fontImpl.createFromResources(context, res, id, path, style);
        if (result != null) {
            String cacheKey = createCacheKey(res, id, path, cookie, style);
            cache.put(cacheKey, result);
        }
        return result;
    }

    /**
     * The key joins package, file, start, base and length in that order. For example, package
     * "app", file "res/font/a.ttf", cookie 1, id 2131230720 and style 0 give
     * "app-res/font/a.ttf-1-2131230720-0". Callers pass cookie as start and style as length.
     */
    public static String createCacheKey(Resources resources, int base, String file, int start, int length) {
        return new StringBuilder(resources.getResourcePackageName(base)).append('-').append(file).append('-').append(start).append('-').append(base).append('-').append(length).toString();
    }

    // Returns the named system typeface, or null when it resolves to the default one
    public static Typeface createNamedTypeface(String name) {
        Typeface result = null;
        if (name != null && !name.isEmpty()) {
            Typeface base = Typeface.create(name, 0);
            Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT, 0);
            // Typeface.create returns the default typeface for an unknown family name, so a result
            // equal to the default counts as not found.
            if (base != null && !base.equals(defaultTypeface)) {
                result = base;
            }
        }
        return result;
    }

    public static Typeface createFromFontInfo(Context context, CancellationSignal cancellationSignal,
                                                               @NonNull ProviderLoader.FontInfo[] fonts,
                                                               int style) {
        return fontImpl.createFromFontInfo(context, cancellationSignal, fonts, style);
    }

    /**
     * Returns null on a miss. The arguments must match those used when the typeface was stored, or
     * the key differs.
     */
    public static @Nullable Typeface getCachedTypeface(Resources res, int id, @NonNull String path, int cookie, int style) {
        String cacheKey = createCacheKey(res, id, path, cookie, style);
        Typeface result = (Typeface) cache.get(cacheKey);
        return result;
    }

}
