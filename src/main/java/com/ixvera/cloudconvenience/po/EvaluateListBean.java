/*
 * Carries three String values and a field of its own type, all null until set, each with a plain
 * getter and setter.
 */
package com.ixvera.cloudconvenience.po;

public class EvaluateListBean {

    private String orderGoodsId;
    private String content;
    /**
     * evaluateScores is stored as a String, so any numeric use of it needs parsing first.
     */
    private String evaluateScores;
    /**
     * Holds another EvaluateListBean, so instances can chain; a walk along the chain stops at the
     * first null.
     */
    private EvaluateListBean evaluateListBean;


    public String getOrderGoodsId() {
        return orderGoodsId;
    }

    public void setOrderGoodsId(String orderGoodsId) {
        this.orderGoodsId = orderGoodsId;
    }




    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }



    public String getEvaluateScores() {
        return evaluateScores;
    }

    public void setEvaluateScores(String evaluateScores) {
        this.evaluateScores = evaluateScores;
    }

    public EvaluateListBean getEvaluateListBean() {
        return evaluateListBean;
    }

    public void setEvaluateListBean(EvaluateListBean evaluateListBean) {
        this.evaluateListBean = evaluateListBean;
    }
}
