package com.melvavel.base.ext

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.melvavel.base.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ViewTarget

/**
 * 加载图片的通用方法
 * @param any 图片来源，可以是URL、文件路径等
 * @param placeholder 占位图资源ID，默认为0（无占位图）
 * @param error 错误图资源ID，默认为0（无错误图）
 * @return ViewTarget 用于后续操作
 */
fun ImageView.load(any: Any?, placeholder: Int = 0, error: Int = 0): ViewTarget<ImageView, Drawable> {
    // Glide.with(this) ties the request to this view's lifecycle; into() cancels any earlier
    // request on the same view.
    return Glide.with(this)
        .load(any)
        .placeholder(placeholder)  // 设置占位图
        .error(error)              // 设置错误图
        .into(this)
}


/**
 * 加载头像的特定方法
 * @param any 头像URL或资源
 */
fun ImageView.loadAvatar(any: Any?): ViewTarget<ImageView, Drawable> {
    // The same default avatar serves while loading and after failure, so a failed load still shows
    // an avatar.
    return load(any, placeholder = R.drawable.default_avatar, error = R.drawable.default_avatar)
}
