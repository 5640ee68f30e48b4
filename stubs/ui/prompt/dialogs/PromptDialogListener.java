// Stand-in for the prompt dialog library, which is not served: a button's handler, given the dialog.
package ui.prompt.dialogs;

public interface PromptDialogListener {
    void onClick(PromptDialog dialog);
}
