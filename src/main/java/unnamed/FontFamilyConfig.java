/*
 * Plain mutable holders with public fields for a font family and its rules; the only logic is the
 * bit test in FontVariation.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FontFamilyConfig {
    public String name;
    /**
     * Raw lists, so element types are not checked; callers must cast what they read.
     */
    public final List entries = new ArrayList<>();
    public final List groups = new ArrayList<>();
    public final List items = new ArrayList<>();
    public OptionRule styleInfo;
    public CountHolder weightInfo;
    public static final class OptionRule {
        public boolean enabled;
        public String tag;
    }
    public static final class CompatRule {
        public String label;
        public boolean required;
    }
    public static final class CountHolder {
        public int count;
    }
    public static final class ProviderQuery {
        public String key;
        public String value;
    }
    public static final class FontVariation {
        public int flags;
        public String tag;
        public int weight;
        public boolean hasOptionalFlag() {
            // Tests one bit of flags; for example flags 65537 gives true, while flags 1 gives
            // false.
            return (flags & 65536) != 0;
        }
    }
}
