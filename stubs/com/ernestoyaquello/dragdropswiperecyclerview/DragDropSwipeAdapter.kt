// Stand-in for DragDropSwipeRecyclerView's DragDropSwipeAdapter (com.ernestoyaquello.dragdropswiperecyclerview),
// which is not served: a RecyclerView.Adapter over a list of items, binding item by item; its rows
// come from the DragDropSwipeRecyclerView's android:layout, its drags and swipes from that view's
// ItemTouchHelper.
package com.ernestoyaquello.dragdropswiperecyclerview

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class DragDropSwipeAdapter<T, U : DragDropSwipeAdapter.ViewHolder>(dataSet: List<T> = emptyList()) :
    RecyclerView.Adapter<U>() {

    open class ViewHolder(layout: View) : RecyclerView.ViewHolder(layout)

    /**
     * A copy of the given list that moveItem and removeItem change in place; here dataSet can only
     * be read, whereas the library's adapter also lets code assign dataSet to replace the list.
     */
    private val items: MutableList<T> = dataSet.toMutableList()
    private var recyclerView: DragDropSwipeRecyclerView? = null

    /** The items in their current order. */
    val dataSet: List<T> get() = items

    abstract fun getViewHolder(itemView: View): U

    abstract fun onBindViewHolder(item: T, viewHolder: U, position: Int)

    abstract fun getViewToTouchToStartDraggingItem(item: T, viewHolder: U, position: Int): View?

    open fun onDragStarted(item: T, viewHolder: U) {}

    open fun onIsDragging(
        item: T?, viewHolder: U, offsetX: Int, offsetY: Int,
        canvasUnderDraggableView: Canvas?, canvasOverDraggableView: Canvas?, isUserControlled: Boolean
    ) {}

    open fun onDragFinished(item: T, viewHolder: U) {}

    open fun onSwipeStarted(item: T, viewHolder: U) {}

    open fun onIsSwiping(
        item: T?, viewHolder: U, offsetX: Int, offsetY: Int,
        canvasUnderSwipedView: Canvas?, canvasOverSwipedView: Canvas?, isUserControlled: Boolean
    ) {}

    open fun onSwipeAnimationFinished(viewHolder: U) {}

    open fun canBeSwiped(item: T, viewHolder: U, position: Int): Boolean = true

    override fun getItemCount() = items.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView as DragDropSwipeRecyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): U {
        val layoutId = (parent as DragDropSwipeRecyclerView).itemLayoutId
        check(layoutId != 0) { "DragDropSwipeRecyclerView needs its row layout in android:layout" }
        return getViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
    }

    override fun onBindViewHolder(holder: U, position: Int) {
        val item = items[position]
        onBindViewHolder(item, holder, position)
        // a touch on the handle starts the drag at once, unless drags wait for a long press
        getViewToTouchToStartDraggingItem(item, holder, position)?.setOnTouchListener { _, event ->
            val list = recyclerView
            if (event.actionMasked == MotionEvent.ACTION_DOWN && list != null && !list.longPressToStartDragging) {
                list.itemTouchHelper.startDrag(holder)
            }
            false
        }
    }

    internal fun itemAt(position: Int): T? = items.getOrNull(position)

    internal fun moveItem(from: Int, to: Int) {
        items.add(to, items.removeAt(from))
        notifyItemMoved(from, to)
    }

    internal fun removeItem(position: Int) {
        items.removeAt(position)
        notifyItemRemoved(position)
    }
}
