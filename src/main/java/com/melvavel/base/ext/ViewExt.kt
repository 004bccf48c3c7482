/*
 * Adds view helpers: compound-drawable setters for TextView, RecyclerView setup for
 * BaseQuickAdapter lists, an IME search hook for EditText and toast shortcuts. initLinear and
 * initGrid both go through initRecyclerView. It runs their configuration only when no adapter is
 * attached yet or a refresh is forced. Otherwise it just redraws the current adapter.
 */
package com.melvavel.base.ext

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvavel.base.ext.util.CenterGridItemDecoration
import com.melvavel.base.utils.ToastUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.blankj.utilcode.util.KeyboardUtils

fun TextView.setDrawableEnd(@DrawableRes drawableResId: Int) {
    // compoundDrawables is ordered left, top, right, bottom, so the destructuring keeps every side
    // except the one being replaced.
    val (left, top, _, bottom) = compoundDrawables
    setCompoundDrawablesWithIntrinsicBounds(
        left, top, getDrawableOrNull(drawableResId), bottom
    )
}

/**
 * Start and end map to the absolute left and right slots here, not to layout direction.
 */
fun TextView.setDrawableStart(@DrawableRes drawableResId: Int) {
    val (_, top, right, bottom) = compoundDrawables
    setCompoundDrawablesWithIntrinsicBounds(
        getDrawableOrNull(drawableResId), top, right, bottom
    )
}

fun TextView.setDrawableTop(@DrawableRes drawableResId: Int) {
    val (left, _, right, bottom) = compoundDrawables
    setCompoundDrawablesWithIntrinsicBounds(
        left, getDrawableOrNull(drawableResId), right, bottom
    )
}

fun TextView.setDrawableBottom(@DrawableRes drawableResId: Int) {
    val (left, top, right, _) = compoundDrawables
    setCompoundDrawablesWithIntrinsicBounds(
        left, top, right, getDrawableOrNull(drawableResId)
    )
}

/**
 * An id of 0 yields null, which clears that side; e.g. setDrawableEnd(0) removes the right
 * drawable.
 */
private fun TextView.getDrawableOrNull(@DrawableRes id: Int): Drawable? {
    return if (id != 0) ContextCompat.getDrawable(context, id) else null
}

/**
 * With the default id 0 nothing is inflated and the empty view is left unchanged.
 */
fun BaseQuickAdapter<*, *>.addEmptyView(@LayoutRes emptyViewId: Int = 0) {
    // 动态创建空视图
    if (emptyViewId != 0) {
        val emptyView = LayoutInflater.from(context).inflate(emptyViewId, null)
        setEmptyView(emptyView)
    }
}

@SuppressLint("NotifyDataSetChanged")
private fun RecyclerView.initRecyclerView(needRefresh: Boolean = false, configuration: (rv: RecyclerView) -> Unit) {
    // Over-scroll is disabled on every call, including refresh-only calls.
    overScrollMode = View.OVER_SCROLL_NEVER
    // A repeat call with needRefresh false skips configuration, so a new adapter, layout manager
    // or orientation passed then is ignored and only notifyDataSetChanged runs.
    if (adapter == null || needRefresh) {
        isNestedScrollingEnabled = false
        itemAnimator = null
        configuration(this)
    } else {
        adapter?.notifyDataSetChanged()
    }
}

fun RecyclerView.initLinear(adapter: BaseQuickAdapter<*, *>, @RecyclerView.Orientation orientation: Int = RecyclerView.VERTICAL, needRefresh: Boolean = false) {
    initRecyclerView(needRefresh) { rv ->
        rv.layoutManager = LinearLayoutManager(rv.context, orientation, false)
        rv.adapter = adapter
        adapter.addEmptyView()
    }
}

fun RecyclerView.initLinear(adapter: BaseQuickAdapter<*, *>, @RecyclerView.Orientation orientation: Int = RecyclerView.VERTICAL) {
    // Delegates with needRefresh false, so repeat calls only refresh the existing adapter.
    initLinear(adapter, orientation, false)
}

fun RecyclerView.initGrid(spanCount: Int, adapter: BaseQuickAdapter<*, *>, spacing: Int = 0) {
    // No refresh flag here, so the grid is configured only while no adapter is set.
    initRecyclerView() { rv ->
        rv.layoutManager = GridLayoutManager(rv.context, spanCount)
        rv.adapter = adapter
        adapter.addEmptyView()

        // 处理间距
        if (spacing > 0) {
            // Added only during configuration, so a refresh-only call adds no second decoration.
            rv.addItemDecoration(CenterGridItemDecoration(spanCount, spacing))
        }
    }
}

/**
 * 处理搜索动作
 */
private fun EditText.handleSearchAction(onSearch: (String) -> Unit): Boolean {
    // Input is trimmed; e.g. "  ab " searches "ab", while blank input calls nothing and keeps the
    // keyboard open.
    val query = text.toString().trim()
    if (query.isNotEmpty()) {
        onSearch(query)
        KeyboardUtils.hideSoftInput(this)
    }
    // Returning true even for blank queries consumes the action, so the IME's default handling
    // doesn't run.
    return true
}

fun EditText.setOnSearchAction(onSearch: (String) -> Unit) {
    // This assignment replaces any imeOptions set earlier, e.g. in XML.
    imeOptions = EditorInfo.IME_ACTION_SEARCH
    setOnEditorActionListener { _, actionId, event ->
        when {
            isSearchAction(actionId, event) -> handleSearchAction(onSearch)
            else -> false
        }
    }
}

fun toast(stringId: Int) {
    ToastUtil.showUpperToast(stringId)
}

fun toast(s: CharSequence) {
    ToastUtil.showUpperToast(s)
}

/**
 * 检查是否是搜索动作
 */
private fun EditText.isSearchAction(actionId: Int, event: KeyEvent?): Boolean {
    // Hardware Enter matches on ACTION_DOWN only, so one key press doesn't search twice.
    return actionId == EditorInfo.IME_ACTION_SEARCH ||
            (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
}
