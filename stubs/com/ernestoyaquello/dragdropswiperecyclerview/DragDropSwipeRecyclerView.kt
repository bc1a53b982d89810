// Stand-in for DragDropSwipeRecyclerView (com.ernestoyaquello.dragdropswiperecyclerview), which is
// not served: a RecyclerView whose rows (android:layout) are dragged, and swiped away where the
// adapter allows it, through an ItemTouchHelper; dragListener hears each move and the drop.
package com.ernestoyaquello.dragdropswiperecyclerview

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.ernestoyaquello.dragdropswiperecyclerview.listener.OnItemDragListener

class DragDropSwipeRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Only vertical dragging in a vertical list is offered here; the library's ListOrientation
     * also has horizontal, grid and unconstrained modes.
     */
    enum class ListOrientation(internal val dragDirections: Int) {
        VERTICAL_LIST_WITH_VERTICAL_DRAGGING(ItemTouchHelper.UP or ItemTouchHelper.DOWN)
    }

    var orientation: ListOrientation = ListOrientation.VERTICAL_LIST_WITH_VERTICAL_DRAGGING

    var longPressToStartDragging: Boolean = true
        @JvmName("longPressToStartDraggingValue") get
        @JvmName("longPressToStartDraggingAssign") set

    var dragListener: OnItemDragListener<*>? = null

    /** The row layout, from android:layout. */
    internal val itemLayoutId: Int

    internal val itemTouchHelper = ItemTouchHelper(TouchCallback())

    init {
        // The row layout is read from android:layout here, while the library reads it from its own
        // app:item_layout attribute.
        val values = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.layout))
        itemLayoutId = values.getResourceId(0, 0)
        values.recycle()
        itemTouchHelper.attachToRecyclerView(this)
    }

    // the callers use both the property and this setter
    fun setLongPressToStartDragging(longPress: Boolean) {
        longPressToStartDragging = longPress
    }

    @Suppress("UNCHECKED_CAST")
    private inner class TouchCallback : ItemTouchHelper.Callback() {
        private var dragStartPosition = RecyclerView.NO_POSITION
        private var swiped = false

        private val listAdapter get() = adapter as DragDropSwipeAdapter<Any?, DragDropSwipeAdapter.ViewHolder>

        override fun isLongPressDragEnabled() = longPressToStartDragging

        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            val position = viewHolder.bindingAdapterPosition
            val holder = viewHolder as DragDropSwipeAdapter.ViewHolder
            val swipeDirections =
                if (position != RecyclerView.NO_POSITION && listAdapter.canBeSwiped(listAdapter.itemAt(position), holder, position))
                    ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT else 0
            return makeMovementFlags(orientation.dragDirections, swipeDirections)
        }

        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            super.onSelectedChanged(viewHolder, actionState)
            val holder = viewHolder as? DragDropSwipeAdapter.ViewHolder ?: return
            val item = listAdapter.itemAt(holder.bindingAdapterPosition)
            when (actionState) {
                ItemTouchHelper.ACTION_STATE_DRAG -> {
                    dragStartPosition = holder.bindingAdapterPosition
                    listAdapter.onDragStarted(item, holder)
                }
                ItemTouchHelper.ACTION_STATE_SWIPE -> listAdapter.onSwipeStarted(item, holder)
            }
        }

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            val from = viewHolder.bindingAdapterPosition
            val to = target.bindingAdapterPosition
            if (from == RecyclerView.NO_POSITION || to == RecyclerView.NO_POSITION) return false
            listAdapter.moveItem(from, to)
            (dragListener as OnItemDragListener<Any?>?)?.onItemDragged(from, to, listAdapter.itemAt(to))
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            swiped = true
            listAdapter.removeItem(viewHolder.bindingAdapterPosition)
        }

        override fun onChildDraw(
            c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
            dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
        ) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            val holder = viewHolder as DragDropSwipeAdapter.ViewHolder
            val item = listAdapter.itemAt(holder.bindingAdapterPosition)
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                listAdapter.onIsDragging(item, holder, dX.toInt(), dY.toInt(), null, null, isCurrentlyActive)
            } else if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                listAdapter.onIsSwiping(item, holder, dX.toInt(), dY.toInt(), null, null, isCurrentlyActive)
            }
        }

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            val holder = viewHolder as DragDropSwipeAdapter.ViewHolder
            if (swiped) {
                swiped = false
                listAdapter.onSwipeAnimationFinished(holder)
            } else if (dragStartPosition != RecyclerView.NO_POSITION) {
                val finalPosition = holder.bindingAdapterPosition
                val item = listAdapter.itemAt(finalPosition)
                listAdapter.onDragFinished(item, holder)
                (dragListener as OnItemDragListener<Any?>?)?.onItemDropped(dragStartPosition, finalPosition, item)
                dragStartPosition = RecyclerView.NO_POSITION
            }
        }
    }
}
