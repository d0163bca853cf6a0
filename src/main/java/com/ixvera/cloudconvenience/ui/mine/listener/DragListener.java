/*
 * Callback contract reporting two boolean states: whether a drag is active and whether delete mode
 * is on.
 */
package com.ixvera.cloudconvenience.ui.mine.listener;

public interface DragListener {

    /**
     * 拖拽状态
     *
     * @param isDrag
     */
    void dragState(boolean isDrag);

    /**
     * 删除View状态
     *
     * @param isDelete
     */
    void deleteState(boolean isDelete);
}
