package unnamed;

import android.view.View;
import android.widget.AdapterView;

/** A list item click goes to the params' listener; a plain list (not single choice) then closes the dialog. */
public final class DialogItemClickListener implements AdapterView.OnItemClickListener {
    public final DialogParams params;
    public final AlertDialogController controller;

    public DialogItemClickListener(DialogParams params, AlertDialogController controller) {
        this.params = params;
        this.controller = controller;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        params.itemClickListener.onClick(controller.builder, position);
        if (!params.isSingleChoice) {
            controller.builder.dismiss();
        }
    }
}
