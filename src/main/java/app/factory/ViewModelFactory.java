/*
 * Contract whose create takes a model class and a d value and returns a ViewModelFactory.
 */
package app.factory;

import v6.d;

public interface ViewModelFactory {
    ViewModelFactory create(Class modelClass, d errorHandler);
}
