package binding;

/**
 * The handler app.factory.ViewModelFactory's create takes with the model class; the tree calls none of its members,
 * and nothing implements it.
 */
public interface BindingHandler {
}
