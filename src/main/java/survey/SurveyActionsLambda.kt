package survey

/** A page action with no argument (PickupJsBridge's "prepared" callback). */
typealias SurveyActionsLambda = () -> Unit
