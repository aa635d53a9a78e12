package unnamed;

/**
 * Own stand-in for lifecycle 2.5's CreationExtras (not in the pinned lifecycle 2.3.1): the extras
 * handed to InitializerViewModelFactory.create.
 */
public abstract class CreationExtras {
}
