/*
 * Gathers everything a single goods item exposes: shop and item text fields, int state and counts,
 * two double prices, and six nested lists for tags, element ratios, evaluations, spec groups, SKU
 * entries and coupons. The nested classes are pure value holders, and the outer bean owns each
 * list; its accessors pass references straight through. Spec data arrives in two shapes.
 * GoodsSkuListBean groups ValueBean entries under a spec_name, while SkuListBean carries each SKU
 * with its own price, stock and minNum. No method computes or checks anything.
 */
package com.ixvera.cloudconvenience.po;

import com.ixvera.cloudconvenience.base.BasicBean;

import java.util.List;

/**
 * 商品详情 (goods/details-by-id)
 */
public class GoodsDetailBean extends BasicBean {

    /**
     * Every String field below is null until its setter runs; this class neither trims nor
     * validates them.
     */
    private String id;
    private String shopId;
    private String shopName;
    private String shopLogo;
    private String shopIntro;
    /**
     * groupId is a String kept apart from shopId and id; nothing here checks that the three refer
     * to related records.
     */
    private String groupId;
    private String goodsName;
    private String keywords;
    private String introduction;
    private String picture;
    /**
     * imgIdArray and detailImgArray are single Strings rather than arrays or lists. This class
     * does no splitting, so any list of images inside them has to be parsed before use.
     */
    private String imgIdArray;
    private String detailImgArray;
    private String goodParms;
    private String manufacturer;
    /**
     * countBrowse is a String rather than a number, so arithmetic on it needs parsing and a null
     * check first.
     */
    private String countBrowse;
    /**
     * isCollection is a String, not a boolean. Its getter is getIsCollection, and testing it means
     * matching the exact text value.
     */
    private String isCollection;
    private String area;
    /**
     * expressExplain through aftersale are free-text Strings stored exactly as given, with no
     * length limit or format checks here.
     */
    private String expressExplain;
    private String remedy;
    private String perform;
    private String goodsUsage;
    private String rangeUsage;
    private String skillDemand;
    private String productPerform;
    private String note;
    private String poisoning;
    private String storeUp;
    private String evaluateTag;
    private String description;
    private String aftersale;
    /**
     * state, realSales, stock and evaluates are ints that read 0 when absent, so a real 0 cannot
     * be told apart from a missing value.
     */
    private int state;
    private int realSales;
    /**
     * This outer stock is an int, while GoodsSkuListBean.ValueBean.stock is a boolean and
     * SkuListBean.stock is another int. The three are independent, and nothing here keeps them
     * consistent.
     */
    private int stock;
    /**
     * evaluates is a count held separately from evaluateVoList, so it need not equal that list's
     * size.
     */
    private int evaluates;
    /**
     * price and promotionPrice are doubles, so a value such as 0.1 is stored approximately, and an
     * unset price reads as 0.0. HomeRecommendBean uses BigDecimal for fields with the same names.
     */
    private double price;
    private double promotionPrice;
    /**
     * Each list below stays null until set and is returned by reference. Callers must null-check
     * before iterating, and edits made through a getter change this bean.
     */
    private List<TagVOListBean> tagVOList;
    private List<ElementListBean> elementList;
    private List<EvaluateVoListBean> evaluateVoList;
    /**
     * goodsSkuList and skuList are separate lists with no link kept between them. This class holds
     * no mapping from a chosen set of spec values to a SkuListBean entry.
     */
    private List<GoodsSkuListBean> goodsSkuList;
    private List<SkuListBean> skuList;
    /**
     * These coupon entries are a different type from DiscountOrderBean, with different fields, so
     * one cannot be used in place of the other.
     */
    private List<CouponVOListBean> couponVOList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public String getShopIntro() {
        return shopIntro;
    }

    public void setShopIntro(String shopIntro) {
        this.shopIntro = shopIntro;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getImgIdArray() {
        return imgIdArray;
    }

    public void setImgIdArray(String imgIdArray) {
        this.imgIdArray = imgIdArray;
    }

    public String getDetailImgArray() {
        return detailImgArray;
    }

    public void setDetailImgArray(String detailImgArray) {
        this.detailImgArray = detailImgArray;
    }

    public String getGoodParms() {
        return goodParms;
    }

    public void setGoodParms(String goodParms) {
        this.goodParms = goodParms;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getCountBrowse() {
        return countBrowse;
    }

    public void setCountBrowse(String countBrowse) {
        this.countBrowse = countBrowse;
    }

    public String getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(String isCollection) {
        this.isCollection = isCollection;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getExpressExplain() {
        return expressExplain;
    }

    public void setExpressExplain(String expressExplain) {
        this.expressExplain = expressExplain;
    }

    public String getRemedy() {
        return remedy;
    }

    public void setRemedy(String remedy) {
        this.remedy = remedy;
    }

    public String getPerform() {
        return perform;
    }

    public void setPerform(String perform) {
        this.perform = perform;
    }

    public String getGoodsUsage() {
        return goodsUsage;
    }

    public void setGoodsUsage(String goodsUsage) {
        this.goodsUsage = goodsUsage;
    }

    public String getRangeUsage() {
        return rangeUsage;
    }

    public void setRangeUsage(String rangeUsage) {
        this.rangeUsage = rangeUsage;
    }

    public String getSkillDemand() {
        return skillDemand;
    }

    public void setSkillDemand(String skillDemand) {
        this.skillDemand = skillDemand;
    }

    public String getProductPerform() {
        return productPerform;
    }

    public void setProductPerform(String productPerform) {
        this.productPerform = productPerform;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getPoisoning() {
        return poisoning;
    }

    public void setPoisoning(String poisoning) {
        this.poisoning = poisoning;
    }

    public String getStoreUp() {
        return storeUp;
    }

    public void setStoreUp(String storeUp) {
        this.storeUp = storeUp;
    }

    public String getEvaluateTag() {
        return evaluateTag;
    }

    public void setEvaluateTag(String evaluateTag) {
        this.evaluateTag = evaluateTag;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAftersale() {
        return aftersale;
    }

    public void setAftersale(String aftersale) {
        this.aftersale = aftersale;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getRealSales() {
        return realSales;
    }

    public void setRealSales(int realSales) {
        this.realSales = realSales;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public int getEvaluates() {
        return evaluates;
    }

    public void setEvaluates(int evaluates) {
        this.evaluates = evaluates;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getPromotionPrice() {
        return promotionPrice;
    }

    public void setPromotionPrice(double promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public List<TagVOListBean> getTagVOList() {
        return tagVOList;
    }

    public void setTagVOList(List<TagVOListBean> tagVOList) {
        this.tagVOList = tagVOList;
    }

    public List<ElementListBean> getElementList() {
        return elementList;
    }

    public void setElementList(List<ElementListBean> elementList) {
        this.elementList = elementList;
    }

    public List<EvaluateVoListBean> getEvaluateVoList() {
        return evaluateVoList;
    }

    public void setEvaluateVoList(List<EvaluateVoListBean> evaluateVoList) {
        this.evaluateVoList = evaluateVoList;
    }

    public List<GoodsSkuListBean> getGoodsSkuList() {
        return goodsSkuList;
    }

    public void setGoodsSkuList(List<GoodsSkuListBean> goodsSkuList) {
        this.goodsSkuList = goodsSkuList;
    }

    public List<SkuListBean> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<SkuListBean> skuList) {
        this.skuList = skuList;
    }

    public List<CouponVOListBean> getCouponVOList() {
        return couponVOList;
    }

    public void setCouponVOList(List<CouponVOListBean> couponVOList) {
        this.couponVOList = couponVOList;
    }

    /**
     * Tag entry with a name and a color, both Strings. It is a distinct type from the same-named
     * classes in HomeClassifyBean and HomeRecommendBean.
     */
    public static class TagVOListBean {

        private String tagName;
        private String tagColor;

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public String getTagColor() {
            return tagColor;
        }

        public void setTagColor(String tagColor) {
            this.tagColor = tagColor;
        }
    }

    /**
     * Name and ratio pair; ratio is a String, so it must be parsed before any arithmetic.
     */
    public static class ElementListBean {

        private String name;
        private String ratio;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRatio() {
            return ratio;
        }

        public void setRatio(String ratio) {
            this.ratio = ratio;
        }
    }

    /**
     * One evaluation entry: avatar, memberName, createTime, content, shopReply, coverImage and
     * image Strings, plus an int explainType that reads 0 when unset.
     */
    public static class EvaluateVoListBean {

        private String avatar;
        private String memberName;
        /**
         * createTime is stored as text; nothing here parses it or orders entries by it.
         */
        private String createTime;
        private String content;
        /**
         * shopReply is null when never set, so display code cannot assume a reply is present.
         */
        private String shopReply;
        private String coverImage;
        private String image;
        private int explainType;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getShopReply() {
            return shopReply;
        }

        public void setShopReply(String shopReply) {
            this.shopReply = shopReply;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getExplainType() {
            return explainType;
        }

        public void setExplainType(int explainType) {
            this.explainType = explainType;
        }
    }

    /**
     * Groups spec values under one spec_name. The group's name and each ValueBean's own spec_name
     * are separate fields, so nothing forces them to match.
     */
    public static class GoodsSkuListBean {

        /**
         * The snake_case field names carry over into the accessor names getSpec_name and
         * setSpec_name.
         */
        private String spec_name;
        private List<ValueBean> value;

        public String getSpec_name() {
            return spec_name;
        }

        public void setSpec_name(String spec_name) {
            this.spec_name = spec_name;
        }

        /**
         * Returns the stored ValueBean list itself, so toggling flags on its entries changes this
         * group's data.
         */
        public List<ValueBean> getValue() {
            return value;
        }

        public void setValue(List<ValueBean> value) {
            this.value = value;
        }

        /**
         * One value within a spec group: spec_name, spec_value_id and spec_value_name Strings,
         * plus three boolean flags.
         */
        public static class ValueBean {

            private String spec_name;
            private String spec_value_id;
            private String spec_value_name;
            /**
             * stock, select and change are booleans that start false and change only through their
             * setters. This stock is a flag, unlike the int stock counts elsewhere in this file.
             */
            private boolean stock;
            private boolean select;
            private boolean change;

            public String getSpec_name() {
                return spec_name;
            }

            public void setSpec_name(String spec_name) {
                this.spec_name = spec_name;
            }

            public String getSpec_value_id() {
                return spec_value_id;
            }

            public void setSpec_value_id(String spec_value_id) {
                this.spec_value_id = spec_value_id;
            }

            public String getSpec_value_name() {
                return spec_value_name;
            }

            public void setSpec_value_name(String spec_value_name) {
                this.spec_value_name = spec_value_name;
            }

            public boolean isStock() {
                return stock;
            }

            public void setStock(boolean stock) {
                this.stock = stock;
            }

            public boolean isSelect() {
                return select;
            }

            /**
             * Only this value's flag changes; other values in the same group keep their select
             * state.
             */
            public void setSelect(boolean select) {
                this.select = select;
            }

            public boolean isChange() {
                return change;
            }

            public void setChange(boolean change) {
                this.change = change;
            }
        }
    }

    /**
     * One SKU entry with its own id, skuName, attrValueItems, picture, double price, int stock and
     * int minNum. It is independent of the outer item's price and stock fields.
     */
    public static class SkuListBean {

        private String id;
        private String skuName;
        /**
         * attrValueItems is a single String; this class does not parse any structure inside it.
         */
        private String attrValueItems;
        private String picture;
        /**
         * Per-SKU price, separate from the outer price and promotionPrice; it reads 0.0 when
         * unset.
         */
        private double price;
        private int stock;
        /**
         * minNum is an int that reads 0 when absent, so a real 0 cannot be told apart from a
         * missing value.
         */
        private int minNum;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public String getAttrValueItems() {
            return attrValueItems;
        }

        public void setAttrValueItems(String attrValueItems) {
            this.attrValueItems = attrValueItems;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public int getMinNum() {
            return minNum;
        }

        public void setMinNum(int minNum) {
            this.minNum = minNum;
        }
    }

    /**
     * Coupon entry with id, couponName and an int state code that reads 0 when unset.
     */
    public static class CouponVOListBean {

        private String id;
        private String couponName;
        private int state;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCouponName() {
            return couponName;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
