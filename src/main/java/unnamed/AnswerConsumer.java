/*
 * Adapts a fixed question and answer list into a Consumer: each accepted element is cast to
 * CfDNSAnswer and passed with both to CfDNSEntity.addMatchingAnswerData.
 */
package unnamed;

import com.dradario.network.entity.CfDNSEntity;

import java.util.List;
import java.util.function.Consumer;

public final class AnswerConsumer implements Consumer {
    public final CfDNSEntity.CfDNSQuestion question;
    public final List answers;

    public AnswerConsumer(final CfDNSEntity.CfDNSQuestion question, final List answers) {
        this.question = question;
        this.answers = answers;
    }

    @Override
    public final void accept(final Object o) {
        // A non-CfDNSAnswer element throws ClassCastException here; null passes the cast.
        CfDNSEntity.addMatchingAnswerData(this.question, this.answers, (CfDNSEntity.CfDNSAnswer)o);
    }

}
