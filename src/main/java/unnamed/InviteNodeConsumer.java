/*
 * Consumer that forwards each FirstNode to ContactInviteNewActivity.processFirstNode, along with
 * the activity and label captured at construction, so one instance applies a fixed context across
 * a whole iteration.
 */
package unnamed;

import com.melvavel.imsdk.contact.activity.ContactInviteNewActivity;
import com.melvavel.imsdk.contact.bean.FirstNode;

import java.util.function.Consumer;

public final class InviteNodeConsumer implements Consumer<FirstNode> {

  public final ContactInviteNewActivity activity;
  public final String label;

  @Override
  public final void accept(FirstNode node) {
    ContactInviteNewActivity.processFirstNode(activity, label, node);
  }

  public InviteNodeConsumer(ContactInviteNewActivity activity, String label) {
    this.activity = activity;
    this.label = label;
  }

}
