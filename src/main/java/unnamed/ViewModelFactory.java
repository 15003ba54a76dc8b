/*
 * Hands every creation to a SavedStateViewModelFactory built once in the constructor, so models
 * can be given state restored from the owner's saved-state registry.
 */
package unnamed;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.savedstate.SavedStateRegistryOwner;

/** An activity's view-model factory with saved state (androidx SavedStateViewModelFactory). */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    private final SavedStateViewModelFactory delegate;

    public ViewModelFactory(Application application, SavedStateRegistryOwner owner, Bundle defaultArgs) {
        // defaultArgs supply the saved-state defaults when the registry has nothing saved.
        this.delegate = new SavedStateViewModelFactory(application, owner, defaultArgs);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return delegate.create(modelClass);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        // This form carries the caller's CreationExtras through to the delegate unchanged.
        return delegate.create(modelClass, extras);
    }
}
