/*
 * Consumer bound to one GroupNoticeTranslateActivity: each accepted element is cast to
 * TranslateModifyRvNoticeAdapter.ModifyVO and handed, with the activity, to the static
 * GroupNoticeTranslateActivity.applyModify. The activity stays referenced as long as this consumer
 * is reachable.
 */
package unnamed;

import com.melvavel.im.chat.activity.GroupNoticeTranslateActivity;
import com.melvavel.im.chat.adapter.TranslateModifyRvNoticeAdapter;

import java.util.function.Consumer;

public final class ModifyNoticeConsumer implements Consumer {
    public final GroupNoticeTranslateActivity activity;

    public ModifyNoticeConsumer(final GroupNoticeTranslateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(final Object o) {
        GroupNoticeTranslateActivity.applyModify(this.activity, (TranslateModifyRvNoticeAdapter.ModifyVO)o);
    }

}
