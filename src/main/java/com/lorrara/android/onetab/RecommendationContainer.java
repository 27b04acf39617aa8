/*
 * Holds three recommendation dish lists (promoted, the user's own regulars, others' regulars), a
 * title for the last one, and a verify string. After loading, setupDishWithRestaurantId applies
 * the prices parsed from verify to all three lists and copies each dish's restaurant id onto the
 * dish. fillAllDishesInto then merges the lists in a fixed order, skipping dishes that are already
 * present.
 */
package com.lorrara.android.onetab;

import java.util.Map;

import com.lorrara.android.common.beans.ApiBean;
import com.lorrara.android.common.utils.StringUtils;

import app.ui5.CollectionUtils2;

import cart.AssessmentDataAdapter;

import java.util.Collection;
import java.util.List;

public class RecommendationContainer extends ApiBean {


    private static final long serialVersionUID = -4425212106787893087L;
    /**
     * When not blank, this is parsed by AssessmentDataAdapter.parsePrices in
     * setupDishWithRestaurantId.
     */
    private String verify;
    private List<RecommendationDish> promotedDishList;

    private List<RecommendationDish> myRegularDishList;
    private List<RecommendationDish> othersRegularDishList;
    private String othersRegularDishListSource; // 其他人常点列表标题

    /**
     * Adds in the order promoted, then mine, then others. Promoted dishes are always added whole,
     * even if the target already holds some of them. The two later lists skip anything the target
     * contains. Example: promoted [A,B], mine [B,C], others [C,D] gives [A,B,C,D]. When the target
     * is still empty, a list is added with addAll, so repeats inside that list survive: a mine
     * list of [B,B] with no promoted dishes gives [B,B].
     */
    public void fillAllDishesInto(Collection<RecommendationDish> desDishList) {
        if (CollectionUtils2.isNotEmpty(promotedDishList)) {
            desDishList.addAll(promotedDishList);
        }

        if (CollectionUtils2.isNotEmpty(myRegularDishList)) {
            if (desDishList.size() > 0) {
                for (RecommendationDish recommendationDish : myRegularDishList) {
                    if (!desDishList.contains(recommendationDish)) {
                        desDishList.add(recommendationDish);
                    }
                }
            } else {
                desDishList.addAll(myRegularDishList);
            }
        }

        if (CollectionUtils2.isNotEmpty(othersRegularDishList)) {
            if (desDishList.size() > 0 ) {
                for (RecommendationDish recommendationDish : othersRegularDishList) {
                    if (!desDishList.contains(recommendationDish)) {
                        desDishList.add(recommendationDish);
                    }
                }
            } else {
                desDishList.addAll(othersRegularDishList);
            }
        }
    }

    public List<RecommendationDish> getMyRegularDishList() {
        return myRegularDishList;
    }

    public List<RecommendationDish> getOthersRegularDishList() {
        return othersRegularDishList;
    }

    public String getOthersRegularDishListSource() {
        return othersRegularDishListSource;
    }

    public List<RecommendationDish> getPromotedDishList() {
        return promotedDishList;
    }

    /**
     * True only when CollectionUtils2 reports all three lists empty; verify and the title are not
     * considered.
     */
    public boolean isEmpty() {
        return CollectionUtils2.isEmpty(promotedDishList)
            && CollectionUtils2.isEmpty(myRegularDishList)
            && CollectionUtils2.isEmpty(othersRegularDishList);
    }

    public void setMyRegularDishList(List<RecommendationDish> paramList) {
        this.myRegularDishList = paramList;
    }

    public void setOthersRegularDishList(List<RecommendationDish> paramList) {
        this.othersRegularDishList = paramList;
    }

    public void setOthersRegularDishListSource(String paramString) {
        this.othersRegularDishListSource = paramString;
    }

    public String getVerify() {
        return verify;
    }

    public void setVerify(String verify) {
        this.verify = verify;
    }

    public void setPromotedDishList(List<RecommendationDish> paramList) {
        this.promotedDishList = paramList;
    }

    /**
     * Prices are applied first, so an exception from parsePrices or apply leaves the restaurant
     * ids unset. Each dish in a non-null list needs a non-null restaurant, because getUniqueId is
     * called on it directly.
     */
    public void setupDishWithRestaurantId() throws Exception {
        if (StringUtils.isNotBlankString(verify)) {
            Map resultCache
                = AssessmentDataAdapter.parsePrices(verify);
            AssessmentDataAdapter.apply(resultCache, promotedDishList);
            AssessmentDataAdapter.apply(resultCache, myRegularDishList);
            AssessmentDataAdapter.apply(resultCache, othersRegularDishList);
        }

        if (promotedDishList != null) {
            for (RecommendationDish dish : promotedDishList) {
                dish.setRestaurantUniqueId(dish.getRestaurant().getUniqueId());
            }
        }
        if (myRegularDishList != null) {
            for (RecommendationDish dish : myRegularDishList) {
                dish.setRestaurantUniqueId(dish.getRestaurant().getUniqueId());
            }
        }
        if (othersRegularDishList != null) {
            for (RecommendationDish dish : othersRegularDishList) {
                dish.setRestaurantUniqueId(dish.getRestaurant().getUniqueId());
            }
        }
    }

    @Override public String toString() {
        final StringBuilder sb =
            new StringBuilder("RecommendationContainer{");
        sb.append(", othersRegularDishListSource='")
            .append(othersRegularDishListSource)
            .append('\'');
        sb.append(", promotedDishList=").append(promotedDishList);
        sb.append(", myRegularDishList=").append(myRegularDishList);
        sb.append(", othersRegularDishList=").append(othersRegularDishList);
        sb.append('}');
        return sb.toString();
    }
}
