/*
 * Full-screen popup listing the entities held by QuickWebManager, loaded once when the popup is
 * created. Tapping a row opens that entity in WebViewActivity, its close button removes it, and a
 * two-step clear button either keeps only the entity shown by the top WebViewActivity or clears
 * everything. While the popup is shown the floating pop is hidden through QuickWebFloatPopHelper.
 * On dismiss it is shown again if any entities remain.
 */
package com.melvavel.base.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvavel.base.R;
import com.melvavel.base.adapter.PopQuickWebFloatListRvAdapter;
import com.melvavel.base.quickweb.QuickWebEntity;
import com.melvavel.base.quickweb.QuickWebFloatPopHelper;
import com.melvavel.base.quickweb.QuickWebManager;
import com.melvavel.base.view.custom.xdivider.builder.XLinearBuilder;
import com.melvavel.base.view.web.WebViewActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.impl.FullScreenPopupView;

import java.util.List;

public class QuickWebFloatListPopup extends FullScreenPopupView {

    /**
     * Both area views dismiss the popup when tapped.
     */
    public View areaView;
    public View subareaView;

    public RecyclerView recyclerView;
    public PopQuickWebFloatListRvAdapter adapter;

    /**
     * Clear starts visible and confirm starts hidden; tapping clear swaps them, so clearing takes
     * two taps.
     */
    public View clearButton;
    public View clearConfirmButton;

    /**
     * 构造
     *
     * @param context 上下文
     */
    public QuickWebFloatListPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_quick_web_float_list;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Views must be looked up before initRecyclerView and the click bindings below use them.
        areaView = findViewById(R.id.area);
        subareaView = findViewById(R.id.subarea);
        recyclerView = findViewById(R.id.rv);
        clearButton = findViewById(R.id.bt_clear);
        clearConfirmButton = findViewById(R.id.bt_clear_confirm);

        clearButton.setVisibility(View.VISIBLE);
        clearConfirmButton.setVisibility(View.GONE);

        initRecyclerView();

        ClickUtils.applySingleDebouncing(areaView, view -> dismiss());
        ClickUtils.applySingleDebouncing(subareaView, view -> dismiss());
        ClickUtils.applySingleDebouncing(clearButton, this::showClearConfirm);
        ClickUtils.applySingleDebouncing(clearConfirmButton, this::onClearConfirmClick);
    }

    @Override
    public void onShow() {
        super.onShow();
        // The false argument is used while the list is open; the true argument is used where the
        // list is cleared or emptied.
        QuickWebFloatPopHelper.INSTANCE.hideFloatPop(false);
    }

    private void initRecyclerView() {
        adapter = new PopQuickWebFloatListRvAdapter();
        adapter.setOnItemClickListener(this::onEntityItemClick);
        // Registering bt_close routes its taps to onEntityChildClick instead of the row click
        // listener.
        adapter.addChildClickViewIds(R.id.bt_close);
        adapter.setOnItemChildClickListener(this::onEntityChildClick);

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Adds 12 units of transparent spacing between rows.
        recyclerView.addItemDecoration(new XLinearBuilder(getContext())
                .setSpacing(12)
                .setColor(Color.TRANSPARENT)    // 透明分割线（实际不显示）
                .build());

        // The list is read once here, so later changes to the manager are not reflected unless
        // made through this popup.
        List<QuickWebEntity> quickWebEntityList = QuickWebManager.getInstance().getEntityList();
        adapter.setList(quickWebEntityList);
    }

    /**
     * 显示清理确认按钮，隐藏清理按钮
     *
     * @param view View
     */
    private void showClearConfirm(View view) {
        clearButton.setVisibility(View.GONE);
        clearConfirmButton.setVisibility(View.VISIBLE);
    }

    /**
     * 点击清理确认按钮
     *
     * @param view View
     */
    private void onClearConfirmClick(View view) {
        saveCurrentEntity();
    }

    /**
     * 保存入口
     */
    public final void saveCurrentEntity() {
        // If the top activity is a WebViewActivity showing an entity, only that entity is kept;
        // otherwise, or if it has none, every entity is cleared.
        QuickWebEntity quickWebEntity = null;
        if (ActivityUtils.getTopActivity() instanceof WebViewActivity) {
            quickWebEntity = ((WebViewActivity) ActivityUtils.getTopActivity()).getQuickWebEntity();
        }
        if (quickWebEntity != null) {
            QuickWebManager.getInstance().keepOnlyEntity(quickWebEntity);
        } else {
            QuickWebManager.getInstance().clearAll();
        }
        QuickWebFloatPopHelper.INSTANCE.hideFloatPop(true);
        dismiss();
    }

    public final void onEntityItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The adapter parameter is ignored in favour of the field, which is the same list adapter.
        QuickWebEntity entity = this.adapter.getItem(position);
        if (entity != null) {
            openEntity(entity);
        }
    }

    public final void onEntityChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (view.getId() == R.id.bt_close) {
            QuickWebEntity entity = this.adapter.getItem(position);
            if (entity != null) {
                removeEntity(entity);
            }
        }
    }

    private void openEntity(QuickWebEntity entity) {
        // Tapping the entity already shown on top only closes the popup. Any other top
        // WebViewActivity is finished before a page for the chosen entity is launched.
        if (ActivityUtils.getTopActivity() instanceof WebViewActivity) {
            WebViewActivity webViewActivity = (WebViewActivity) ActivityUtils.getTopActivity();
            if (entity.equals(webViewActivity.getQuickWebEntity())) {
                dismiss();
                return;
            } else {
                webViewActivity.finish();
            }
        }
        WebViewActivity.launch(ActivityUtils.getTopActivity(), entity);
        dismiss();
    }

    public final void removeEntity(QuickWebEntity entity) {
        QuickWebEntity quickWebEntity = null;
        // The flag passed to the manager is true unless the removed entity is the one shown by the
        // top WebViewActivity.
        if (ActivityUtils.getTopActivity() instanceof WebViewActivity) {
            quickWebEntity = ((WebViewActivity) ActivityUtils.getTopActivity()).getQuickWebEntity();
        }
        QuickWebManager.getInstance().removeEntity(entity, quickWebEntity == null || !quickWebEntity.equals(entity));
        adapter.remove(entity);
        adapter.notifyDataSetChanged();

        // When the last entity is removed, the floating pop is hidden for good and the popup
        // closes, so onDismiss will not show it again.
        if (QuickWebManager.getInstance().getEntityList().isEmpty()) {
            QuickWebFloatPopHelper.INSTANCE.hideFloatPop(true);
            dismiss();
        }
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        if (!QuickWebManager.getInstance().getEntityList().isEmpty()) {
            QuickWebFloatPopHelper.INSTANCE.showFloat(ActivityUtils.getTopActivity(), null, null, true);
        }
    }
}
