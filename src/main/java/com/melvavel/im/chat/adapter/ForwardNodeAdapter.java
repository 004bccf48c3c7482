/*
 * Shows a two-level tree for picking forward targets: FirstNode rows span the full width and hold
 * SecondNode children, and clicks on either level go to the one registered listener. Selection
 * flags live on the SecondNode objects themselves. onSelectChange and applySelection set them
 * across the separate firstNodes list, so firstNodes must be filled through addFirstNodes for
 * those updates to reach anything. notifySelectionResult then gathers the selected children from
 * the displayed data (getData()), hands them to the listener and redraws.
 */
package com.melvavel.im.chat.adapter;

import android.text.TextUtils;

import com.melvavel.imsdk.contact.adapter.provider.RootNodeProvider;
import com.melvavel.imsdk.contact.adapter.provider.SecondNodeProvider;
import com.melvavel.imsdk.contact.bean.FirstNode;
import com.melvavel.imsdk.contact.bean.SecondNode;
import com.melvavel.jimsdk.language.MultiLanguageUtil;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.drasano.Logger;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import org.jetbrains.annotations.NotNull;

public class ForwardNodeAdapter extends BaseNodeAdapter {

    /**
     * Callbacks from the tree: root and child clicks are forwarded from the two node providers,
     * and onSelectionConfirmed receives the selection after each refresh, with one entry per peer
     * uid.
     */
    public interface onClickListener {
        void onRootClicked(FirstNode node);

        void onChildClicked(BaseNode node);

        void onSelectionConfirmed(List<SecondNode> nodes);
    }

    /**
     * Parents searched when copying a selection state to every occurrence of a child. This list is
     * kept apart from getData(), which collectSelectedNodes reads instead.
     */
    public List<FirstNode> firstNodes = new ArrayList<>();

    /**
     * Reused result list: collectSelectedNodes clears and refills it, so a list obtained earlier
     * changes on the next refresh.
     */
    public List<SecondNode> selectedSecondNodes = new ArrayList<>();

    public onClickListener listener;

    /**
     * Children left out of the reported selection even when they are flagged selected; lookups use
     * the SecondNode equals and hashCode.
     */
    public Set<SecondNode> excludedNodes = new HashSet<>();
    public int languageType;

    public void setListener(onClickListener listener) {
        this.listener = listener;
    }

    public ForwardNodeAdapter() {
        RootNodeProvider rootNodeProvider = new RootNodeProvider();
        rootNodeProvider.setListener(new RootNodeProvider.onClickListener() {
            @Override
            public void onNodeSelected(FirstNode node) {
                // Clicks that arrive while no listener is set are dropped.
                if (listener != null) {
                    listener.onRootClicked(node);
                }
            }
        });
        addFullSpanNodeProvider(rootNodeProvider);

        // Read once at construction and passed to the child provider, so a later language change
        // does not reach an existing adapter.
        languageType = MultiLanguageUtil.getInstance().getLanguageType();
        SecondNodeProvider secondNodeProvider = new SecondNodeProvider(languageType);
        secondNodeProvider.setListener(new SecondNodeProvider.onClickListener() {
            @Override
            public void onNodeClick(BaseNode node) {
                if (listener != null)
                    listener.onChildClicked(node);
            }
        });
        addNodeProvider(secondNodeProvider);
    }

    @Override
    public int getItemType(@NotNull List<? extends BaseNode> data, int position) {
        // Parents map to type 0 and children to type 1; any other node class gets -1.
        BaseNode node = data.get(position);
        if (node instanceof FirstNode) {
            return 0;
        }
        return node instanceof SecondNode ? 1 : -1;
    }

    public void setExcludedNodes(Set<SecondNode> nodes) {
        excludedNodes = nodes;
    }

    public void onSelectChange(SecondNode node, boolean isSelected, boolean needRefresh) {
        // A child without a peer uid is ignored outright: it is not flagged and no refresh
        // follows.
        if (TextUtils.isEmpty(node.getPeerUid())) {
            return;
        }
        long start = System.currentTimeMillis();
        // The same contact can sit under several parents. In each parent, indexOf finds the first
        // equal child and sets its flag, so the choice shows everywhere the contact appears.
        firstNodes.stream()
                .filter(ForwardNodeAdapter::hasChildNodes)
                .forEach((FirstNode firstNode) -> {
                    int i = firstNode.getChildNode().indexOf(node);
                    if (i >= 0) {
                        ((SecondNode) firstNode.getChildNode().get(i)).setSelected(isSelected);
                    }
                });
        long end = System.currentTimeMillis();
        Logger.ignore("选择耗时: selectChange timeMillis = " + (end - start));
        // Passing false lets a caller flag many children and refresh only once at the end.
        if (needRefresh){
            notifySelectionResult();
        }

    }

    public void notifySelectionResult() {
        // Without a listener, neither the callback nor notifyDataSetChanged runs.
        if (listener != null){
            long start =System.currentTimeMillis();
            listener.onSelectionConfirmed(collectSelectedNodes());
            notifyDataSetChanged();
            long end = System.currentTimeMillis();
            Logger.ignore("选择耗时: reFresh onSuccess timeMillis = " + (end - start));
        }
    }


    /**
     * Collects the selected, not excluded child nodes, one per peer uid.
     */
    private List<SecondNode> collectSelectedNodes() {
        // peerIds makes the first selected child of each uid win. For example, uid a selected
        // under two parents is added once, from whichever parent comes first in getData().
        selectedSecondNodes.clear();
        HashSet<String> peerIds  =new HashSet<>();

        getData().stream()
                .filter(firstNode ->   firstNode != null && firstNode.getChildNode() != null && !firstNode.getChildNode().isEmpty() )
                .flatMap((firstNode -> firstNode.getChildNode().stream()))
                .filter(baseNode -> baseNode instanceof SecondNode)
                .map(secondNode -> (SecondNode) secondNode)
                .filter(secondNode -> isSelectable(peerIds, secondNode))
                .forEach((SecondNode secondNode) -> {
                    selectedSecondNodes.add(secondNode);
                    peerIds.add(secondNode.getPeerUid());
                });

        return selectedSecondNodes;
    }

    private static SecondNode toSecondNode(BaseNode node) {
        return (SecondNode) node;
    }

    private boolean isSelectable(Set<String> peerIds, SecondNode node) {
        // A node passes only if it is not excluded, is flagged selected, and its uid has not been
        // taken yet.
        return !excludedNodes.contains(node) && node.isSelected() && !peerIds.contains(node.getPeerUid());
    }

    public void addFirstNodes(List<FirstNode> firstNodes) {
        // Appends without clearing, so calling this twice with the same parents lists them twice.
        this.firstNodes.addAll(firstNodes);
    }

    /**
     * Type 0 marks one kind of parent; applySelection uses this pair of checks to keep propagation
     * within parents of the same kind.
     */
    private static boolean isGroupWithChildren(FirstNode node) {
        return node != null && node.getType() != 0 && node.getChildNode() != null && !node.getChildNode().isEmpty();
    }

    private static boolean isRootWithChildren(FirstNode node) {
        return node != null && node.getType() == 0 && node.getChildNode() != null && !node.getChildNode().isEmpty();
    }

    private static boolean hasChildNodes(FirstNode node) {
        return node != null && node.getChildNode() != null && !node.getChildNode().isEmpty();
    }

    private static boolean isSecondNodeType(BaseNode node) {
        return node instanceof SecondNode;
    }

    private static boolean isSecondNodeEnabled(SecondNode node) {
        // Both flags must allow it; applySelection skips disabled children, so they keep their
        // state.
        return node.isEnabled() && !node.isStatusDisabled();
    }

    private static void markSelected(boolean selected, Set<SecondNode> selectedNodes, SecondNode node) {
        node.setSelected(selected);
        selectedNodes.add(node);
    }

    public List<SecondNode> getSelectedSecondNodes() {
        return selectedSecondNodes;
    }

    /**
     * Sets the selection of up to maxCount enabled children (-1 for all) of the given node,
     * then applies the same state to those children wherever they appear under nodes of the same kind.
     */
    public void applySelection(FirstNode firstNode, boolean selected, int maxCount) {
        // A parent with no children changes nothing and sends no callback.
        if (firstNode.getChildNode() == null || firstNode.getChildNode().isEmpty()) {
            return;
        }
        // Records the touched children so that the same objects, or equal ones under other
        // parents, can be matched below.
        Set<SecondNode> selectedNodes = new HashSet<>();

        Stream<SecondNode> childStream = firstNode.getChildNode().stream()
                .filter(ForwardNodeAdapter::isSecondNodeType)
                .map(ForwardNodeAdapter::toSecondNode)
                .filter(ForwardNodeAdapter::isSecondNodeEnabled);

        // maxCount -1 means no cap. With maxCount 3 and five enabled children only the first three
        // are set, and 0 sets none. Any other negative value makes Stream.limit throw
        // IllegalArgumentException.
        if (maxCount != -1) {
            childStream = childStream.limit(maxCount);
        }

        // The stream is lazy, so the filters and the limit only take effect at this terminal
        // forEach.
        childStream.forEach((SecondNode node) -> markSelected(selected, selectedNodes, node));

        // Propagation stays among parents of the same kind as firstNode, matching children by
        // equals against the touched set.
        if (firstNode.getType() == 0) {
            firstNodes.stream()
                    .filter(ForwardNodeAdapter::isRootWithChildren)
                    .forEach((FirstNode descendant) -> descendant.getChildNode().stream()
                            .filter(selectedNodes::contains)
                            .forEach(child -> ((SecondNode) child).setSelected(selected)));
        } else {
            firstNodes.stream()
                    .filter(ForwardNodeAdapter::isGroupWithChildren)
                    .forEach((FirstNode item) -> item.getChildNode().stream()
                            .filter(selectedNodes::contains)
                            .forEach(child -> ((SecondNode) child).setSelected(selected)));
        }


        // Reached whenever the parent had children, so the listener always sees the new selection
        // after a bulk change.
        notifySelectionResult();
    }
}
