package unnamed;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.viewmodel.CreationExtras;

/** Base of the app's activities (AppCompat), with the members its subclasses use by these names. */
public class BaseActivity extends AppCompatActivity {
    /** This activity's lifecycle, under the names subclasses read it by. */
    public final Lifecycle lifecycle = getLifecycle();
    public final Lifecycle lifecycleRegistry = lifecycle;

    /** The view-model factory a subclass creates on first use and keeps. */
    public ViewModelFactory viewModelFactory;

    /** The creation extras for view models of this activity. */
    public CreationExtras getCreationExtras() {
        return getDefaultViewModelCreationExtras();
    }

    /** This activity's back-press callbacks, under the names subclasses reach them by. */
    public BackCallbacks lifecycleSource() {
        return new BackCallbacks(getOnBackPressedDispatcher());
    }

    public BackCallbacks getLifecycleHost() {
        return lifecycleSource();
    }

    public BackCallbacks getStateHolder() {
        return lifecycleSource();
    }

    public BackCallbacks getViewModel() {
        return lifecycleSource();
    }

    public BackCallbacks taskRegistry() {
        return lifecycleSource();
    }

    /** Registers a result contract (registerForActivityResult); call while the activity is built. */
    public final ResultLauncher registerLauncher(ResultCallback callback, ContractOptions contract) {
        return new ResultLauncher(registerForActivityResult(contract, callback));
    }
}
