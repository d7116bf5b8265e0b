/*
 * Builds RecyclerView list adapters whose holders wrap a ViewBinding: createAdapter makes each
 * holder through inflateViewHolder, which calls the binding class's static inflate by reflection,
 * and hands every bound item to the caller's lambda. The click helpers attach listeners to a child
 * view or the whole row and return the holder for chaining.
 */
@file:JvmName("BindingViewHolderKt")

package com.dylanc.viewbinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding

inline fun <reified VB : ViewBinding> inflateViewHolder(parent: ViewGroup): BindingViewHolder<VB> {

  // invoke static method
  val javaClass = VB::class.java
  // Looks up the static inflate(LayoutInflater, ViewGroup, boolean) overload; the primitive
  // boolean type is needed to match it, and getMethod throws NoSuchMethodException if VB lacks it.
  val inflate = javaClass.getMethod("inflate",
    LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)

  // A null receiver works because inflate is static; false leaves the view detached so
  // RecyclerView attaches it itself.
  val binding = inflate.invoke(null, LayoutInflater.from(parent.context), parent, false)

  // The static method returns an Object, so it must be cast to VB manually
  @Suppress("UNCHECKED_CAST")
  val newViewBinding = binding as VB
  return BindingViewHolder(newViewBinding)

}

inline fun <T, reified VB : ViewBinding> createAdapter(
  diffCallback: DiffUtil.ItemCallback<T>,
  crossinline onBindViewHolder: BindingViewHolder<VB>.(item: T) -> Unit
): ListAdapter<T, BindingViewHolder<VB>> =
  object : ListAdapter<T, BindingViewHolder<VB>>(diffCallback) {

    override fun onBindViewHolder(holder: BindingViewHolder<VB>, position: Int) {
      onBindViewHolder.invoke(holder, getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<VB> =
      inflateViewHolder(parent)

  }

inline fun <VB : ViewBinding, T> BindingViewHolder<VB>.bindClickListener(
  view: View,
  listener: OnItemClickListener<T>,
  crossinline block: VB.(itemPosition: Int) -> T
): BindingViewHolder<VB> = apply {
  view.setOnClickListener {
    // adapterPosition is read at click time, so it reflects the holder's current position, which
    // can be RecyclerView.NO_POSITION after removal.
    listener.onItemClick(binding.block(adapterPosition), adapterPosition)
  }
}

inline fun <VB : ViewBinding> BindingViewHolder<VB>.bindClickAction(
  view: View,
  crossinline action: VB.(itemPosition: Int) -> Unit
): BindingViewHolder<VB> = apply {
  view.setOnClickListener {
    binding.action(adapterPosition)
  }
}

inline fun <VB : ViewBinding, T> BindingViewHolder<VB>.bindItemClickListener(
  listener: OnItemClickListener<T>,
  crossinline block: VB.(itemPosition: Int) -> T
): BindingViewHolder<VB> = apply {
  // Same as bindClickListener, but the whole row's itemView triggers the listener.
  itemView.setOnClickListener {
    listener.onItemClick(binding.block(adapterPosition), adapterPosition)
  }
}

inline fun <VB : ViewBinding> BindingViewHolder<VB>.bindItemClickAction(
  crossinline action: VB.(itemPosition: Int) -> Unit
): BindingViewHolder<VB> = apply {
  itemView.setOnClickListener {
    binding.action(adapterPosition)
  }
}
