/*
 * Manages a two-level tree of groups (FirstNode) and members (SecondNode) for picking members,
 * where one member can sit under several groups. Selection is stored on member nodes; selectGroup
 * and onSelectChanged change it across every group in firstNodes, then notifySelectionChanged
 * gathers the selected members from the adapter data, once per peer uid and without disabledNodes,
 * passes them to the listener and rebinds. firstNodes is filled only by addFirstNodes and is
 * separate from the displayed data, so groups must be added there for changes to spread between
 * them.
 */
package com.melvavel.imsdk.contact.adapter;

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

public class NodeAdapter extends BaseNodeAdapter {

    public onClickListener listener;
    public List<FirstNode> firstNodes = new ArrayList<>();
    /**
     * Cleared and refilled by each collection, so the list handed to onSelectionChanged is this
     * same instance.
     */
    public List<SecondNode> secondNodes = new ArrayList<>();
    /**
     * Members left out of the collected selection even when marked selected.
     */
    public Set<SecondNode> disabledNodes = new HashSet<>();
    public int language = MultiLanguageUtil.getInstance().getLanguageType();

    public void setListener(onClickListener listener) {
        this.listener = listener;
    }

    /**
     * The click lambdas read the listener field when clicked, so setListener can come after
     * construction.
     */
    public NodeAdapter(boolean status) {
        RootNodeProvider rootNodeProvider = new RootNodeProvider();
        rootNodeProvider.setListener(node -> {
            if (listener != null) {
                listener.onFirstNodeClick(node);
            }
        });
        addFullSpanNodeProvider(rootNodeProvider);
        SecondNodeProvider secondNodeProvider = new SecondNodeProvider(language);
        secondNodeProvider.setListener(node -> {
            if (listener != null) {
                listener.onSecondNodeClick(node);
            }
        });
        addNodeProvider(secondNodeProvider);
    }


    public interface onClickListener {
        void onSelectionChanged(List<SecondNode> selectedNodes);

        void onSecondNodeClick(BaseNode node);

        void onFirstNodeClick(FirstNode node);
    }

    @Override
    public int getItemType(@NotNull List<? extends BaseNode> data, int position) {
        BaseNode bNode = data.get(position);
        if (bNode instanceof FirstNode) {
            return 0;
        }
        if (bNode instanceof SecondNode) {
            return 1;
        }
        return -1;
    }

    public void setDisabledNodes(Set<SecondNode> disabledNodes) {
        // Keeps the caller's set itself, so later changes to it affect the next collection.
        this.disabledNodes = disabledNodes;
    }

    public void addFirstNodes(List<FirstNode> nodes) {
        firstNodes.addAll(nodes);
    }

    /**
     * Only changeable members that are not already in the target state are flipped, and maxCount
     * -1 means no limit. With maxCount 3 and one of five members already selected, three more are
     * selected, four in all. An empty group returns without notifying.
     */
    public void selectGroup(FirstNode firstNode, boolean status,int maxCount) {
        if (firstNode.getChildNode() == null || firstNode.getChildNode().isEmpty()) return;
        Set<SecondNode> changedNodes = new HashSet<>();
        Stream<SecondNode> secondNodeStream = childStream(firstNode)
                .filter(NodeAdapter::isSecondNodeType)
                .map(NodeAdapter::castSecondNode)
                .filter(node -> checkChangeable(status, node));
        if(maxCount!=-1)secondNodeStream = secondNodeStream.limit(maxCount);
        secondNodeStream.forEach(node -> markSelected(status, changedNodes, node));
        // mirror the change onto the same members in the other groups of the same kind
        if (firstNode.getType() == 0) {
            firstNodes.stream()
                    .filter(NodeAdapter::hasSelectableChildren)
                    .forEach(item -> applyToGroupChildren(changedNodes, status, item));
        } else {
            firstNodes.stream()
                    .filter(NodeAdapter::hasSecondaryChildren)
                    .forEach(item -> applyToGroupChildren(changedNodes, status, item));
        }
        notifySelectionChanged();
    }

    private boolean canSelectNode(Set<String> existingUids, SecondNode node) {
        // The first selected occurrence of a peer uid is kept; copies in later groups are skipped.
        return !disabledNodes.contains(node) && node.isSelected() && !existingUids.contains(node.getPeerUid());
    }

    /**
     * An empty peer uid is ignored. In each group only the first child equal to node is updated,
     * found with indexOf.
     */
    public void onSelectChanged(SecondNode node, boolean status) {
        if (TextUtils.isEmpty(node.getPeerUid())) return;
        long timeMillis = System.currentTimeMillis();
        firstNodes.stream()
                .filter(NodeAdapter::hasChildNodesSafe)
                .forEach(item -> setChildNodeSelected(node, status, item));
        Logger.ignore("选择耗时: selectChange timeMillis = " + (System.currentTimeMillis() - timeMillis));
        notifySelectionChanged();
    }

    private static void setChildNodeSelected(SecondNode node, boolean status, FirstNode firstNode) {
        int index = firstNode.getChildNode().indexOf(node);
        if (index >= 0) {
            ((SecondNode) firstNode.getChildNode().get(index)).setSelected(status);
        }
    }

    public List<SecondNode> getSecondNodes() {
        return secondNodes;
    }

    /**
     * With no listener, nothing is collected or rebound.
     */
    public void notifySelectionChanged() {
        if (listener != null) {
            long timeMillis = System.currentTimeMillis();
            listener.onSelectionChanged(collectSelectedNodes());
            notifyDataSetChanged();
            Logger.ignore("选择耗时: reFresh onSuccess timeMillis = " + (System.currentTimeMillis() - timeMillis));
        }

    }

    // selected members of all groups, each peer only once
    private List<SecondNode> collectSelectedNodes() {
        // Walks getData, the adapter's node list, rather than firstNodes; for example, peer "u1"
        // selected under two groups yields one entry.
        secondNodes.clear();
        Set<String> existingUids = new HashSet<>();
        getData().stream()
                .filter(NodeAdapter::hasNonEmptyChildren)
                .flatMap(NodeAdapter::childStream)
                .filter(NodeAdapter::isSecondNodeType)
                .map(NodeAdapter::castSecondNode)
                .filter(node -> canSelectNode(existingUids, node))
                .forEach(node -> collectSecondNode(existingUids, node));
        return secondNodes;
    }

    public static boolean checkChangeable(boolean isSelected, SecondNode node) {
        return node.isEnabled()&&!node.isStatusDisabled() && isSelected != node.isSelected();
    }

    private static void markSelected(boolean isSelected, Set<SecondNode> changedNodes, SecondNode secondNode) {
        secondNode.setSelected(isSelected);
        changedNodes.add(secondNode);
    }

    private void collectSecondNode(Set<String> existingUids, SecondNode node) {
        secondNodes.add(node);
        existingUids.add(node.getPeerUid());
    }

    private static boolean hasNonEmptyChildren(BaseNode baseNode) {
        return baseNode != null && baseNode.getChildNode() != null && !baseNode.getChildNode().isEmpty();
    }

    private static Stream<BaseNode> childStream(BaseNode node) {
        return node.getChildNode().stream();
    }

    private static boolean hasChildNodesSafe(FirstNode node) {
        return node != null && node.getChildNode() != null && !node.getChildNode().isEmpty();
    }

    private static SecondNode castSecondNode(BaseNode node) {
        return (SecondNode) node;
    }

    private static boolean hasSecondaryChildren(FirstNode node) {
        return node != null && node.getType() != 0 && node.getChildNode() != null &&
                !node.getChildNode().isEmpty();
    }

    private static boolean isSecondNodeType(BaseNode node) {
        return node instanceof SecondNode;
    }

    private static boolean hasSelectableChildren(FirstNode node) {
        return node != null && node.getType() == 0 &&
                node.getChildNode() != null &&
                !node.getChildNode().isEmpty();
    }

    private static void setSelectedState(boolean selected, BaseNode node) {
        ((SecondNode) node).setSelected(selected);
    }

    /**
     * Copies in other groups are matched by contains on the changed set, so SecondNode equality
     * decides which ones follow, and they are set without checkChangeable.
     */
    private static void applyToGroupChildren(Set<SecondNode> changedNodes, boolean selected, FirstNode firstNode) {
        firstNode.getChildNode().stream()
                .filter(changedNodes::contains)
                .forEach(node -> setSelectedState(selected, node));
    }
}
