/*
 * A factory method taking a model class and a BindingHandler, returning a ViewModelFactory.
 */
package app.factory;

import binding.BindingHandler;

public interface ViewModelFactory {

    ViewModelFactory create(Class modelClass, BindingHandler handler);
}
