/*
 * Shows the logged-in user's contact subsets from the local database in a RecyclerView, in one of
 * two modes set by the "isModify" intent extra: managing subsets (add, rename, drag to reorder,
 * delete) or assigning one contact to a subset by tapping it. Each change is sent to the server
 * through HttpEngine. On success the DbManager cache is updated, and add, delete and reorder then
 * refetch the server list, which replaces the local table and reloads the adapter. A
 * touch-dispatch override clears the rename field's focus and hides the keyboard when the user
 * taps outside it.
 */
package com.melvavel.imsdk.contact.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melvavel.base.activity.BaseActivity;
import com.melvavel.base.utils.LiveDataBus;
import com.melvavel.base.utils.SpManager;
import com.melvavel.base.utils.ToastUtil;
import com.melvavel.base.view.custom.xdivider.builder.XLinearBuilder;
import com.melvavel.imsdk.contact.R;
import com.melvavel.imsdk.contact.adapter.SubsetManagerAdapter;
import com.melvavel.imsdk.contact.api.SubsetAddApi;
import com.melvavel.imsdk.contact.api.SubsetDeleteApi;
import com.melvavel.imsdk.contact.api.SubsetListApi;
import com.melvavel.imsdk.contact.api.SubsetModifyApi;
import com.melvavel.imsdk.contact.api.SubsetUpdateContactApi;
import com.melvavel.imsdk.contact.databinding.ActivitySubsetManageBinding;
import com.melvavel.imsdk.contact.pop.SubsetAddPopup;
import com.melvavel.imsdk.contact.pop.SubsetDeleteTipsPopup;
import com.melvavel.jimsdk.db.DbManager;
import com.melvavel.jimsdk.db.entity.SubsetEntity;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.HttpListener;
import com.melvavel.jimsdk.http.SimpleHttpCallback;
import com.melvavel.jimsdk.http.core.HttpData;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;

import java.util.List;

/**
 * Subset manager activity.
 * Supports two modes:
 * - isModify: manage subsets (rename/reorder/delete/add)
 * - !isModify: assign a contact to one subset
 */
public class SubsetManagerActivity extends BaseActivity<ActivitySubsetManageBinding> {

    /**
     * Read from the intent in initView before initAdapter runs. True enables dragging and the
     * close button; false enables item clicks for assignment.
     */
    public boolean isModify;
    public String contactId;
    public String selectedSubsetId;
    public String userUid;
    public SubsetManagerAdapter adapter;
    /**
     * True only while loadLocalSubsets replaces the list. renameSubset and updateSubsetOrder
     * return early while it is set, so callbacks fired during the reset send no request.
     */
    public boolean isUpdating;
    /**
     * Last rename field that reported focus through the adapter listener; dispatchTouchEvent uses
     * it to decide whether a tap should drop focus.
     */
    public EditText focusedEditText;

    @Override
    public boolean isShowActionBar() {
        return false;
    }

    @Override
    public void onEvent() {
        click(mBinding.areaActionBar.headerLeftBackIv, this::onBackClick);
        click(mBinding.areaActionBar.headerRightTv, this::onCloseClick);
        click(mBinding.btAdd, this::onAddClick);
        // Bound to this activity's lifecycle. Any post on "updateSubsetList" reloads the list from
        // the local cache, and the String payload is ignored.
        LiveDataBus.getInstance().with("updateSubsetList", String.class).observe(this, this::onUpdateSubsetList);
    }

    @Override
    public void initView() {
        setViewHeight(mBinding.areaActionBar.area);
        setViewNavigationHeight(mBinding.rv);

        // Extras must be read before initAdapter, because the adapter constructor takes isModify
        // and selectedSubsetId.
        isModify = getIntent().getBooleanExtra("isModify", false);
        contactId = getIntent().getStringExtra("contactId");
        selectedSubsetId = getIntent().getStringExtra("selectedSubsetId");
        userUid = SpManager.getInstance().getLoginInfo().getUserUID();

        // Setup ActionBar.
        mBinding.areaActionBar.headerTitleTv.setText(isModify ? R.string.contact_subset_manager : R.string.contact_subset_move);
        // The close button exists only in manage mode; in assignment mode the only exits are the
        // back button and a successful assignment.
        mBinding.areaActionBar.headerRightTv.setVisibility(isModify ? View.VISIBLE : View.GONE);

        initAdapter();
        // The first load reads only the local cache. The server list is fetched only after a
        // successful add, delete or reorder.
        loadLocalSubsets();
    }

    /**
     * Initialize adapter.
     */
    private void initAdapter() {
        adapter = new SubsetManagerAdapter(isModify, selectedSubsetId, new SubsetManagerAdapter.OnManagerActionListener() {
            @Override
            public void onRename(int position, SubsetEntity item, EditText editText, String newName) {
                renameSubset(position, item, editText, newName);
            }

            @Override
            public void onEditFocus(int position, SubsetEntity item, EditText editText) {
                focusedEditText = editText;
            }

            @Override
            public void onMove(int fromPosition, SubsetEntity from, int toPosition, SubsetEntity to, boolean isDefaultSubset, boolean isAfterDefaultSubset) {
                // Dragging is switched off before the request so no second move can start
                // meanwhile. loadLocalSubsets (after the refetch succeeds or fails) or the
                // rollback in onFail switches it back on.
                setDragMode(false);
                updateSubsetOrder(fromPosition, from, toPosition, to, isDefaultSubset, isAfterDefaultSubset);
            }

            @Override
            public void onDelete(int position, SubsetEntity item) {
                showDeleteTips(item);
            }
        });
        // Without this listener, taps in manage mode do nothing; rows are edited through the
        // adapter callbacks instead.
        if (!isModify) {
            // Assignment mode: click item => assign contact.
            adapter.setOnItemClickListener(this::onItemClick);
        }

        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(adapter);

        // Add items divider.
        mBinding.rv.addItemDecoration(new XLinearBuilder(this)
                .setSpacing(1.0f)
                .setColor(ColorUtils.getColor(R.color.color_f6f6f6_333333))
                .setLeftPadding(16.0f)
                .build());
    }

    /**
     * Enable or disable dragging of the subset list.
     */
    public final void setDragMode(boolean enable) {
        if (enable) {
            // The adapter's dragging state is reset with setDragging(false) before the draggable
            // module is enabled.
            adapter.setDragging(false);
            adapter.getDraggableModule().setDragEnabled(true);
        } else {
            adapter.getDraggableModule().setDragEnabled(false);
        }
    }

    /**
     * Load local subsets.
     */
    private void loadLocalSubsets() {
        // Raised before setList so that rename or move callbacks triggered by rebinding rows are
        // ignored.
        isUpdating = true;
        List<SubsetEntity> list = DbManager.getInstance().getSubsetManager().getSubsets();
        adapter.setList(list);
        adapter.notifyDataSetChanged();
        // Drag is re-enabled on every reload in manage mode, which is what ends the drag lock set
        // in onMove.
        if (isModify) {
            setDragMode(true);
        }
        isUpdating = false;
    }

    /**
     * Fetch remote subsets and update local cache.
     */
    public final void fetchSubsets() {
        HttpEngine.request(new SubsetListApi()
                .setUserUid(userUid), new SimpleHttpCallback<HttpData<List<SubsetEntity>>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<List<SubsetEntity>> data) {
                // A null or empty server list leaves the local table as it is. Otherwise the table
                // is cleared and refilled, so subsets removed on the server also disappear
                // locally.
                if (data.getData() != null && !data.getData().isEmpty()) {
                    // Clear local subsets.
                    DbManager.getInstance().getSubsetManager().clear();
                    // Update local subset sync.
                    for (SubsetEntity entity : data.getData()) {
                        DbManager.getInstance().getSubsetManager().insert(entity);
                    }
                }
                // Load data.
                loadLocalSubsets();
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                // On a network or server failure the list is still redrawn from the local cache,
                // which also re-enables drag.
                loadLocalSubsets();
            }
        });
    }

    /**
     * Show add subset popup.
     */
    public final void showAddPopup() {
        new XPopup.Builder(this)
                .hasNavigationBar(false)
                .asCustom(new SubsetAddPopup(this)
                        .setConfirmListener(content -> {
                            addSubset(content);
                        }))
                .show();
    }

    /**
     * Add subset.
     */
    public final void addSubset(String content) {
        // The returned entity is inserted locally, but fetchSubsets then clears and rebuilds the
        // table from the server list anyway.
        HttpEngine.request(new SubsetAddApi()
                .setUserUid(userUid)
                .setUgName(content), new SimpleHttpCallback<HttpData<SubsetEntity>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<SubsetEntity> data) {
                if (data.getData() != null) {
                    // Update local subset sync.
                    DbManager.getInstance().getSubsetManager().insert(data.getData());
                    // Fetch remote subsets.
                    fetchSubsets();
                    // Update action bar style.
                    updateHeaderColor();
                } else {
                    // A response without data goes through this callback's onFail, so it is
                    // handled like any other failed request.
                    onFail(new IllegalStateException(getString(R.string.common_operate_fail)));
                }
            }
        });
    }

    /**
     * Item click.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // this.adapter is needed because the listener parameter named adapter shadows the field.
        SubsetEntity item = this.adapter.getItem(position);
        if (item == null) return;
        assignContactToSubset(item);
    }

    /**
     * Assign contact to target subset.
     */
    public final void assignContactToSubset(SubsetEntity subset) {
        HttpEngine.request(new SubsetUpdateContactApi()
                .setUserUid(userUid)
                .setUguUgUuid(subset.getUgUuid())
                .setUguUserUid(contactId), new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<Boolean> data) {
                // Only an explicit true counts as success; null or false is treated as a failure.
                // On success the contact's subset id is changed locally, a toast is shown and the
                // page closes via back.
                if (data.getData() != null && data.getData()) {
                    // Update local.
                    DbManager.getInstance().getContactManager().updateSubsetId(contactId, subset.getUgUuid());
                    ToastUtil.showUpperToast(R.string.business_code_10000);
                    getOnBackPressedDispatcher().onBackPressed();
                } else {
                    onFail(new IllegalStateException(getString(R.string.common_operate_fail)));
                }
            }
        });
    }

    /**
     * Show delete tips.
     */
    public final void showDeleteTips(SubsetEntity item) {
        new XPopup.Builder(this)
                .hasNavigationBar(false)
                .asCustom(new SubsetDeleteTipsPopup(this)
                        .setConfirmListener(() -> {
                            deleteSubset(item);
                        }))
                .show();
    }

    /**
     * Delete subset.
     */
    public final void deleteSubset(SubsetEntity item) {
        HttpEngine.request(new SubsetDeleteApi()
                .setUserUid(userUid)
                .setUgUuid(item.getUgUuid()), new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<Boolean> data) {
                // The subset row is removed first, then the contacts that belonged to it are
                // updated locally, then the list is refetched.
                if (data.getData() != null && data.getData()) {
                    // Delete subset from local cache.
                    DbManager.getInstance().getSubsetManager().delete(item.getUgUuid());
                    // Update contacts of the subset in local cache.
                    DbManager.getInstance().getContactManager().updateAfterDeleteSubset(item.getUgUuid());
                    // Fetch remote subsets.
                    fetchSubsets();
                    // Update action bar style.
                    updateHeaderColor();
                } else {
                    onFail(new IllegalStateException(getString(R.string.common_operate_fail)));
                }
            }
        });
    }

    /**
     * Rename subset.
     */
    public final void renameSubset(int position, SubsetEntity entity, EditText editText, String newName) {
        // Ignores edits reported while the list is being reloaded.
        if (isUpdating) return;
        if (TextUtils.isEmpty(newName)) {
            // An empty name is rejected on the client, and the field is reset to the stored name.
            ToastUtil.showUpperToast(R.string.contact_subset_name_empty);
            editText.setText(entity.getUgName());
            return;
        }
        // Default subset has no name by default. If not modified, do not call interface.
        if (entity.isDefaultSubset() && TextUtils.isEmpty(entity.getUgName())
                && newName.equals(StringUtils.getString(R.string.contact_subset_default_name))) return;
        // No request when the name is unchanged. The check above covers the default subset, whose
        // stored name is empty while its row shows the default label, so an untouched label would
        // not equal the empty stored name.
        if (newName.equals(entity.getUgName())) return;
        // Order is sent as null so that only the name changes on the server.
        HttpEngine.request(new SubsetModifyApi()
                .setUserUid(userUid)
                .setUgUuid(entity.getUgUuid())
                .setUgOrder(null)
                .setUgName(newName), new SimpleHttpCallback<HttpData<SubsetEntity>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<SubsetEntity> data) {
                if (data.getData() != null) {
                    // Update local sync.
                    DbManager.getInstance().getSubsetManager().updateName(entity.getUgUuid(), newName);
                    // Update data source.
                    entity.setUgName(newName);
                    // The entity is updated in place, and only its row is redrawn; no refetch is
                    // done for a rename.
                    adapter.notifyItemChanged(position);
                    // Update action bar style.
                    updateHeaderColor();
                } else {
                    onFail(new IllegalStateException(getString(R.string.common_operate_fail)));
                }
            }

            @Override
            public void onFail(Exception e) {
                // Restores the text in the field: the default label when the default subset still
                // has no stored name, otherwise the stored name.
                super.onFail(e);
                // Default subset has no name by default; if Api failed, show default subset desc.
                editText.setText(entity.isDefaultSubset() && TextUtils.isEmpty(entity.getUgName())
                        ? StringUtils.getString(R.string.contact_subset_default_name)
                        : entity.getUgName());
            }
        });
    }

    /**
     * Update subset order.
     */
    public final void updateSubsetOrder(int fromPosition, SubsetEntity entity, int toPosition, SubsetEntity toSubset,
                                   boolean isDefaultSubset, boolean isAfterDefaultSubset) {
        // Ignores moves reported while the list is being reloaded.
        if (isUpdating) return;
        // The new order comes from the drop target and is checked in this sequence. Example with a
        // target order of 5: isAfterDefaultSubset gives 6; otherwise isDefaultSubset gives 0;
        // otherwise 5. If both flags are true, the +1 case wins.
        long newOrder = toSubset.getUgOrder();
        if (isAfterDefaultSubset) {
            // One after the target subset's order.
            newOrder = toSubset.getUgOrder() + 1;
        } else if (isDefaultSubset) {
            newOrder = 0;
        }
        HttpEngine.request(new SubsetModifyApi()
                .setUserUid(userUid)
                .setUgUuid(entity.getUgUuid())
                .setUgOrder(newOrder)
                .setUgName(null), new SimpleHttpCallback<HttpData<SubsetEntity>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<SubsetEntity> data) {
                // The order stored locally is the one the server returns, not newOrder.
                if (data.getData() != null) {
                    // Update local order sync.
                    DbManager.getInstance().getSubsetManager().updateOrder(entity.getUgUuid(), data.getData().getUgOrder());
                    // Fetch remote subsets.
                    fetchSubsets();
                    // Update action bar style.
                    updateHeaderColor();
                } else {
                    onFail(new IllegalStateException(getString(R.string.common_operate_fail)));
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                // Rolls the drag back by moving the entity from where it was dropped to
                // fromPosition, then redraws the whole list and re-enables dragging.
                adapter.getData().remove(entity);
                adapter.getData().add(fromPosition, entity);
                adapter.notifyDataSetChanged();
                setDragMode(true);
            }
        });
    }

    /**
     * Update the header right text color.
     */
    public final void updateHeaderColor() {
        // After a successful change in manage mode, the close button turns to the primary color.
        if (isModify) {
            mBinding.areaActionBar.headerRightTv.setTextColor(ColorUtils.getColor(R.color.colorPrimary));
        }
    }

    /**
     * Reload when the subset list changes.
     */
    private void onUpdateSubsetList(String s) {
        // Load local subsets.
        loadLocalSubsets();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Consumes the tap only when a rename field has been tracked, the action is ACTION_DOWN,
        // and the currently focused view is an EditText the tap falls outside. Returning true
        // keeps that tap from reaching the views under it.
        if (focusedEditText != null && ev.getAction() == MotionEvent.ACTION_DOWN
                && isTouchOutsideEditText(getCurrentFocus(), ev)) {
            focusedEditText.clearFocus();
            KeyboardUtils.hideSoftInputByToggle(this);
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Whether touch outside the edittext.
     */
    public final boolean isTouchOutsideEditText(View v, MotionEvent event) {
        // Returns true only for an EditText. Its window position is compared with the event
        // coordinates, using strict bounds. Example: left 20, top 100, width 200, height 50 is
        // inside for 20<x<220 and 100<y<150, so x=220 counts as outside.
        if ((v != null) && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            // Obtain view location in window.
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            // Calculate bottom of view.
            int bottom = top + v.getHeight();
            // Calculate right of view.
            int right = left + v.getWidth();
            // Check whether the tap is inside view.
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        // Not an EditText: let the event pass through.
        return false;
    }

    /**
     * Go back.
     */
    private void onBackClick(View v) {
        // Goes through the back dispatcher, so any registered back callbacks still run. The close
        // button instead finishes the activity directly.
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Close.
     */
    private void onCloseClick(View v) {
        finish();
    }

    /**
     * Add subset.
     */
    private void onAddClick(View v) {
        showAddPopup();
    }

    /**
     * Enter subset manager page.
     */
    public static void startManage(Context context) {
        // Opens the page in manage mode, without contact or selected-subset extras.
        Intent intent = new Intent(context, SubsetManagerActivity.class);
        intent.putExtra("isModify", true);
        context.startActivity(intent);
    }

    /**
     * Enter an assignment page.
     */
    public static void startMove(Context context, String contactId, String selectedSubsetId) {
        // Opens the page in assignment mode; contactId is the contact sent to the server when a
        // subset is tapped.
        Intent intent = new Intent(context, SubsetManagerActivity.class);
        intent.putExtra("isModify", false);
        intent.putExtra("contactId", contactId);
        intent.putExtra("selectedSubsetId", selectedSubsetId);
        context.startActivity(intent);
    }
}
