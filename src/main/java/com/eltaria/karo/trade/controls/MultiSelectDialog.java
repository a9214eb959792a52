package com.eltaria.karo.trade.controls;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Multi-choice dialog over a list of strings. On OK the chosen items become the selection and go,
 * joined with ", ", into the target field.
 */
public class MultiSelectDialog {

    private final Activity activity;
    private final EditText editText;
    private final String title;
    private List<String> items = new ArrayList<>();
    private List<String> selectedStrings = new ArrayList<>();

    public MultiSelectDialog(Activity activity, EditText editText, String title) {
        this.activity = activity;
        this.editText = editText;
        this.title = title;
    }

    /**
     * The items are copied, so later changes to the caller's list do not reach the dialog.
     */
    public void setItems(List<String> items) {
        this.items = new ArrayList<>(items);
    }

    /**
     * Never null; empty until a choice is confirmed.
     */
    public List<String> getSelectedStrings() {
        // OK assigns a new list rather than changing this one, so a list returned earlier keeps
        // the older selection.
        return selectedStrings;
    }

    /**
     * The current selection is shown checked. Before any items arrive the dialog only says so.
     */
    public void showMultiDialog() {
        // Names and checks are snapshots taken at show time; setItems while the dialog is open
        // does not change it.
        final String[] names = items.toArray(new String[items.size()]);
        final boolean[] checked = new boolean[names.length];
        for (int i = 0; i < names.length; i++) {
            // A selected string no longer among the items is not shown, and drops out of the
            // selection on the next OK.
            checked[i] = selectedStrings.contains(names[i]);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        if (names.length == 0) {
            builder.setMessage("Nothing to select yet.");
            builder.setPositiveButton("OK", null);
        } else {
            builder.setMultiChoiceItems(names, checked, new DialogInterface.OnMultiChoiceClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                    // Ticks only change the local array; Cancel or dismissing leaves
                    // selectedStrings and the field as they were.
                    checked[which] = isChecked;
                }
            });
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Order follows the items list, not the order of ticking; duplicate item
                    // strings can both be added.
                    List<String> selected = new ArrayList<>();
                    for (int i = 0; i < names.length; i++) {
                        if (checked[i]) {
                            selected.add(names[i]);
                        }
                    }
                    selectedStrings = selected;
                    editText.setText(TextUtils.join(", ", selectedStrings));
                }
            });
            builder.setNegativeButton("Cancel", null);
        }
        builder.show();
    }

}
