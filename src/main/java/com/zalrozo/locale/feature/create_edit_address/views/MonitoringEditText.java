/*
 * Extends EditText to notify registered listeners when text is pasted through the context menu.
 * onTextContextMenuItem() lets the superclass handle the action first, then calls onTextPaste()
 * for the paste id, which notifies each listener in the order it was added. Listeners are added
 * with addListener() and never removed.
 */
package com.zalrozo.locale.feature.create_edit_address.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import java.util.ArrayList;

public class MonitoringEditText extends EditText {

    /**
     * A plain list that allows duplicates, so a listener added twice is notified twice per paste.
     */
    ArrayList<MonitoringEditTextListener> listeners = new ArrayList<>();

    public MonitoringEditText(Context context) {
        super(context);
    }

    public MonitoringEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MonitoringEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void addListener(MonitoringEditTextListener list) {
        try {
            listeners.add(list);
        } catch (NullPointerException ne){
            ne.printStackTrace();
        }
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // The superclass runs first, so the pasted text is already in the field when listeners are
        // called.
        boolean consumed = super.onTextContextMenuItem(id);
        switch (id){
            case android.R.id.paste:
                onTextPaste();
                break;
        }
        // Returns the superclass result unchanged; listeners are notified whether or not the paste
        // was consumed.
        return consumed;
    }

    public void onTextPaste(){
        // The for-each loop throws ConcurrentModificationException if a listener adds another
        // listener during notification.
        for (MonitoringEditTextListener ml : listeners){
            ml.onPasteText();
        }
    }

    public interface MonitoringEditTextListener{
        void onPasteText();
    }

}
