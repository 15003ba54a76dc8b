package unnamed;

import android.view.View;

/** Row holder whose clicks the click router maps back to its position (the home list's daily module cards). */
public class ModuleHolder extends BaseHolder {
    public ModuleHolder(View itemView) {
        super(itemView);
    }
}
