package unnamed;

public final class InitializerViewModelFactory implements ViewModelProvider.Factory {
    public final ViewModelInitializer[] initializers;

    public InitializerViewModelFactory(ViewModelInitializer... initializers) {
        Intrinsics.f(initializers, "initializers");
        this.initializers = initializers;
    }

    @Override
    public ViewModel create(
            Class modelClass, CreationExtras extras) {
        Intrinsics.f(modelClass, "modelClass");
        Intrinsics.f(extras, "extras");
        ViewModel viewModel = null;
        // The loop has no break, so when several initializers match modelClass the last one
        // decides. A result that is not a ViewModel counts as no match and ends in the exception
        // below.
        for (ViewModelInitializer initializer : initializers) {
            if (Intrinsics.a(initializer.a(), modelClass)) {
                Object invoke = initializer.b().invoke(extras);
                viewModel = invoke instanceof ViewModel ? (ViewModel) invoke : null;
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
        return ViewModelFactoryDefaults.a(this, modelClass);
    }
}
