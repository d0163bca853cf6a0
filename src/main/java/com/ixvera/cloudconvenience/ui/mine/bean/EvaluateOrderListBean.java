/*
 * Pairs an evaluation tag string with a list of order goods. Each goods entry keeps an id, display
 * name and picture, and the evaluation a user fills in: text content, an image string, a star
 * count and a list of picked media items. The outer bean and each entry are separate objects, and
 * the lists are stored and returned by reference.
 */
package com.ixvera.cloudconvenience.ui.mine.bean;

import com.ixvera.cloudconvenience.base.BasicBean;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * 待评价订单的商品
 */
public class EvaluateOrderListBean extends BasicBean {

    private String evaluateTag;
    /**
     * The list is null until set; getOrderGoods returns the stored instance, so edits to it change
     * this bean.
     */
    private List<OrderGoodsBean> orderGoods;

    public String getEvaluateTag() {
        return evaluateTag;
    }

    public void setEvaluateTag(String evaluateTag) {
        this.evaluateTag = evaluateTag;
    }

    public List<OrderGoodsBean> getOrderGoods() {
        return orderGoods;
    }

    public void setOrderGoods(List<OrderGoodsBean> orderGoods) {
        this.orderGoods = orderGoods;
    }

    public static class OrderGoodsBean {

        private String id;
        private String goodsName;
        private String goodsPicture;
        private String content;
        /**
         * imgs is a single String here, not a list. Any split into several images is left to the
         * caller.
         */
        private String imgs;
        /**
         * star is an int that starts at 0; the class puts no bounds on it, so any range is the
         * caller's rule.
         */
        private int star;
        /**
         * Holds LocalMedia items from the picture selector library, kept apart from imgs; nothing
         * here converts between the two.
         */
        private List<LocalMedia> mSelectList;

        public String getId() {
            return id;
        }

        /**
         * goodsName and goodsPicture have getters but no setters. Nothing in this class assigns
         * them, so they stay null unless filled without these methods.
         */
        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsPicture() {
            return goodsPicture;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImgs() {
            return imgs;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        public int getStar() {
            return star;
        }

        public void setStar(int star) {
            this.star = star;
        }

        public List<LocalMedia> getmSelectList() {
            return mSelectList;
        }

        public void setmSelectList(List<LocalMedia> mSelectList) {
            this.mSelectList = mSelectList;
        }
    }
}
