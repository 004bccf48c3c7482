/*
 * Consumer that hands each ContactSelectVO, together with one captured Set, to
 * GroupSendActivity.handleContactSelection.
 */
package unnamed;

import com.melvavel.im.chat.activity.GroupSendActivity;
import com.melvavel.im.chat.bean.ContactSelectVO;

import java.util.Set;
import java.util.function.Consumer;

public final class ContactSelectConsumer implements Consumer {
    /**
     * Shared by every accept call on this instance, so all items in one iteration receive the same
     * set.
     */
    public final Set set;

    public ContactSelectConsumer(Set set) {
        this.set = set;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        GroupSendActivity.handleContactSelection(this.set, (ContactSelectVO) obj);
    }
}
