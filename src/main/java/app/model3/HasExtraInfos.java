package app.model3;

/**
 * Adds nothing to HasPaymentInfos; DishInfo.extraInfos() hands out this type.
 */
public interface HasExtraInfos extends HasPaymentInfos {
}
