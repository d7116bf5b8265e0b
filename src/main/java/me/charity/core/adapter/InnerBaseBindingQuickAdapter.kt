/*
 * Base adapter that inflates each row's ViewBinding from the subclass's VB type argument and
 * passes the binding, the holder's layout position and the item to convertBinding, so subclasses
 * never handle view holders; every adapter fades items in with the alpha animation.
 */
package me.charity.core.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.base.inflateBindingWithGeneric

abstract class InnerBaseBindingQuickAdapter<T, VB : ViewBinding>(
    layoutResId: Int = View.NO_ID
) : BaseQuickAdapter<T, InnerBaseBindingQuickAdapter.BaseBindingHolder<VB>>(layoutResId) {

    init {
        setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
    }

    abstract fun convertBinding(binding: VB, layoutPosition: Int, item: T)

    override fun convert(holder: BaseBindingHolder<VB>, item: T) {
        convertBinding(holder.binding, holder.layoutPosition, item)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseBindingHolder<VB> {
        // Rows come from the VB binding inflated against parent rather than from a layout id.
        return BaseBindingHolder(inflateBindingWithGeneric<VB>(parent))
    }

    class BaseBindingHolder<VB : ViewBinding>(val binding: VB) : BaseViewHolder(binding.getRoot())
}
