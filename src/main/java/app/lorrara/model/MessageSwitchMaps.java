/*
 * Turns enum constants into dense case numbers for switches. Each int array is indexed by a
 * constant's ordinal and holds the case to branch on, so a switch reads map[constant.ordinal()]
 * and jumps on a small integer. Both arrays are filled once in the static initialiser and never
 * reassigned. Case numbers follow the order of the stores below, not the enums' declaration order
 * or their getValue codes.
 */
package app.lorrara.model;

// Ordinal lookup tables for switches over MessageType and CodeEvent.
public abstract class MessageSwitchMaps {

    public static final int[] $SwitchMap$app$canteen$model$MessageType;
    public static final int[] $SwitchMap$app$canteen$model$CodeEvent;

    static {
        // Sized by the constant count, so every ordinal is a valid index. A slot never stored
        // keeps Java's default 0, which no case uses.
        int[] messageTypeMap = new int[MessageType.values().length];
        // Each store has its own try, so a constant missing at run time (NoSuchFieldError) leaves
        // only its slot at 0 instead of failing class initialisation.
        try {
            // MessageCafeteriaPickup is declared sixth, ordinal 5, so slot 5 holds 1. The order
            // differs from declaration: MessageDineInConsume (ordinal 11) gets 9, while
            // MessageCafeteriaRefund (ordinal 12) gets 7.
            messageTypeMap[MessageType.MessageCafeteriaPickup.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            messageTypeMap[MessageType.MessageTakeawayPickup.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            messageTypeMap[MessageType.MessageOrderReminder.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            messageTypeMap[MessageType.MessageCafeteriaFixedConsume.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            messageTypeMap[MessageType.MessageCafeteriaCustomConsume.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            messageTypeMap[MessageType.MessageCafeteriaStandardConsume.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            messageTypeMap[MessageType.MessageCafeteriaRefund.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            messageTypeMap[MessageType.MessageDineInRefund.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            messageTypeMap[MessageType.MessageDineInConsume.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            messageTypeMap[MessageType.MessageBrivoRa.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            messageTypeMap[MessageType.MessageHasDebtOrder.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {}
        try {
            messageTypeMap[MessageType.MessageOrderAftersaleReminder.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {}
        try {
            messageTypeMap[MessageType.Unknown.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {}
        try {
            messageTypeMap[MessageType.MessageSub.ordinal()] = 14;
        } catch (NoSuchFieldError ignored) {}
        try {
            messageTypeMap[MessageType.MessageToken.ordinal()] = 15;
        } catch (NoSuchFieldError ignored) {}
        try {
            messageTypeMap[MessageType.MessageHeartbeat.ordinal()] = 16;
        } catch (NoSuchFieldError ignored) {}
        try {
            messageTypeMap[MessageType.MessageWhoAmI.ordinal()] = 17;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$canteen$model$MessageType = messageTypeMap;
        // These stores follow declaration order, so each case is the ordinal plus 1, from 1 for
        // Unknown to 4 for the fourth constant.
        int[] codeEventMap = new int[CodeEvent.values().length];
        try {
            codeEventMap[CodeEvent.Unknown.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            codeEventMap[CodeEvent.BrivoRaSecretUpdated.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            codeEventMap[CodeEvent.BrivoRaUsed.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            codeEventMap[CodeEvent.LorraraNeedPay.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$canteen$model$CodeEvent = codeEventMap;
    }
}
