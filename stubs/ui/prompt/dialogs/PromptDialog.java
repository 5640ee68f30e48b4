// Stand-in for the prompt dialog library, which is not served: the dialog, a platform AlertDialog.
package ui.prompt.dialogs;

import android.app.AlertDialog;
import android.content.Context;

public class PromptDialog extends AlertDialog {

    PromptDialog(Context context) {
        super(context);
    }
}
