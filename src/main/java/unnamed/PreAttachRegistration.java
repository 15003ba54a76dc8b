package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A result registration the settings screen makes before it is attached (Fragment's
 * registerForActivityResult, inlined): on attach it registers the contract and callback and puts
 * the launcher, as an event sink, where the screen's forwarding launcher reads it.
 */
public final class PreAttachRegistration implements Runnable {
    public final SettingsFragment fragment;
    public final WindowDecorHelper registryProvider;
    public final AtomicReference launcherRef;
    public final ActivityResultContract contract;
    public final OsListener callback;

    public PreAttachRegistration(SettingsFragment fragment, WindowDecorHelper registryProvider, AtomicReference launcherRef,
                                 ContractOptions contract, OsListener callback) {
        this.fragment = fragment;
        this.registryProvider = registryProvider;
        this.launcherRef = launcherRef;
        this.contract = contract;
        this.callback = callback;
    }

    public void onPreAttach() {
        final ActivityResultLauncher launcher = fragment.registerForActivityResult(contract, callback);
        launcherRef.set(new EventSink() {
            @Override
            public void onEvent(Object input) {
                launcher.launch(input);
            }
        });
    }

    @Override
    public void run() {
        onPreAttach();
    }
}
