// Stand-in for the prompt dialog library, which is not served: builds a dialog with a title, a message, cancel flags
// and a positive and a negative button that call their listener with the dialog; a button given no text gets a word.
package ui.prompt.dialogs;

import android.content.Context;
import android.content.DialogInterface;

public class PromptDialogBuilder {

    private final PromptDialog dialog;

    public PromptDialogBuilder(Context context) {
        dialog = new PromptDialog(context);
    }

    public void setTitle(String title) {
        dialog.setTitle(title);
    }

    public void setMessage(String message) {
        dialog.setMessage(message);
    }

    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
    }

    public void setPositiveButton(String text, PromptDialogListener listener) {
        setButton(DialogInterface.BUTTON_POSITIVE, text.isEmpty() ? "OK" : text, listener);
    }

    public void setNegativeButton(String text, PromptDialogListener listener) {
        setButton(DialogInterface.BUTTON_NEGATIVE, text.isEmpty() ? "Cancel" : text, listener);
    }

    private void setButton(int which, String text, final PromptDialogListener listener) {
        dialog.setButton(which, text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int button) {
                listener.onClick(dialog);
            }
        });
    }

    public PromptDialog build() {
        return dialog;
    }
}
