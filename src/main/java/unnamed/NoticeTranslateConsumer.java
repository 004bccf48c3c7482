/*
 * A Consumer that closes over one List and passes it, along with each accepted ModifyVO, to
 * NoticeTranslatePopup.addModifyItem. Every accepted item therefore sees the same list instance.
 * andThen comes from the j$ Consumer$_CC helper.
 */
package unnamed;

import com.melvavel.im.chat.adapter.TranslateModifyRvNoticeAdapter;
import com.melvavel.im.chat.pop.NoticeTranslatePopup;

import j$.util.function.Consumer$_CC;

import java.util.List;
import java.util.function.Consumer;

public final class NoticeTranslateConsumer implements Consumer {
    /**
     * Shared by every accept call; the constructor stores the reference without copying it.
     */
    public final List items;

    public Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }

    public NoticeTranslateConsumer(List list) {
        this.items = list;
    }

    @Override
    public final void accept(Object obj) {
        // The element must be a TranslateModifyRvNoticeAdapter.ModifyVO, otherwise the cast throws
        // ClassCastException.
        NoticeTranslatePopup.addModifyItem(this.items, (TranslateModifyRvNoticeAdapter.ModifyVO) obj);
    }
}
