/*
 * Gathers one dish's data, with each aspect (status, extra infos, summary, takeaway, availability,
 * visibility, button, count, flag) behind its own typed accessor.
 */
package app.model3;

import api.input.OrderType;

import java.util.List;

public interface DishInfo {
    HasStatusInfo statusInfo();

    HasExtraInfos extraInfos();

    OrderSummary summary();

    String code();

    OrderType orderType();

    TakeawayDetails takeaway();

    AvailabilityInfo availability();

    String getTitle();

    Visibility visibility();

    ButtonText button();

    Counted counted();

    List extras();

    List options();

    BooleanFlag flag();
}
