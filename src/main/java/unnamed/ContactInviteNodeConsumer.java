/*
 * A Consumer that holds an invite activity and a string, and hands each FirstNode it receives to a
 * static method on ContactInviteNewActivity together with both values. Chaining through andThen
 * uses the j$ Consumer$_CC helper.
 */
package unnamed;

import com.melvavel.imsdk.contact.activity.ContactInviteNewActivity;
import com.melvavel.imsdk.contact.bean.FirstNode;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ContactInviteNodeConsumer implements Consumer {
    /**
     * The activity and the text are fixed at construction and passed unchanged on every accept
     * call.
     */
    public final ContactInviteNewActivity activity;
    public final String text;

    public ContactInviteNodeConsumer(ContactInviteNewActivity contactInviteNewActivity, String str) {
        this.activity = contactInviteNewActivity;
        this.text = str;
    }

    @Override
    public final void accept(Object obj) {
        // Casting to FirstNode means any other element type throws ClassCastException.
        ContactInviteNewActivity.acceptInviteMenuNode(this.activity, this.text, (FirstNode) obj);
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
