/*
 * Creates view models from a fixed list of initializers, each paired with a class. It picks
 * entries by exact class match and passes the creation extras to the chosen initializer's
 * function. The overload without extras always throws.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

public final class InitializerViewModelFactory implements ViewModelProvider.Factory {
    public final ViewModelInitializer[] initializers;

    public InitializerViewModelFactory(ViewModelInitializer... initializers) {
        Objects.requireNonNull(initializers, "initializers");
        this.initializers = initializers;
    }

    /**
     * Scans every initializer and runs the function of each match, so with two entries for one
     * class the later result wins. Matching uses equals on the class, so a subclass never matches
     * its parent's entry.
     */
    public ViewModel create(
            Class modelClass, CreationExtras extras) {
        Objects.requireNonNull(modelClass, "modelClass");
        Objects.requireNonNull(extras, "extras");
        ViewModel viewModel = null;
        for (ViewModelInitializer initializer : initializers) {
            if (Objects.equals(initializer.getClazz(), modelClass)) {
                Object created = initializer.getInitializer().apply(extras);
                // A non-ViewModel result becomes null here. If it comes from the last matching
                // initializer, it ends in the exception below even when an earlier entry
                // succeeded.
                viewModel = created instanceof ViewModel ? (ViewModel) created : null;
            }
        }
        if (viewModel == null) {
            throw new IllegalArgumentException(
                    "No initializer set for given class " + modelClass.getName());
        }
        return viewModel;
    }

    @Override
    public ViewModel create(Class modelClass) {
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }
}
