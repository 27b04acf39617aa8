/*
 * Provides a second name for ViewModelFactoryProvider in this package.
 */
package viewmodel;

public interface ActionListener extends ViewModelFactoryProvider {}
