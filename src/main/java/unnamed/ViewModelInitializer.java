package unnamed;

import androidx.lifecycle.ViewModel;

import java.util.function.Function;

/**
 * Own stand-in for lifecycle 2.5's ViewModelInitializer (not in the pinned lifecycle 2.3.1):
 * a ViewModel class and the function that builds it from CreationExtras.
 */
public class ViewModelInitializer<T extends ViewModel> {
    private final Class<T> clazz;
    private final Function<CreationExtras, T> initializer;

    /**
     * Neither argument is checked. A null initializer fails only when a caller applies it.
     */
    public ViewModelInitializer(Class<T> clazz, Function<CreationExtras, T> initializer) {
        this.clazz = clazz;
        this.initializer = initializer;
    }

    public Class<T> getClazz() {
        return clazz;
    }

    public Function<CreationExtras, T> getInitializer() {
        return initializer;
    }
}
