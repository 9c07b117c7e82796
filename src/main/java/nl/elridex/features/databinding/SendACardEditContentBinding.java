/*
 * Exposes four views of the send_a_card_edit_content layout: the LinearLayout container, the
 * message EditText, the next Button and the too-long TextView. Static inflate overloads create the
 * view tree, and bind overloads wrap an existing one. Every overload without a component argument
 * supplies DataBindingUtil's default component and forwards to its deprecated counterpart. That
 * counterpart calls inflateInternal or ViewDataBinding's bind with this layout's id.
 */
package nl.elridex.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.tpp.mobile.android.features.R;

public abstract class SendACardEditContentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutSendACardEditContent;

    @NonNull
    public final EditText sendACardEditContentMessage;

    @NonNull
    public final Button sendACardEditContentNextButton;

    @NonNull
    public final TextView sendACardEditContentTooLong;

    /**
     * Called by a concrete subclass with the four views it located, in the order container,
     * message, button, text. Each is stored in a final public field.
     */
    public SendACardEditContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout layoutSendACardEditContent, EditText sendACardEditContentMessage, Button sendACardEditContentNextButton,
            TextView sendACardEditContentTooLong) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutSendACardEditContent = layoutSendACardEditContent;
        this.sendACardEditContentMessage = sendACardEditContentMessage;
        this.sendACardEditContentNextButton = sendACardEditContentNextButton;
        this.sendACardEditContentTooLong = sendACardEditContentTooLong;
    }

    @NonNull
    public static SendACardEditContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SendACardEditContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false attach mean the returned root is detached.
        return ViewDataBinding.<SendACardEditContentBinding>inflateInternal(inflater, R.layout.send_a_card_edit_content, null, false, component);
    }

    @NonNull
    public static SendACardEditContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SendACardEditContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Passes root and attachToRoot unchanged, so LayoutInflater decides whether the tree is
        // added to root.
        return ViewDataBinding.<SendACardEditContentBinding>inflateInternal(inflater, R.layout.send_a_card_edit_content, root, attachToRoot, component);
    }

    public static SendACardEditContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SendACardEditContentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from send_a_card_edit_content.
        return (SendACardEditContentBinding)bind(component, view, R.layout.send_a_card_edit_content);
    }
}
