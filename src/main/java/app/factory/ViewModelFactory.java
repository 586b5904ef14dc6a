package app.factory;

import app.descriptor.ErrorHandler;

/**
 * Each create call returns a factory for the given model class and error handler.
 */
public interface ViewModelFactory {
    ViewModelFactory create(Class modelClass, ErrorHandler errorHandler);
}
