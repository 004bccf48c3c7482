/*
 * Pairs a ContactsSelectActivity with a string and passes each FirstNode it accepts to
 * ContactsSelectActivity.acceptSelectMenuNode. It uses the same shape as the group-menu consumer
 * but targets the select-menu handler, and delegates andThen to the j$ Consumer$_CC helper.
 */
package unnamed;

import com.melvavel.im.chat.activity.ContactsSelectActivity;
import com.melvavel.imsdk.contact.bean.FirstNode;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ContactsSelectUserConsumer implements Consumer {
    /**
     * Captured once at construction and reused unchanged for every accepted node.
     */
    public final ContactsSelectActivity activity;
    public final String text;

    public Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }

    public ContactsSelectUserConsumer(ContactsSelectActivity contactsSelectActivity, String str) {
        this.activity = contactsSelectActivity;
        this.text = str;
    }

    @Override
    public final void accept(Object obj) {
        // A non-FirstNode argument throws ClassCastException here.
        ContactsSelectActivity.acceptSelectMenuNode(this.activity, this.text, (FirstNode) obj);
    }
}
