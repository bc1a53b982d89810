// Stand-in for DragDropSwipeRecyclerView's OnItemDragListener (com.ernestoyaquello.dragdropswiperecyclerview),
// which is not served: told of each move of a dragged item and of its drop.
package com.ernestoyaquello.dragdropswiperecyclerview.listener

interface OnItemDragListener<T> {
    fun onItemDragged(previousPosition: Int, newPosition: Int, item: T)

    fun onItemDropped(initialPosition: Int, finalPosition: Int, item: T)
}
